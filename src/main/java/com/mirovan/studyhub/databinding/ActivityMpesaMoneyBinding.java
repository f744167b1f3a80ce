/*
 * Binds the activity_mpesa_money layout, which has a pay button, a phone-number field and an
 * included toolbar, to final fields on a RelativeLayout root. inflate builds the tree and bind
 * resolves the three children by id, throwing on the first one that is absent.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mirovan.studyhub.R;

public final class ActivityMpesaMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final EditText etPhoneNumber;

  /**
   * Holds a nested binding for the included toolbar, built in bind from the view found under
   * toolbar_main.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  private ActivityMpesaMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnPay, @NonNull EditText etPhoneNumber,
      @NonNull RowToolbarBinding toolbarMain) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.etPhoneNumber = etPhoneNumber;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpesaMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpesaMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the layout root for bind; when attachToParent is
    // true, a non-null parent is needed for addView.
    View root = inflater.inflate(R.layout.activity_mpesa_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpesaMoneyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here, leaving id set to the view that could not be found.
    missingId: {
      // The layout id is btn_pay, while the field is named btnPay; the layout must keep this id.
      id = R.id.btn_pay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      return new ActivityMpesaMoneyBinding((RelativeLayout) rootView, btnPay, etPhoneNumber,
          binding_toolbarMain);
    }
    // For example, a missing etPhoneNumber gives a message ending in id/etPhoneNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
