/*
 * Wraps the dialog_not_logged_in layout, rooted at a ConstraintLayout, in an object holding its
 * seven required children: two MaterialButtons, a MaterialCardView, an ImageView, a LinearLayout
 * and two TextViews. inflate builds the view hierarchy and hands it to bind. bind resolves each
 * child by ID and constructs the binding only when every one is present; otherwise it throws
 * NullPointerException naming the first absent ID.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mirovan.studyhub.R;

public final class DialogNotLoggedInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final fields fix each reference for the life of the binding. The views themselves stay
   * mutable, so callers set text, listeners and visibility directly through them.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final MaterialCardView cardDialog;

  @NonNull
  public final ImageView imgIllustration;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  private DialogNotLoggedInBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnOk,
      @NonNull MaterialCardView cardDialog, @NonNull ImageView imgIllustration,
      @NonNull LinearLayout layoutButtons, @NonNull TextView txtMessage,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.cardDialog = cardDialog;
    this.imgIllustration = imgIllustration;
    this.layoutButtons = layoutButtons;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotLoggedInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotLoggedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here and addView is called separately, so the value passed to bind is the
    // layout root. If the inflater attached the view, it would return the parent instead, and bind
    // would then treat the parent as the root.
    View root = inflater.inflate(R.layout.dialog_not_logged_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotLoggedInBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The label lets any of the seven checks jump straight to the error path. id is overwritten
    // before each lookup, so at the break it names exactly the child that failed. Example: if
    // layoutButtons is missing, btnCancel through imgIllustration succeed, id becomes
    // R.id.layoutButtons, and the throw reports that name.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cardDialog;
      MaterialCardView cardDialog = ViewBindings.findChildViewById(rootView, id);
      if (cardDialog == null) {
        break missingId;
      }

      id = R.id.imgIllustration;
      ImageView imgIllustration = ViewBindings.findChildViewById(rootView, id);
      if (imgIllustration == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. Any other root class
      // throws ClassCastException here, after all children were found.
      return new DialogNotLoggedInBinding((ConstraintLayout) rootView, btnCancel, btnOk, cardDialog,
          imgIllustration, layoutButtons, txtMessage, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
