/*
 * Shows a pop-up about the ad limit on the given activity, with a 30-second countdown.
 * AdLimitDialog inflates adlimit_dialog, keeps the dialog and its views in fields, shows it, and
 * starts a CountDownTimer that writes the seconds left into txtTimer and then "done!". The close
 * button dismisses the dialog unless the activity is destroyed.
 */
package com.app.queenofhearts.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.app.queenofhearts.R;

public class CustomAlertDialog {

    Activity activity;
    ImageButton btnAdLmtClose;
    TextView txtTimer;
    /**
     * Each AdLimitDialog call overwrites this field. The close listener reads the field when
     * clicked, so it dismisses whichever dialog was stored last.
     */
    AlertDialog alertDialog;
    public CustomAlertDialog(Activity activity) {

        this.activity = activity;
    }

    public void AdLimitDialog(){

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.adlimit_dialog, viewGroup, false);
        builder.setView(dialogView);
        btnAdLmtClose = dialogView.findViewById(R.id.btnAdLimitClose);
        txtTimer = dialogView.findViewById(R.id.txtTimer);
        alertDialog = builder.create();
        alertDialog.show();

        // Ticks every 1000 ms for 30000 ms. The integer division truncates, so 12500 ms left shows
        // "seconds remaining: 12".
        new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {
                txtTimer.setText("seconds remaining: " + millisUntilFinished / 1000);
            }

            public void onFinish() {

                txtTimer.setText("done!");
            }
        }.start();


        btnAdLmtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Dismissing is skipped once the activity is destroyed, so the dialog's window is
                // not touched after that.
                if (!activity.isDestroyed())
                {
                    if (alertDialog !=null)
                    {
                        alertDialog.dismiss();
                    }
                }


            }
        });


    }
}
