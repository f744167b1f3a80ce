/*
 * Connects the payment-success screen's layout to code. inflate builds the view tree from
 * activity_mpesa_payment_success and hands its root to bind. bind looks up the home button and the
 * two text views by id and keeps them as final fields next to the root. Both the inflate path and
 * a direct bind of an existing root end in bind, so a layout missing any of the three ids fails
 * when the holder is built rather than on a later field access.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mirovan.studyhub.R;

public final class ActivityMpesaPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnHome;

  @NonNull
  public final TextView tvReceiptNumber;

  @NonNull
  public final TextView tvSuccessMsg;

  private ActivityMpesaPaymentSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnHome, @NonNull TextView tvReceiptNumber,
      @NonNull TextView tvSuccessMsg) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.tvReceiptNumber = tvReceiptNumber;
    this.tvSuccessMsg = tvSuccessMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpesaPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpesaPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent still supplies layout
    // params while the returned view is the layout's own root, which bind needs; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_mpesa_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpesaPaymentSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnHome;
      MaterialButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.tvReceiptNumber;
      TextView tvReceiptNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptNumber == null) {
        break missingId;
      }

      id = R.id.tvSuccessMsg;
      TextView tvSuccessMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMsg == null) {
        break missingId;
      }

      return new ActivityMpesaPaymentSuccessBinding((LinearLayout) rootView, btnHome,
          tvReceiptNumber, tvSuccessMsg);
    }
    // Reached only by a break, with id still holding the last id tried. For example, if the
    // receipt text view is absent, id is R.id.tvReceiptNumber, and it is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
