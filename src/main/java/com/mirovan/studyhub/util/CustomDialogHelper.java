/*
 * Builds the study-list dialogs on AlertDialog. Each confirm-style method fixes the title and
 * button texts and passes them to one private builder, which calls the listener's positive or
 * negative method when that button is tapped. The upload progress dialog works differently: it is
 * assembled in code, stays open until dismiss is called, and the caller updates its texts and bar
 * as files are handled.
 */
package com.mirovan.studyhub.util;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/** The study-list confirmation, credit and upload dialogs. */
public class CustomDialogHelper {

    public interface OnDialogActionListener {
        void onPositiveClick();

        void onNegativeClick();
    }

    /**
     * A null negative shows only the positive button, as the upload-success dialog does. The
     * dialog is shown at once and not returned, so callers have no handle to close it.
     */
    private static void show(Context context, String title, String message, String positive,
                             String negative, OnDialogActionListener listener) {
        AlertDialog.Builder b = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(positive, (d, w) -> listener.onPositiveClick());
        if (negative != null) b.setNegativeButton(negative, (d, w) -> listener.onNegativeClick());
        b.show();
    }

    public static void showDeleteConfirmDialog(Context context, String message, OnDialogActionListener listener) {
        show(context, "Delete", message, "Delete", "Cancel", listener);
    }

    public static void showShareConfirmDialog(Context context, String message, OnDialogActionListener listener) {
        show(context, "Share to cloud", message, "Share", "Cancel", listener);
    }

    public static void showRejectionReasonDialog(Context context, String name, String reason, OnDialogActionListener listener) {
        // A null or empty reason is replaced by a fixed text, so the message is never blank.
        show(context, "\"" + name + "\" was rejected",
                reason != null && !reason.isEmpty() ? reason : "No reason was given.", "Edit", "Close", listener);
    }

    /**
     * cost, balance and needed are printed as given and not checked against each other: cost 10,
     * balance 4 and needed 6 read "costs 10 credits. You have 4, so you need 6 more".
     */
    public static void showInsufficientCreditsDialog(Context context, int cost, int balance, int needed, OnDialogActionListener listener) {
        show(context, "Not enough credits", "This study list costs " + cost + " credits. You have " + balance
                + ", so you need " + needed + " more. Share your own study lists to earn credits.",
                "Earn credits", "Cancel", listener);
    }

    public static void showUploadSuccessDialog(Context context, int credits, OnDialogActionListener listener) {
        // With credits of 0 or less, the earned sentence is left out; credits 5 adds "You earned 5
        // credits."
        show(context, "Uploaded", credits > 0 ? "Your study list is on the cloud. You earned " + credits + " credits."
                : "Your study list is on the cloud.", "OK", null, listener);
    }

    public static UploadProgressDialog showUploadProgressDialog(Activity activity) {
        return new UploadProgressDialog(activity);
    }

    /** A dialog with a title, a message, a progress bar and the file being handled. */
    public static class UploadProgressDialog {
        private final AlertDialog dialog;
        private final TextView message, currentFile, fileStatus;
        private final ProgressBar bar;

        UploadProgressDialog(Activity activity) {
            LinearLayout box = new LinearLayout(activity);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setPadding(48, 24, 48, 24);
            message = new TextView(activity);
            // The horizontal style draws setProgress against setMax as a filled fraction: max 4
            // and progress 1 fill a quarter of the bar.
            bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            currentFile = new TextView(activity);
            fileStatus = new TextView(activity);
            box.addView(message);
            box.addView(bar);
            box.addView(currentFile);
            box.addView(fileStatus);
            // Not cancelable, so back presses and outside taps leave it open; only dismiss closes
            // it.
            dialog = new AlertDialog.Builder(activity).setView(box).setCancelable(false).create();
        }

        public void setTitle(String title) {
            dialog.setTitle(title);
        }

        public void setMessage(String text) {
            message.setText(text);
        }

        public void setMax(int max) {
            bar.setMax(max);
        }

        public void setProgress(int progress) {
            bar.setProgress(progress);
        }

        public void setCurrentFile(String name) {
            currentFile.setText(name);
        }

        public void setFileStatus(String status) {
            fileStatus.setText(status);
        }

        public void show() {
            dialog.show();
        }

        /**
         * The isShowing check makes a second call, or a call before show, do nothing.
         */
        public void dismiss() {
            if (dialog.isShowing()) dialog.dismiss();
        }
    }
}
