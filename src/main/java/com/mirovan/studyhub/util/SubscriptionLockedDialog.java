/*
 * Shows a custom dialog saying the subscription is tied to another device type, with a cancel
 * button and a contact-support button. The one-argument show supplies a default title, message and
 * support number and delegates to the full overload, which inflates dialog_subscription_locked and
 * wires both buttons. Contact support closes the dialog and opens a WhatsApp chat link with a
 * prefilled help message through an ACTION_VIEW intent.
 */
package com.mirovan.studyhub.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.mirovan.studyhub.R;

public class SubscriptionLockedDialog {

    public static void show(Activity activity) {

        show(activity,
                "Subscription Locked",
                "Your subscription is locked to a different device type. Please use the original device linked to your account or contact support for assistance.",
                "15555550100" // support WhatsApp number
        );
    }

    public static void show(
            Activity activity,
            String title,
            String message,
            String supportPhone) {

        // A finishing activity can't host a new window, so nothing is shown.
        if (activity.isFinishing()) return;

        Dialog dialog = new Dialog(activity);
        // The layout carries its own title view, so the window title bar is removed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_subscription_locked, null);

        dialog.setContentView(view);
        dialog.setCancelable(true);

        if (dialog.getWindow() != null) {

            // A transparent window background lets the layout's own background show, and
            // MATCH_PARENT stretches the dialog to full width.
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT)
            );

            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }

        TextView txtTitle = view.findViewById(R.id.txtDialogTitle);
        TextView txtMessage = view.findViewById(R.id.tvMessage);

        MaterialButton btnCancel = view.findViewById(R.id.btnCancel);
        MaterialButton btnContactSupport = view.findViewById(R.id.btnContactSupport);

        txtTitle.setText(title);
        txtMessage.setText(message);

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        btnContactSupport.setOnClickListener(v -> {

            dialog.dismiss();

            openWhatsApp(activity, supportPhone);
        });

        dialog.show();
    }

    private static void openWhatsApp(Activity activity, String phone) {

        try {

            // The link needs digits only, so plus signs and spaces are removed; other separators
            // such as dashes stay.
            String cleanPhone = phone.replace("+", "").replace(" ", "").trim();

            String message =
                    "Hello, I need help with my subscription. My account is locked to another device type.";

            String url =
                    "https://wa.me/" + cleanPhone +
                            "?text=" + Uri.encode(message);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));

            // If no app handles the link, the exception is only printed and the user sees nothing.
            activity.startActivity(intent);

        } catch (Exception e) {

            e.printStackTrace();
        }
    }
}
