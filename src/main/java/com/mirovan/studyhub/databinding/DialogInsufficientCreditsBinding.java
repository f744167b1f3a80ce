/*
 * Gives typed access to the five required views of dialog_insufficient_credits, with a
 * LinearLayout root. The views are two buttons, cancel and upload, and three text views for
 * current, needed and required credits. Inflation with either overload always finishes in bind.
 * bind searches beneath the root for each id in a fixed order and either builds the instance with
 * all fields filled or throws naming the first absent view. Callers read the text views and set
 * button listeners through the public fields, and show getRoot.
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

public final class DialogInsufficientCreditsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnUpload;

  @NonNull
  public final TextView tvCurrentCredits;

  @NonNull
  public final TextView tvNeededCredits;

  @NonNull
  public final TextView tvRequiredCredits;

  private DialogInsufficientCreditsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnUpload,
      @NonNull TextView tvCurrentCredits, @NonNull TextView tvNeededCredits,
      @NonNull TextView tvRequiredCredits) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpload = btnUpload;
    this.tvCurrentCredits = tvCurrentCredits;
    this.tvNeededCredits = tvNeededCredits;
    this.tvRequiredCredits = tvRequiredCredits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsufficientCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsufficientCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. The addView that follows is the
    // sole attach step, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_insufficient_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsufficientCreditsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // These ids, such as btnCancel and btnUpload, are single constants also used by other dialog
      // layouts. Each lookup searches only this rootView, so same-named views elsewhere are never
      // picked up.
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

      id = R.id.tvNeededCredits;
      TextView tvNeededCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvNeededCredits == null) {
        break missingId;
      }

      // tvRequiredCredits is checked last, so if both it and an earlier view are missing, the
      // error names the earlier one.
      id = R.id.tvRequiredCredits;
      TextView tvRequiredCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredCredits == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed. Otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new DialogInsufficientCreditsBinding((LinearLayout) rootView, btnCancel, btnUpload,
          tvCurrentCredits, tvNeededCredits, tvRequiredCredits);
    }
    // Example: a layout lacking tvNeededCredits passes the first three checks, breaks with id
    // equal to R.id.tvNeededCredits, and throws NullPointerException with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
