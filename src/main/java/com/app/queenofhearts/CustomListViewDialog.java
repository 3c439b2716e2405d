/*
 * Shows a dialog without a title that lists token ranges in a vertical RecyclerView, using an
 * adapter supplied by the caller, under a title that gives the token count. Tapping the close
 * image dismisses it.
 */
package com.app.queenofhearts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Dialog listing the added token ranges
 */
public class CustomListViewDialog extends Dialog implements
        android.view.View.OnClickListener {

  public Activity activity;
  public Dialog dialog;
  public Button yes, no;
  TextView title;
  RecyclerView recyclerView;
  private RecyclerView.LayoutManager mLayoutManager;
  RecyclerView.Adapter adapter;
  ImageView closeDialog;
  int tokens;


  public CustomListViewDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
  }

  public CustomListViewDialog(Context context, int themeResId) {
    super(context, themeResId);
  }

  /**
   * onCreate relies on the activity, the adapter and the token count that only this constructor
   * stores.
   */
  public CustomListViewDialog(Activity a, RecyclerView.Adapter adapter1, int token)
  {
    super(a);
    this.activity = a;
    this.adapter = adapter1;
    this.tokens = token;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.customdialoglayout);
    yes = (Button) findViewById(R.id.yes);
    no = (Button) findViewById(R.id.no);
    title = (TextView) findViewById(R.id.title);
    closeDialog = (ImageView) findViewById(R.id.close_dialog);

    recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    mLayoutManager = new LinearLayoutManager(activity);
    // The RecyclerView needs a layout manager before it can lay out the adapter's rows, and
    // LinearLayoutManager stacks them vertically.
    recyclerView.setLayoutManager(mLayoutManager);
    recyclerView.setAdapter(adapter);

    // Only the close image gets this listener here, while yes and no are looked up without one.
    closeDialog.setOnClickListener(this);
    // For example, a tokens value of 3 shows "3 tokens added".
    title.setText(tokens + " tokens added");
  }

  @Override
  public void onClick(View v) {
    v.getId();
    dismiss();
  }
}
