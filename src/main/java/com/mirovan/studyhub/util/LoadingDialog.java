/*
 * Shows a modal waiting dialog with a message. If the dialog is still showing after 45 seconds, a
 * cancel button appears; it closes the dialog and opens a support dialog whose positive button
 * opens a prefilled WhatsApp chat through an ACTION_VIEW link. Only the latest dialog is kept in
 * alertDialog: startLoading replaces it and dismissDialog closes it.
 */
package com.mirovan.studyhub.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mirovan.studyhub.R;

public class LoadingDialog {

    private final Activity context;
    private AlertDialog alertDialog;

    public LoadingDialog(Activity context) {
        this.context = context;
    }

    /** Show loading with custom message */
    public void startLoading(String message) {
        // A finishing activity's window can no longer host a dialog, so nothing is shown in that
        // case.
        if (context == null || context.isFinishing()) return;

        // Prevent multiple overlapping dialogs
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = context.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.progressbar_waiting, null);

        TextView tvTip = dialogView.findViewById(R.id.tvTip);
        tvTip.setText(message);

        // Back still cancels the dialog, while setCanceledOnTouchOutside(false) below stops
        // touches outside it from closing it.
        builder.setCancelable(true);
        builder.setView(dialogView);

        alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);

        Button btnCancel = dialogView.findViewById(R.id.btnCancel);
        // Hidden until the delayed check below finds the dialog still open.
        btnCancel.setVisibility(View.GONE);
        btnCancel.setOnClickListener(v -> {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            // Offer WhatsApp support action after canceling
            new AlertDialog.Builder(context)
                    .setTitle("Payment issue")
                    .setMessage("Please contact WhatsApp 0700000000 for support.")
                    .setPositiveButton("Contact WhatsApp", (d, w) -> {
                        String phone = "254700000000";
                        String prefill = "I have made payment and can’t access materials.";
                        // Uri.encode percent-escapes the spaces and punctuation of the prefilled
                        // text so that it stays a single query parameter.
                        String url = "https://wa.me/" + phone + "?text=" + Uri.encode(prefill);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        context.startActivity(intent);
                    })
                    .setNegativeButton("Cancel", (d, w) -> d.dismiss())
                    .show();
        });

        alertDialog.show();
        // The layout is set after show(), once the window exists, so the dialog wraps its content;
        // getWindow can return null, hence the check.
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow().setLayout(
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }

        // Show cancel button after 45s if still loading
        new Handler().postDelayed(() -> {
            // The no-argument Handler posts to the calling thread's Looper, so startLoading must
            // run on a thread that has one, normally the main thread; 45000 ms later nothing
            // happens if the dialog was already dismissed.
            if (btnCancel != null && alertDialog != null && alertDialog.isShowing()) {
                btnCancel.setVisibility(View.VISIBLE);
            }
        }, 45000L);
    }

    /** Show loading with default message */
    public void startLoading() {
        startLoading("Please wait…");
    }

    /** Dismiss the dialog */
    public void dismissDialog() {
        // Does nothing when no dialog was created or the dialog is already closed.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }
}
