/*
 * Builds and shows the game's pop-up dialogs: a win notice, winner announcements, split-jackpot
 * results, game over, exit confirmations and a no-network alert. The timed dialogs share one
 * pattern: inflate a layout, fill its texts, show it only while the activity is alive, then close
 * it from OK, the close button, or a task run after a delay on a new single-thread executor, while
 * a CountDownTimer writes the seconds left into tvclose. In showNextGameDialog, showWinnerDialog
 * and showWinnerOtherUser, every close path also removes child nodes under the contest's Firebase
 * reference, so the same node can be removed more than once. The exit confirmations and the
 * game-over dialog send the user to DashBoardActivity and finish the current activity.
 */
package com.app.queenofhearts.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.queenofhearts.CustomAnimationDialog;
import com.app.queenofhearts.R;
import com.app.queenofhearts.activity.DashBoardActivity;
import com.app.queenofhearts.adapter.SplitWinnersGridAdapter;
import com.app.queenofhearts.game.acitivities.GameViewActivity;
import com.app.queenofhearts.model.PrizeModel;
import com.app.queenofhearts.model.SplitWinners;
import com.app.queenofhearts.model.User;
import com.bumptech.glide.Glide;
import com.google.firebase.database.DatabaseReference;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class DialogueUtils {


    /**
     * Shows the current user's own win, with amt in the text. OK, the close button and a 3 s task
     * each close it and remove contestId/Status_after_card_select, so that node is cleared even if
     * the user never taps anything.
     */
    public static void showNextGameDialog(Activity context, ViewGroup viewGroup, final DatabaseReference mDatabase, final String contestId, String user_key, String amt) {

        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_next_game_one, viewGroup, false);

        Button btnOk = dialogView.findViewById(R.id.btnOk);
        ImageButton btnClose = dialogView.findViewById(R.id.btnClose);

        TextView tvNextGame = dialogView.findViewById(R.id.tvNextGame);
        TextView tvWin = dialogView.findViewById(R.id.tvWin);
        TextView tvAmt = dialogView.findViewById(R.id.tvAmt);
        TextView tvclose = dialogView.findViewById(R.id.tvclose);
        tvWin.setText("You just won  " +amt);
        tvNextGame.setText("Thank you for playing Live Game of Hearts. Someone from our support team will be reaching out to you within 24hrs on your registered phone number.");
        tvAmt.setText("Congratulations");




        //Now we need an AlertDialog.Builder object
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        //setting the view of the builder to our custom view that we already inflated
        builder.setView(dialogView);

        // The dialog is created before anything else so that both listeners and the delayed task
        // can capture this one final reference.
        final AlertDialog showNextGameDialog = builder.create();

        // The dialog is shown only while the activity is not destroyed, so no window is added to a
        // dead activity.
        if (!context.isDestroyed())
        {
            if (showNextGameDialog !=null)
            {
                showNextGameDialog.show();
            }
        }


        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dismiss is skipped if the activity is already finishing, but the database
                // node is removed in either case.
                if (!context.isFinishing()) {
                    showNextGameDialog.dismiss();
                }
                mDatabase.child(contestId).child("Status_after_card_select").removeValue();

            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!context.isFinishing()) {
                    showNextGameDialog.dismiss();
                }
                mDatabase.child(contestId).child("Status_after_card_select").removeValue();

            }
        });


        // A new single-thread executor is made per call and shut down once its task has run. The
        // task runs on that thread after 3 s, whether or not a button already closed the dialog.
        ScheduledExecutorService worker =
                Executors.newSingleThreadScheduledExecutor();

        // Runs on the executor's own thread after 3 s, not on the UI thread. It dismisses the
        // dialog and removes the node again even if a button already did both.
        Runnable task = new Runnable() {

            public void run() {
                if (!context.isFinishing()) {
                    showNextGameDialog.dismiss();
                }
                mDatabase.child(contestId).child("Status_after_card_select").removeValue();

                System.out.println("Data snap Pop up dismiss");
            }
        };
        worker.schedule(task, 3, TimeUnit.SECONDS);
        worker.shutdown();

        // Ticks on the thread that called this method. The integer division truncates, so 2500 ms
        // left shows "Closes in 2 secs". onFinish is empty because the 3 s task closes the dialog.
        new CountDownTimer(3000, 1000) {

            public void onTick(long millisUntilFinished) {

                System.out.println("TIme running  " + millisUntilFinished / 1000);
                tvclose.setText("Closes in " + millisUntilFinished / 1000 + " secs");
            }

            public void onFinish() {

            }
        }.start();


    }


    /**
     * Asks the player to confirm leaving the game. Yes stores key_exit = "yes" in TinyDB, opens
     * DashBoardActivity and finishes this activity. No cancels the dialog.
     */
    public static void showExitDialog(Activity context) {

        TinyDB tinyDB = new TinyDB(context);

        final AlertDialog.Builder builder = new AlertDialog.Builder(
                context);
        builder.setTitle("Exit")
                .setIcon(
                        R.drawable.ic_launcher_notification)
                .setMessage(
                        "Do you really want to exit from this game")
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {
                                tinyDB.putString("key_exit", "yes");

                                Intent i = new Intent(
                                        context,
                                        DashBoardActivity.class);
                                // If a DashBoardActivity is already in the task, CLEAR_TOP removes
                                // the activities above it. finish() then closes this activity in
                                // case it was not among them.
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                                context.finish();

                            }
                        })
                .setNegativeButton("No",
                        (dialog, which) -> {
                            // Cancels only when the dialog exists and the activity is not
                            // destroyed. Otherwise the tap does nothing.
                            if (dialog != null && !context.isDestroyed()) {
                                dialog.cancel();
                            }
                        }).show();
    }

    /**
     * Same confirm-exit flow as showExitDialog, with the same TinyDB write and navigation; here
     * the No handler is an anonymous class with nested checks.
     */
    public static void ExitDialog(Activity context, final DatabaseReference mDatabase, String contestId, User.Datum userData) {

        TinyDB tinyDB = new TinyDB(context);

        final AlertDialog.Builder builder = new AlertDialog.Builder(
                context);
        builder.setTitle("Exit")
                .setIcon(
                        R.drawable.ic_launcher_notification)
                .setMessage(
                        "Do you really want to exit from this game")
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {
                                tinyDB.putString("key_exit", "yes");

                                Intent i = new Intent(
                                        context,
                                        DashBoardActivity.class);
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(i);
                                context.finish();

                            }
                        })
                .setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {
                                // The dialog is cancelled only if it is non-null and the activity
                                // is not destroyed, the same two checks showExitDialog joins with
                                // &&.
                                if (dialog != null) {
                                if (!context.isDestroyed())
                                {
                                    dialog.cancel();
                                }

                                }
                            }
                        }).show();
    }

    /**
     * Announces a winner: userId goes into tvName, and an image is shown if Path_name is given. OK
     * cancels the dialog without the finishing check. OK and close remove only
     * Status_after_card_select, while the 3 s task also removes Status_after_spin_wheel.
     */
    public static void showWinnerDialog(Activity context, ViewGroup viewGroup, final DatabaseReference mDatabase, final String contestId, String  userId, String  Path_name, CustomAnimationDialog progress) {

        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_winner, viewGroup, false);

        Button btnOk = dialogView.findViewById(R.id.btnOk);
        ImageButton btnClose = dialogView.findViewById(R.id.btnClose);

        TextView tvName = dialogView.findViewById(R.id.tvName);
         ImageView imageWin = dialogView.findViewById(R.id.imageWin);
        TextView tvAmt = dialogView.findViewById(R.id.tvAmt);
        TextView tvclose = dialogView.findViewById(R.id.tvclose);
        tvName.setText(userId);



        //Now we need an AlertDialog.Builder object
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        //setting the view of the builder to our custom view that we already inflated
        builder.setView(dialogView);

        final AlertDialog showWiner_dailog = builder.create();
        // An image is loaded only for a non-blank Path_name; for example "  " trims to "" and is
        // skipped, which leaves the layout's own image in place. Glide shows winer_pop_up while
        // the load runs.
        if (Path_name !=null && !Path_name.trim().equalsIgnoreCase("") && !Path_name.isEmpty()) {
            Glide.with(context)
                    .load(Path_name)
                    .centerCrop()
                    .placeholder(R.drawable.winer_pop_up)
                    .into(imageWin);
        }


        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWiner_dailog.cancel();
                mDatabase.child(contestId).child("Status_after_card_select").removeValue();

            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               if (!context.isFinishing()) {
                   showWiner_dailog.dismiss();
               }

                mDatabase.child(contestId).child("Status_after_card_select").removeValue();

            }
        });

        // The single & evaluates both sides. The dialog is shown only if the activity is neither
        // finishing nor destroyed, and the progress dialog is dismissed only after the winner
        // dialog appears; if the activity is gone, progress is left untouched.
        if (!context.isFinishing() & showWiner_dailog !=null)
        {
            if (!context.isDestroyed()) {
                showWiner_dailog.show();
                if (progress !=null && !context.isFinishing())
                {
                    progress.dismiss();
                }
            }
        }

        // As in showNextGameDialog, this executor runs one task after 3 s and then shuts down.
        ScheduledExecutorService worker =
                Executors.newSingleThreadScheduledExecutor();

        Runnable task = new Runnable() {

            public void run() {
                if (!context.isFinishing()) {
                    showWiner_dailog.dismiss();
                }
                mDatabase.child(contestId).child("Status_after_card_select").removeValue();
                mDatabase.child(contestId).child("Status_after_spin_wheel").removeValue();

                System.out.println("Data snap Pop up dismiss");
            }
        };
        worker.schedule(task, 3, TimeUnit.SECONDS);
        worker.shutdown();


        // Counts down 3 s in step with the task, so the label runs from about 2 down to 0.
        new CountDownTimer(3000, 1000) {

            public void onTick(long millisUntilFinished) {

                System.out.println("TIme running  " + millisUntilFinished / 1000);
                tvclose.setText("Closes in " + millisUntilFinished / 1000 + " secs");
            }

            public void onFinish() {

            }
        }.start();
    }


    /**
     * Announces another player's win. It uses the same layout as showWinnerDialog but hides the
     * amount. OK removes both status nodes, close removes only Status_after_card_select, and the 3
     * s task removes both.
     */
    public static void showWinnerOtherUser(Activity context, ViewGroup viewGroup, final DatabaseReference mDatabase, final String contestId, String  userId, String  Path_name, CustomAnimationDialog progress) {

        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_winner, viewGroup, false);

        Button btnOk = dialogView.findViewById(R.id.btnOk);
        ImageButton btnClose = dialogView.findViewById(R.id.btnClose);

        TextView tvName = dialogView.findViewById(R.id.tvName);
        TextView tvclose = dialogView.findViewById(R.id.tvclose);
        ImageView imageWin = dialogView.findViewById(R.id.imageWin);
        TextView tvAmt = dialogView.findViewById(R.id.tvAmt);
        TextView tvCongo = dialogView.findViewById(R.id.tvCongo);
        tvName.setText(userId);

        tvAmt.setVisibility(View.GONE);



        //finally creating the alert dialog and displaying it
        final AlertDialog showWinnerOtherUser_dailog = new AlertDialog
                .Builder(context)
                .setView(dialogView)
                .create();


        // Here the dialog is shown, and the progress dialog dismissed, before the image load
        // starts. Only a destroyed activity blocks showing.
        if (!context.isDestroyed())
        {
            if (showWinnerOtherUser_dailog!= null) {
                showWinnerOtherUser_dailog.show();
                if (progress !=null && !context.isFinishing())
                {
                    progress.dismiss();
                }
            }
        }
        // The same non-blank check as in showWinnerDialog. Glide loads into imageWin, which is
        // already on screen.
        if (Path_name !=null && !Path_name.trim().equalsIgnoreCase("") && !Path_name.isEmpty()) {
            Glide.with(context)
                    .load(Path_name)
                    .centerCrop()
                    .placeholder(R.drawable.winer_pop_up)
                    .into(imageWin);
        }


        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!context.isFinishing()) {
                    showWinnerOtherUser_dailog.dismiss();
                }
                mDatabase.child(contestId).child("Status_after_card_select").removeValue();
                mDatabase.child(contestId).child("Status_after_spin_wheel").removeValue();

            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!context.isFinishing()) {
                    showWinnerOtherUser_dailog.dismiss();
                }
                mDatabase.child(contestId).child("Status_after_card_select").removeValue();

            }
        });

        // One task, 3 s after this call, closes the dialog and clears both status nodes.
        ScheduledExecutorService worker =
                Executors.newSingleThreadScheduledExecutor();

        Runnable task = new Runnable() {

            public void run() {
                if (!context.isFinishing()) {
                    showWinnerOtherUser_dailog.dismiss();
                }
                mDatabase.child(contestId).child("Status_after_card_select").removeValue();
                mDatabase.child(contestId).child("Status_after_spin_wheel").removeValue();

                System.out.println("Data snap Pop up dismiss");
            }
        };
        worker.schedule(task, 3, TimeUnit.SECONDS);
        worker.shutdown();

        // A 3 s label countdown that ends when the task fires.
        new CountDownTimer(3000, 1000) {

            public void onTick(long millisUntilFinished) {

                System.out.println("TIme running  " + millisUntilFinished / 1000);
                tvclose.setText("Closes in " + millisUntilFinished / 1000 + " secs");
            }

            public void onFinish() {

            }
        }.start();
    }


    /**
     * Shows the split-jackpot result in a framework AlertDialog, not the appcompat one used
     * elsewhere, and returns it to the caller. It makes no database writes and closes on its own
     * after 30 s.
     */
    public static android.app.AlertDialog showSplitWinners(GameViewActivity activity, ViewGroup viewGroup, PrizeModel model, String userid ,List<SplitWinners> split_win_list,CustomAnimationDialog progress){

        View dialogView = LayoutInflater.from(activity).inflate(R.layout.split_dialog_winner, viewGroup, false);
        TextView splitWinText=null,noWinText=null;
        // Returned at the end; it stays null if no view was inflated. The final splitWinnersDialog
        // below is the copy the listeners and the task capture.
        android.app.AlertDialog splitwinDailog = null;
        if (dialogView!=null) {

            Button btnOk = dialogView.findViewById(R.id.btnOk);
            ImageButton btnClose = dialogView.findViewById(R.id.btnClose);

            TextView tvName = dialogView.findViewById(R.id.tvName);
            splitWinText = dialogView.findViewById(R.id.splitwin);
            noWinText = dialogView.findViewById(R.id.nowinner);
            GridView gv_split_win = dialogView.findViewById(R.id.winner_gridview);
            TextView tvclose = dialogView.findViewById(R.id.tvclose);


            //Now we need an AlertDialog.Builder object
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);

            //setting the view of the builder to our custom view that we already inflated
            builder.setView(dialogView);

            //finally creating the alert dialog and displaying it
           final android.app.AlertDialog splitWinnersDialog = builder.create();
            splitwinDailog=splitWinnersDialog;

            // A null or empty list skips the grid and name text and takes the no-winner branch
            // below.
            if (split_win_list != null && !split_win_list.isEmpty()) {
                SplitWinnersGridAdapter winnersGridAdapter = new SplitWinnersGridAdapter(split_win_list, activity);
                gv_split_win.setAdapter(winnersGridAdapter);


                // The loop stops at this user's own entry, so "you won" stays; otherwise the
                // last entry's text is left.
                for (int i = 0; i < split_win_list.size(); i++) {
                    // A null user id in an entry would throw here. Matching ignores case, so "Abc"
                    // matches "abc".
                    if (split_win_list.get(i).getUserId().equalsIgnoreCase(userid)) {
                        if (model != null){
                        tvName.setText("Wow. Congratulations, you won $" + model.getPrice_per_user());
                    }
                    break;
                    }
                    else {
                        if (model != null){
                        // The count in the text comes from model.getWinnerCount(), not from the
                        // list. Example: three entries, count 3, price 10, and a userid that
                        // matches none of them; every pass sets "3 Winners won $10", and that text
                        // stays. If the second entry matched instead, the "you won $10" text would
                        // replace it.
                        if (split_win_list.size() == 1) {
                            // Only a single-entry list sets the "Split Jackpot Winner" heading.
                            // With more entries the layout keeps its own heading.
                            splitWinText.setText("Split Jackpot Winner");
                            tvName.setText(model.getWinnerCount() + " Winner won $" + model.getPrice_per_user());
                        } else {
                            tvName.setText(model.getWinnerCount() + " Winners won $" + model.getPrice_per_user());
                        }
                    }
                    }
                }

            } else {
                // The no-winner message replaces the name text and the grid.
                noWinText.setVisibility(View.VISIBLE);
                tvName.setVisibility(View.GONE);
                gv_split_win.setVisibility(View.GONE);
            }


            // OK closes the dialog as the close button does.
            btnOk.setOnClickListener(view -> btnClose.performClick());
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Dismisses only when the activity is alive and the dialog is showing. In
                    // every other case it just logs the close issue.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        if (splitWinnersDialog != null && splitWinnersDialog.isShowing()) {
                            splitWinnersDialog.dismiss();
                            Log.d("Dialouge Utils", "onClick: : Card popup closed");
                            return;
                        }
                    }
                    Log.d("Dialouge Utils", "onClick: : Card popup close issue");


                }
            });

            // Shows the dialog only if it is not already showing. The progress dialog is hidden
            // only after this dialog appears.
            if (!activity.isDestroyed() && splitwinDailog != null) {
                if (!splitwinDailog.isShowing()) {
                    splitwinDailog.show();
                    if (progress != null && !activity.isFinishing()) {
                        progress.dismiss();
                    }
                }
            }

            ScheduledExecutorService worker =
                    Executors.newSingleThreadScheduledExecutor();

            // Runs on the executor's thread after 30 s. Unlike the close button, it does not check
            // isShowing before dismissing.
            Runnable task = new Runnable() {

                public void run() {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        if (splitWinnersDialog != null) {
                            splitWinnersDialog.dismiss();
                            Log.d("Dialouge Utils", "onClick: : Card popup closed");
                            return;
                        }
                    }
                    Log.d("Dialouge Utils", "onClick: : Card popup close issue");
                }
            };
            worker.schedule(task, 30, TimeUnit.SECONDS);
            worker.shutdown();


            // Matches the 30 s task: 30000 ms with a tick every 1000 ms, so 15400 ms left shows
            // "Closes in 15 secs".
            new CountDownTimer(30000, 1000) {

                public void onTick(long millisUntilFinished) {

                    System.out.println("TIme running  " + millisUntilFinished / 1000);
                    tvclose.setText("Closes in " + millisUntilFinished / 1000 + " secs");
                }

                public void onFinish() {

                }
            }.start();
        }
        return splitwinDailog;
    }


    /**
     * Game-over dialog. The first exit path (OK, close, 3 s task) opens DashBoardActivity with
     * CLEAR_TOP and finishes this activity.
     */
    public static void showGameClosed(Activity context, ViewGroup viewGroup, String user_key) {

               View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_next_game, viewGroup, false);

        Button btnOk = dialogView.findViewById(R.id.btnOk);
        ImageButton btnClose = dialogView.findViewById(R.id.btnClose);
        TextView tvNextGame = dialogView.findViewById(R.id.tvNextGame);
        TextView tvAmt = dialogView.findViewById(R.id.tvAmt);
        TextView tvclose = dialogView.findViewById(R.id.tvclose);

        tvNextGame.setText(" Thank you for playing Live Queen Of Hearts.");


        tvAmt.setText("See home screen for next schedule");




        //Now we need an AlertDialog.Builder object
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        //setting the view of the builder to our custom view that we already inflated
        builder.setView(dialogView);

        final AlertDialog gameCloseDialog = builder.create();


        // Both buttons dismiss the dialog if the activity is not finishing, then go home with
        // CLEAR_TOP alone; the exit dialogs also add NEW_TASK.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!context.isFinishing()) {
                    gameCloseDialog.dismiss();
                }

                Intent i = new Intent(
                        context,
                        DashBoardActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);
                context.finish();


            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!context.isFinishing()) {
                    gameCloseDialog.dismiss();
                }

                Intent i = new Intent(
                        context,
                        DashBoardActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);
                context.finish();


            }
        });

        // Three guards: the dialog is shown only if the activity is not finishing, the dialog is
        // non-null and the activity is not destroyed.
        if (!context.isFinishing()) {
            if (gameCloseDialog != null) {
                if (!context.isDestroyed()) {
                    gameCloseDialog.show();
                }
            }
        }

        ScheduledExecutorService worker =
                Executors.newSingleThreadScheduledExecutor();

        Runnable task = new Runnable() {

            public void run() {
                // A button has already gone home and finished the activity.
                if (context.isFinishing()) {
                    return;
                }
                // These calls run on the executor's thread: they dismiss the dialog, start
                // DashBoardActivity and finish this activity.
                gameCloseDialog.dismiss();

                Intent i = new Intent(
                        context,
                        DashBoardActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);
                context.finish();


                System.out.println("Data snap Pop up dismiss ");
            }
        };
        worker.schedule(task, 3, TimeUnit.SECONDS);
        worker.shutdown();

        // Counts from 5 s, while the task ends the screen after 3 s. Each tick posts its text
        // update through runOnUiThread; with 4200 ms left the label reads "Closes in 4 secs".
        new CountDownTimer(5000, 1000) {

            public void onTick(long millisUntilFinished) {
                context.runOnUiThread(new Runnable() {
                    public void run() {
                        tvclose.setText("Closes in " + millisUntilFinished / 1000 + " secs");



                    }
                });

            }

            public void onFinish() {


            }
        }.start();



    }


    /**
     * Asks to close the whole app. Yes calls finishAffinity, which finishes this activity and
     * those below it in the task that share its affinity. No cancels with no lifecycle check.
     */
    public static void DashBordExitDialouge(DashBoardActivity context) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(
                context);
        builder.setTitle("Exit")
                .setIcon(
                        R.drawable.ic_launcher_notification)
                .setMessage(
                        "Do you really want to exit from app")
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    DialogInterface dialog,
                                    int which) {
                                context.finishAffinity();
                            }
                        })
                .setNegativeButton("No",
                        (dialog, which) -> {
                            dialog.cancel();
                        }).show();
    }


    /**
     * Only shows the notice and performs no connectivity test itself, so callers decide when the
     * network is unavailable. Close dismisses it.
     */
    public static void checkNetworkConnection(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("No internet Connection");
        builder.setMessage("Please turn on internet connection to continue");
        builder.setNegativeButton("close", (dialog, which) -> {
            dialog.dismiss();
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }




}
