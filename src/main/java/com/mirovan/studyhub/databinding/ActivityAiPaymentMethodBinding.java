/*
 * Gives typed access to the payment-method screen's pay button, method list and toolbar. inflate
 * builds the tree from R.layout.activity_ai_payment_method and passes it to bind. bind resolves
 * the three children in a fixed order and constructs the binding only when all are present;
 * otherwise it throws, naming the first absent ID.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivityAiPaymentMethodBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the root without checking.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  /**
   * A plain Toolbar view found directly by ID, not a nested binding.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityAiPaymentMethodBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull RecyclerView rvPaymentMethods, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.rvPaymentMethods = rvPaymentMethods;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching; addView runs afterwards only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ai_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiPaymentMethodBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Checked in the order btn_pay, rv_payment_methods, toolbar. If several are missing, only
      // btn_pay is reported, because the block exits at the first null.
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.rv_payment_methods;
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAiPaymentMethodBinding((LinearLayout) rootView, btnPay, rvPaymentMethods,
          toolbar);
    }
    // Converts the failing id to its resource name; for example, a missing button gives a message
    // ending in id/btn_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
