/*
 * Gives typed access to the views of the dialog_contact_options layout: a ScrollView root holding
 * four buttons, an icon image and five text views. The layout is inflated through inflate, which
 * feeds the new tree to bind, or an existing tree is passed to bind directly. bind resolves all
 * ten children by id in a fixed order, and if any is absent it throws instead of returning a
 * partial binding, so every public field is non-null once built.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mirovan.studyhub.R;

public final class DialogContactOptionsBinding implements ViewBinding {
  /**
   * Returned by getRoot, and it is the view to show or attach, since the other fields all sit
   * inside it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSms;

  @NonNull
  public final MaterialButton btnWhatsApp;

  @NonNull
  public final ImageView ivDialogIcon;

  @NonNull
  public final TextView tvContactHint;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView txtDialogTitle;

  private DialogContactOptionsBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnCall,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSms,
      @NonNull MaterialButton btnWhatsApp, @NonNull ImageView ivDialogIcon,
      @NonNull TextView tvContactHint, @NonNull TextView tvContactPhone, @NonNull TextView tvHint,
      @NonNull TextView tvMessage, @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnCancel = btnCancel;
    this.btnSms = btnSms;
    this.btnWhatsApp = btnWhatsApp;
    this.ivDialogIcon = ivDialogIcon;
    this.tvContactHint = tvContactHint;
    this.tvContactPhone = tvContactPhone;
    this.tvHint = tvHint;
    this.tvMessage = tvMessage;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree. Because no parent is given, the root carries no container
    // LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand below lets one path serve both attached and detached
    // use, while parent still shapes the LayoutParams.
    View root = inflater.inflate(R.layout.dialog_contact_options, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in this order, and the first failure jumps past the constructor to the
      // error path with id still naming the failed view.
      id = R.id.btnCall;
      MaterialButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSms;
      MaterialButton btnSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSms == null) {
        break missingId;
      }

      id = R.id.btnWhatsApp;
      MaterialButton btnWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsApp == null) {
        break missingId;
      }

      id = R.id.ivDialogIcon;
      ImageView ivDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogIcon == null) {
        break missingId;
      }

      id = R.id.tvContactHint;
      TextView tvContactHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContactHint == null) {
        break missingId;
      }

      id = R.id.tvContactPhone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.txtDialogTitle;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, and the root must really be a ScrollView, or
      // the cast throws ClassCastException.
      return new DialogContactOptionsBinding((ScrollView) rootView, btnCall, btnCancel, btnSms,
          btnWhatsApp, ivDialogIcon, tvContactHint, tvContactPhone, tvHint, tvMessage,
          txtDialogTitle);
    }
    // For example, if btnCall, btnCancel and btnSms are found but btnWhatsApp is not, id equals
    // R.id.btnWhatsApp and the message ends with "id/btnWhatsApp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
