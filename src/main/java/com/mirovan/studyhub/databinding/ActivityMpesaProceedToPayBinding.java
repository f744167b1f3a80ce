/*
 * Binds the pay-prompt layout, activity_mpesa_proceed_to_pay, to typed fields. inflate creates the
 * view tree and passes its root to bind, which resolves nine child ids in a fixed order and builds
 * the holder only when every one is found. The toolbar is kept not as a bare view but wrapped by
 * RowToolbarBinding.bind, so callers reach it through toolbarMain as a nested binding. The root is
 * cast to LinearLayout, so a layout whose root is another type fails with a ClassCastException in
 * bind.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivityMpesaProceedToPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Contact;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final EditText mpesaNumber;

  @NonNull
  public final TextView premiumText;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final RowToolbarBinding toolbarMain;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView txtAmountRequired;

  private ActivityMpesaProceedToPayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView Contact, @NonNull AppCompatButton btnPay, @NonNull ImageView imageView2,
      @NonNull EditText mpesaNumber, @NonNull TextView premiumText, @NonNull TextView textView4,
      @NonNull RowToolbarBinding toolbarMain, @NonNull TextView tvAmount,
      @NonNull TextView txtAmountRequired) {
    this.rootView = rootView;
    this.Contact = Contact;
    this.btnPay = btnPay;
    this.imageView2 = imageView2;
    this.mpesaNumber = mpesaNumber;
    this.premiumText = premiumText;
    this.textView4 = textView4;
    this.toolbarMain = toolbarMain;
    this.tvAmount = tvAmount;
    this.txtAmountRequired = txtAmountRequired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpesaProceedToPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpesaProceedToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because inflate with attach true would return the parent instead of
    // the layout root; the root is added to the parent by hand below when asked.
    View root = inflater.inflate(R.layout.activity_mpesa_proceed_to_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpesaProceedToPayBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still names the view
    // whose lookup came back null.
    int id;
    missingId: {
      id = R.id.Contact;
      TextView Contact = ViewBindings.findChildViewById(rootView, id);
      if (Contact == null) {
        break missingId;
      }

      id = R.id.btnPay;
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The lookup uses the layout id mpesa_number, while the field uses the camel-case form
      // mpesaNumber.
      id = R.id.mpesa_number;
      EditText mpesaNumber = ViewBindings.findChildViewById(rootView, id);
      if (mpesaNumber == null) {
        break missingId;
      }

      id = R.id.premium_text;
      TextView premiumText = ViewBindings.findChildViewById(rootView, id);
      if (premiumText == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Wraps the toolbar view before the remaining lookups; if RowToolbarBinding.bind itself
      // throws, that exception leaves this method directly instead of through the missing-id
      // message below.
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.txtAmountRequired;
      TextView txtAmountRequired = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountRequired == null) {
        break missingId;
      }

      return new ActivityMpesaProceedToPayBinding((LinearLayout) rootView, Contact, btnPay,
          imageView2, mpesaNumber, premiumText, textView4, binding_toolbarMain, tvAmount,
          txtAmountRequired);
    }
    // Example: if txtAmountRequired is absent, every earlier lookup has succeeded, id equals
    // R.id.txtAmountRequired, and the message ends in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
