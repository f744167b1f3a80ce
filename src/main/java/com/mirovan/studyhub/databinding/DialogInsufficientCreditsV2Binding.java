/*
 * Binds dialog_insufficient_credits_v2, a ScrollView-rooted layout with eight required views. It
 * has the same two buttons and three credit text views as the LinearLayout variant, plus tvHint,
 * tvMessage and txtDialogTitle. Either inflate overload ends in bind, so the same checks apply
 * whether the caller inflates here or passes an existing root. bind resolves ids in alphabetical
 * field order and throws on the first absent one. A returned instance therefore has every field
 * non-null.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mirovan.studyhub.R;

public final class DialogInsufficientCreditsV2Binding implements ViewBinding {
  /**
   * Typed as ScrollView rather than a plain View, so getRoot callers can use scrolling methods
   * without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnUpload;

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

  private DialogInsufficientCreditsV2Binding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnUpload,
      @NonNull TextView tvCurrentCredits, @NonNull TextView tvHint, @NonNull TextView tvMessage,
      @NonNull TextView tvNeededCredits, @NonNull TextView tvRequiredCredits,
      @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpload = btnUpload;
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
  public static DialogInsufficientCreditsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsufficientCreditsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. If attachToParent is true, addView
    // performs the attach and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_insufficient_credits_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsufficientCreditsV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The id constants are shared with the other credit dialogs. Lookups are scoped to this
      // rootView, so a view of the same name in another dialog is never returned.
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

      // tvMessage and txtDialogTitle are also ids in dialog_free_download. Here they are resolved
      // only under this root.
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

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

      // Last check. Reaching the constructor means all eight lookups returned a view.
      id = R.id.txtDialogTitle;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView. Another root type raises
      // ClassCastException after all views were found.
      return new DialogInsufficientCreditsV2Binding((ScrollView) rootView, btnCancel, btnUpload,
          tvCurrentCredits, tvHint, tvMessage, tvNeededCredits, tvRequiredCredits, txtDialogTitle);
    }
    // Example: if only tvHint is missing, the first three checks pass, id equals R.id.tvHint when
    // the break runs, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
