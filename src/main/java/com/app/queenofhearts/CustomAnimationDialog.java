/*
 * Shows a dialog of six digit slots, and each slot has its own background thread that redraws it
 * with a random digit and a fade-in animation every 350 to 449 ms until that thread is
 * interrupted. onCreate must run before displayToken, because it looks up the views, creates the
 * Handler and starts the six threads. displayToken pads the given token to six characters and
 * starts a seventh thread. Every 50 ms that thread posts a step to the UI thread, which writes
 * token digits into the slots, turns them green and interrupts their redraw threads. onStop
 * interrupts all six redraw threads when the dialog stops.
 */
package com.app.queenofhearts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.unity3d.services.core.misc.Utilities;

import java.util.HashSet;
import java.util.Random;

/**
 * Dialog that animates random digits and then reveals a six-digit token
 */
public class CustomAnimationDialog extends Dialog implements
        android.view.View.OnClickListener {

  private static final String TAG = CustomAnimationDialog.class.getSimpleName();
  public Activity activity;
  public Dialog dialog;
  public Button yes, no;
  TextView title;
  char[] ch;
  /**
   * Padded six-character token set by displayToken and read by the reveal Runnables on the UI
   * thread.
   */
  String randomToken;
  static String myToken;
  /**
   * One TextView and one redraw thread for each digit slot, and thread tN updates textViewN.
   */
  private TextView textView, textView2, textView3, textView4, textView5, textView6;
  private Thread t, t2, t3, t4, t5, t6;
  Handler mHandler;
  /**
   * The views view1 to view4 are colored with slots 1 to 4, and view5 is colored together with
   * slot 6.
   */
  private View view1, view2, view3, view4, view5;
  private LinearLayout layout;
  int tokens;
  /**
   * Step counter of the reveal thread, which copies it into a final local on each step because the
   * posted Runnable may run after j has already advanced.
   */
  int j = 0;

  /**
   * Only this constructor stores activity, which the redraw Runnables and displayToken need for
   * loading the animation and the colors.
   */
  public CustomAnimationDialog(Activity a, int token)
  {
    super(a);
    this.activity = a;
    this.tokens = token;
  }

  public CustomAnimationDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
  }

  public CustomAnimationDialog(Context context, int themeResId) {
    super(context, themeResId);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.customanimationdialoglayout);
    textView = (TextView) findViewById(R.id.txtView);
    textView2 = (TextView) findViewById(R.id.txtView2);
    textView3 = (TextView) findViewById(R.id.txtView3);
    textView4 = (TextView) findViewById(R.id.txtView4);
    textView5 = (TextView) findViewById(R.id.txtView5);
    textView6 = (TextView) findViewById(R.id.txtView6);

    view1 = findViewById(R.id.view1);
    view2 = findViewById(R.id.view2);
    view3 = findViewById(R.id.view3);
    view4 = findViewById(R.id.view4);
    view5 = findViewById(R.id.view5);

    layout = findViewById(R.id.layout);

    // Created on the thread that runs onCreate, which is the UI thread, so the Runnables that
    // displayToken posts run there and may touch the views.
    mHandler = new Handler();

    // Each slot thread sleeps and then hands the view update to the UI thread, because views must
    // not be touched from a background thread. An interrupt ends the loop through
    // InterruptedException if it arrives during the sleep, or through the isInterrupted check
    // otherwise.
    t = new Thread() {
      @Override
      public void run() {
        try {
          // The loop reads the field t, which is assigned before start(), so it is set by the time
          // run executes.
          while (!t.isInterrupted()) {
            Thread.sleep(randomTime());
            Utilities.runOnUiThread(new Runnable() {
              @Override
              public void run() {
                textView.setText("" + gen());
                Animation animFadeIn = AnimationUtils.loadAnimation(activity,
                        R.anim.animationfile);
                textView.startAnimation(animFadeIn);
              }
            });
          }
        } catch (InterruptedException e) {
        }
      }
    };
    t.start();

    t2 = new Thread() {
      @Override
      public void run() {
        try {
          while (!t2.isInterrupted()) {
            Thread.sleep(randomTime());
            Utilities.runOnUiThread(new Runnable() {
              @Override
              public void run() {
                textView2.setText("" + gen());
                Animation animFadeIn = AnimationUtils.loadAnimation(activity,
                        R.anim.animationfile);
                // The second gen() call replaces the text from the first, so the slot shows the
                // later draw.
                textView2.setText("" + gen());
                textView2.startAnimation(animFadeIn);
              }
            });

          }
        } catch (InterruptedException e) {
        }
      }
    };
    t2.start();
    t3 = new Thread() {
      @Override
      public void run() {
        try {
          while (!t3.isInterrupted()) {
            Thread.sleep(randomTime());
            Utilities.runOnUiThread(new Runnable() {
              @Override
              public void run() {
                textView3.setText("" + gen());
                Animation animFadeIn = AnimationUtils.loadAnimation(activity,
                        R.anim.animationfile);
                textView3.setText("" + gen());
                textView3.startAnimation(animFadeIn);
              }
            });

          }
        } catch (InterruptedException e) {
        }
      }
    };
    t3.start();

    t4 = new Thread() {
      @Override
      public void run() {
        try {
          while (!t4.isInterrupted()) {
            Thread.sleep(randomTime());
            Utilities.runOnUiThread(new Runnable() {
              @Override
              public void run() {
                textView4.setText("" + gen());
                Animation animFadeIn = AnimationUtils.loadAnimation(activity,
                        R.anim.animationfile);
                textView4.setText("" + gen());
                textView4.startAnimation(animFadeIn);
              }
            });
          }
        } catch (InterruptedException e) {
        }
      }
    };
    t4.start();

    t5 = new Thread() {
      @Override
      public void run() {
        try {
          while (!t5.isInterrupted()) {
            Thread.sleep(randomTime());
            Utilities.runOnUiThread(new Runnable() {
              @Override
              public void run() {
                textView5.setText("" + gen());
                Animation animFadeIn = AnimationUtils.loadAnimation(activity,
                        R.anim.animationfile);
                textView5.setText("" + gen());
                textView5.startAnimation(animFadeIn);
              }
            });
          }
        } catch (InterruptedException e) {
        }
      }
    };
    t5.start();

    t6 = new Thread() {
      @Override
      public void run() {
        try {
          while (!t6.isInterrupted()) {
            Thread.sleep(randomTime());
            Utilities.runOnUiThread(new Runnable() {
              @Override
              public void run() {
                textView6.setText("" + gen());
                Animation animFadeIn = AnimationUtils.loadAnimation(activity,
                        R.anim.animationfile);
                textView6.setText("" + gen());
                textView6.startAnimation(animFadeIn);
              }
            });
          }
        } catch (InterruptedException e) {
        }
      }
    };
    t6.start();

  }

  // Returns a delay between 350 and 449 ms
  public int randomTime() {
    // The set only ever holds the single drawn value, so the loop just returns it; for example,
    // nextInt returning 73 gives 423 ms.
    Random r = new Random();
    int v = 350;
    HashSet<Integer> as = new HashSet<Integer>();
    as.add(350 + r.nextInt(100));
    for (Integer r1 : as) {
      v = r1;
    }
    return v;
  }

  public int gen() {
    // nextInt(9) yields 0 to 8, so 9 is never drawn.
    Random r = new Random();
    return 0 + r.nextInt(9);
  }

  /**
   * Dismissing ends the six redraw threads, whether or not a token was revealed.
   */
  @Override
  protected void onStop() {
    // Needs onCreate to have run first, because the thread fields are null until then.
    super.onStop();
    t.interrupt();
    t2.interrupt();
    t3.interrupt();
    t4.interrupt();
    t5.interrupt();
    t6.interrupt();
  }

  @Override
  public void onClick(View v) {
    // Any click dismisses the dialog, and dismissing reaches onStop, which stops the redraw
    // threads.
    v.getId();
    dismiss();
  }

  /**
   * Must be called after onCreate. It resets every slot to 0, pads the token, turns the border red
   * and starts the reveal thread.
   */
  public void displayToken(String token) {
    Log.d(TAG, "displayToken: before changed " + token);
    randomToken = null;
    textView.setText("0");
    textView2.setText("0");
    textView3.setText("0");
    textView4.setText("0");
    textView5.setText("0");
    textView6.setText("0");
    // Left-pad the token with zeros to six digits
    switch (token.length()) {
      // For example, "42" has length 2 and becomes "000042".
      case 1:
        randomToken = "00000" + token;
        Log.d(TAG, "displayToken: afterchange changed " + randomToken);
        break;
      case 2:
        randomToken = "0000" + token;
        Log.d(TAG, "displayToken: afterchange changed " + randomToken);
        break;
      case 3:
        randomToken = "000" + token;
        Log.d(TAG, "displayToken: afterchange changed " + randomToken);
        break;
      case 4:
        randomToken = "00" + token;
        Log.d(TAG, "displayToken: afterchange changed " + randomToken);
        break;
      case 5:
        randomToken = "0" + token;
        Log.d(TAG, "displayToken: afterchange changed " + randomToken);
        break;
      case 6:
        randomToken = token;
        Log.d(TAG, "displayToken: afterchange changed " + randomToken);
        break;
    }
    layout.setBackgroundResource(R.drawable.border_red);
    // Runs 61 steps, with j going from 0 to 60 and a 50 ms sleep before each, so the posts span
    // about three seconds.
    new Thread(new Runnable() {
      public void run()
      {
        j = 0;
        while (j <= 60) {

          final int currentProgressCount = j;
          try {
            Thread.sleep(50);
          } catch (InterruptedException e) {
            // An interrupted sleep is only printed, and the step is still posted and the loop
            // continues.
            e.printStackTrace();
          }
          // Reveal the token digits on the UI thread
          mHandler.post(new Runnable() {
            @Override
            public void run() {
              // Each block's threshold decides which steps rewrite its slot. At step 25, slots 3
              // to 6 are written and slots 1 and 2 keep their earlier text, and at step 60 only
              // slot 6 is written.
              if (currentProgressCount < 10) {
                textView.setText(randomToken.charAt(0) + "");
                textView.setTextColor(activity.getResources()
                        .getColor(R.color.ForestGreen));
                view1.setBackgroundColor(activity.getResources().getColor(
                        R.color.ForestGreen));
                t.interrupt();
              }
              if (currentProgressCount < 20) {
                textView2.setText(randomToken.charAt(1) + "");
                textView2.setTextColor(activity.getResources()
                        .getColor(R.color.ForestGreen));
                view2.setBackgroundColor(activity.getResources().getColor(
                        R.color.ForestGreen));
                t2.interrupt();
              }
              if (currentProgressCount < 30) {
                textView3.setText(randomToken.charAt(2) + "");
                textView3.setTextColor(activity.getResources()
                        .getColor(R.color.ForestGreen));
                view3.setBackgroundColor(activity.getResources().getColor(
                        R.color.ForestGreen));
                t3.interrupt();
              }
              if (currentProgressCount < 40) {
                textView4.setText(randomToken.charAt(3) + "");
                textView4.setTextColor(activity.getResources()
                        .getColor(R.color.ForestGreen));
                view4.setBackgroundColor(activity.getResources().getColor(
                        R.color.ForestGreen));
                t4.interrupt();
              }
              // This block colors only the fifth slot's text and sets no indicator view, because
              // view5 is handled with the sixth slot.
              if (currentProgressCount <= 50) {
                textView5.setText(randomToken.charAt(4) + "");
                textView5.setTextColor(activity.getResources()
                        .getColor(R.color.ForestGreen));
                t5.interrupt();
              }
              if (currentProgressCount <= 60) {
                textView6.setText(randomToken.charAt(5) + "");
                view5.setBackgroundColor(activity.getResources().getColor(
                        R.color.ForestGreen));
                textView6.setTextColor(activity.getResources()
                        .getColor(R.color.ForestGreen));
                t6.interrupt();
              }
            }
          });
          j++;
        }
      }
    }).start();
  }
}
