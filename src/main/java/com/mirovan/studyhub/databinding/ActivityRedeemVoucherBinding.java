/*
 * Gives typed access to the views of the voucher redemption screen: two buttons, a text input and
 * its input layout, two images, a progress bar and three text views. inflate builds the
 * activity_redeem_voucher layout and forwards to bind. bind checks ten ids in field order and
 * either constructs the binding or throws a NullPointerException naming the first missing id.
 * Every field is final and set once by the private constructor, so a binding refers to the same
 * view objects for its whole life.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirovan.studyhub.R;

public final class ActivityRedeemVoucherBinding implements ViewBinding {
  /**
   * Root typed as RelativeLayout; bind casts the supplied view to this type only after every child
   * lookup has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnRedeem;

  @NonNull
  public final MaterialButton btnViewHistory;

  /**
   * The edit text and its TextInputLayout below are looked up by their own ids, so each id must
   * exist in the layout even though one view sits inside the other.
   */
  @NonNull
  public final TextInputEditText etVoucherCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVoucher;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout tilVoucherCode;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances exist only through bind, which guarantees every argument is
   * non-null.
   */
  private ActivityRedeemVoucherBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnRedeem, @NonNull MaterialButton btnViewHistory,
      @NonNull TextInputEditText etVoucherCode, @NonNull ImageView ivClose,
      @NonNull ImageView ivVoucher, @NonNull ProgressBar progressBar,
      @NonNull TextInputLayout tilVoucherCode, @NonNull TextView tvHelp, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.btnViewHistory = btnViewHistory;
    this.etVoucherCode = etVoucherCode;
    this.ivClose = ivClose;
    this.ivVoucher = ivVoucher;
    this.progressBar = progressBar;
    this.tilVoucherCode = tilVoucherCode;
    this.tvHelp = tvHelp;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is done by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_redeem_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemVoucherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order follows field order, so if both btnRedeem and tvTitle are missing, the
    // exception names btnRedeem and tvTitle is never searched for.
    missingId: {
      id = R.id.btnRedeem;
      MaterialButton btnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.btnViewHistory;
      MaterialButton btnViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnViewHistory == null) {
        break missingId;
      }

      id = R.id.etVoucherCode;
      TextInputEditText etVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (etVoucherCode == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivVoucher;
      ImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivVoucher == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tilVoucherCode;
      TextInputLayout tilVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (tilVoucherCode == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; a root that is not a RelativeLayout makes this
      // cast throw ClassCastException.
      return new ActivityRedeemVoucherBinding((RelativeLayout) rootView, btnRedeem, btnViewHistory,
          etVoucherCode, ivClose, ivVoucher, progressBar, tilVoucherCode, tvHelp, tvInfo, tvTitle);
    }
    // The message carries the full resource name rather than the raw integer, so the missing
    // element can be matched to its id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
