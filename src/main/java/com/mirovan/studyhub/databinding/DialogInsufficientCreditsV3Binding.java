/*
 * Binds dialog_insufficient_credits_v3, a ScrollView-rooted layout with nine required views.
 * Compared with the v2 binding it adds the ImageView ivDialogIcon; the eight text views and
 * buttons are the same. Both inflate overloads pass their result to bind, which finds each child
 * id beneath the root in a fixed order. bind raises an error naming the first missing view, so
 * partial bindings are never produced. Callers fill in the credit figures and hint through the
 * public fields and display getRoot.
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

public final class DialogInsufficientCreditsV3Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnUpload;

  /**
   * Plain ImageView. bind accepts any view whose type fits, and this is the only non-text,
   * non-button child.
   */
  @NonNull
  public final ImageView ivDialogIcon;

  @NonNull
  public final TextView tvCurrentCredits;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNeededCredits;

  @NonNull
  public final TextView tvRequiredCredits;

  @NonNull
  public final TextView txtDialogTitle;

  private DialogInsufficientCreditsV3Binding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnUpload,
      @NonNull ImageView ivDialogIcon, @NonNull TextView tvCurrentCredits,
      @NonNull TextView tvHint, @NonNull TextView tvMessage, @NonNull TextView tvNeededCredits,
      @NonNull TextView tvRequiredCredits, @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpload = btnUpload;
    this.ivDialogIcon = ivDialogIcon;
    this.tvCurrentCredits = tvCurrentCredits;
    this.tvHint = tvHint;
    this.tvMessage = tvMessage;
    this.tvNeededCredits = tvNeededCredits;
    this.tvRequiredCredits = tvRequiredCredits;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsufficientCreditsV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsufficientCreditsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to create layout params. The explicit addView is the
    // attach step and dereferences parent, so attachToParent set to true requires one.
    View root = inflater.inflate(R.layout.dialog_insufficient_credits_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsufficientCreditsV3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step writes id before the lookup, so at any break id names the failing view. Order:
      // btnCancel, btnUpload, ivDialogIcon, then the text views alphabetically.
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      MaterialButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      // ivDialogIcon is checked third, so a layout missing both the icon and tvHint reports only
      // the icon.
      id = R.id.ivDialogIcon;
      ImageView ivDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogIcon == null) {
        break missingId;
      }

      id = R.id.tvCurrentCredits;
      TextView tvCurrentCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCredits == null) {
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

      // The ids here are shared with the v1 and v2 credit dialogs. The search is limited to this
      // rootView, so those layouts cannot satisfy it.
      id = R.id.tvNeededCredits;
      TextView tvNeededCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvNeededCredits == null) {
        break missingId;
      }

      id = R.id.tvRequiredCredits;
      TextView tvRequiredCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredCredits == null) {
        break missingId;
      }

      id = R.id.txtDialogTitle;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // Requires the root to be a ScrollView. Otherwise the cast throws ClassCastException even
      // though every child was found.
      return new DialogInsufficientCreditsV3Binding((ScrollView) rootView, btnCancel, btnUpload,
          ivDialogIcon, tvCurrentCredits, tvHint, tvMessage, tvNeededCredits, tvRequiredCredits,
          txtDialogTitle);
    }
    // Example: a root with everything except txtDialogTitle passes eight checks and then throws
    // with id equal to R.id.txtDialogTitle, reported as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
