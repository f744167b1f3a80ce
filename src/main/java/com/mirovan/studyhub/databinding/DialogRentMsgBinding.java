/*
 * Binds the dialog_rent_msg layout, whose root is a RelativeLayout, to five child views: an
 * AppCompatButton, an ImageView, a plain View, a LinearLayout and a TextView. inflate builds the
 * layout and passes its root to bind. bind looks up each child by id in declaration order and
 * returns a binding only when every one is found; otherwise it throws a NullPointerException
 * naming the first id that was missing.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class DialogRentMsgBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as RelativeLayout, so callers can use that layout's API without
   * a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnPaid;

  @NonNull
  public final ImageView ivCloseReport;

  /**
   * line is typed as a plain View, so its lookup accepts any view class under that id, unlike the
   * more specific types of the other fields.
   */
  @NonNull
  public final View line;

  /**
   * llBtn is a LinearLayout inside the root. btnPaid is looked up from the root as well, so bind
   * does not check whether the button sits inside llBtn.
   */
  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView txtPaidMsg;

  private DialogRentMsgBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnPaid,
      @NonNull ImageView ivCloseReport, @NonNull View line, @NonNull LinearLayout llBtn,
      @NonNull TextView txtPaidMsg) {
    this.rootView = rootView;
    this.btnPaid = btnPaid;
    this.ivCloseReport = ivCloseReport;
    this.line = line;
    this.llBtn = llBtn;
    this.txtPaidMsg = txtPaidMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root layout params without attaching it. The addView below requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rent_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRentMsgBinding bind(@NonNull View rootView) {
    int id;
    // Before each search id is set to the view being looked up, so a break leaves it naming the
    // failing one. The order is btnPaid, ivCloseReport, line, llBtn, txtPaidMsg.
    missingId: {
      id = R.id.btnPaid;
      AppCompatButton btnPaid = ViewBindings.findChildViewById(rootView, id);
      if (btnPaid == null) {
        break missingId;
      }

      id = R.id.ivCloseReport;
      ImageView ivCloseReport = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseReport == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.txtPaidMsg;
      TextView txtPaidMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidMsg == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, or it throws
      // ClassCastException.
      return new DialogRentMsgBinding((RelativeLayout) rootView, btnPaid, ivCloseReport, line,
          llBtn, txtPaidMsg);
    }
    // Reached only by a break. getResourceName turns the failing id into its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
