/*
 * Binds the dialog_subscription_locked layout, a ScrollView with two buttons, an icon and five
 * text views, to typed final fields. Both inflate overloads produce the hierarchy and then call
 * bind. bind checks all eight children in declaration order and throws at the first missing one,
 * so a returned binding always has every field set. The binding holds references only and leaves
 * text, images and click handling to its callers.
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

public final class DialogSubscriptionLockedBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; its ScrollView type matches the cast made in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnContactSupport;

  /**
   * An ImageView field; no image is set here, so the picture shown comes from the layout unless a
   * caller changes it.
   */
  @NonNull
  public final ImageView ivDialogIcon;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLockedHint;

  @NonNull
  public final TextView tvLockedInfo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView txtDialogTitle;

  /**
   * Private; bind is the only path that creates an instance, and it does so only after every
   * lookup succeeds.
   */
  private DialogSubscriptionLockedBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnContactSupport,
      @NonNull ImageView ivDialogIcon, @NonNull TextView tvHint, @NonNull TextView tvLockedHint,
      @NonNull TextView tvLockedInfo, @NonNull TextView tvMessage,
      @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContactSupport = btnContactSupport;
    this.ivDialogIcon = ivDialogIcon;
    this.tvHint = tvHint;
    this.tvLockedHint = tvLockedHint;
    this.tvLockedInfo = tvLockedInfo;
    this.tvMessage = tvMessage;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionLockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller decides where the returned root is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done separately below. A null parent with attachToParent true throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.dialog_subscription_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionLockedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      // With eight sequential lookups, a missing txtDialogTitle is reported only after the seven
      // views before it have all been found.
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContactSupport;
      MaterialButton btnContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupport == null) {
        break missingId;
      }

      id = R.id.ivDialogIcon;
      ImageView ivDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogIcon == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvLockedHint;
      TextView tvLockedHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedHint == null) {
        break missingId;
      }

      id = R.id.tvLockedInfo;
      TextView tvLockedInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedInfo == null) {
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

      // Throws ClassCastException if rootView is not a ScrollView, for example when it is the root
      // of another dialog's layout.
      return new DialogSubscriptionLockedBinding((ScrollView) rootView, btnCancel,
          btnContactSupport, ivDialogIcon, tvHint, tvLockedHint, tvLockedInfo, tvMessage,
          txtDialogTitle);
    }
    // id holds the ID of the lookup that broke out, so for a missing tvLockedInfo the message
    // names R.id.tvLockedInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
