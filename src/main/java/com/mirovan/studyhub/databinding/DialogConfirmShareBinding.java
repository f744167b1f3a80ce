/*
 * Gives typed access to the views of the dialog_confirm_share layout: a ScrollView root holding
 * two buttons, two cards, an image and four text views. inflate builds the tree and hands it to
 * bind, and bind can also wrap a tree inflated elsewhere. bind looks up the nine children one by
 * one in a fixed order and stops at the first missing one, so no binding is ever built with a
 * field left null.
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
import com.google.android.material.card.MaterialCardView;
import com.mirovan.studyhub.R;

public final class DialogConfirmShareBinding implements ViewBinding {
  /**
   * Private, but returned by getRoot with its ScrollView type intact, so callers can use scroll
   * methods without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialCardView cardInfo;

  @NonNull
  public final MaterialCardView cardShareRoot;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvInfoText;

  @NonNull
  public final TextView tvShareMessage;

  @NonNull
  public final TextView tvStudyListName;

  @NonNull
  public final TextView txtDialogTitle;

  private DialogConfirmShareBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnShare, @NonNull MaterialCardView cardInfo,
      @NonNull MaterialCardView cardShareRoot, @NonNull ImageView ivInfo,
      @NonNull TextView tvInfoText, @NonNull TextView tvShareMessage,
      @NonNull TextView tvStudyListName, @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnShare = btnShare;
    this.cardInfo = cardInfo;
    this.cardShareRoot = cardShareRoot;
    this.ivInfo = ivInfo;
    this.tvInfoText = tvInfoText;
    this.tvShareMessage = tvShareMessage;
    this.tvStudyListName = tvStudyListName;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no LayoutParams from a container, and the caller must add
    // getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching LayoutParams, and attaching is left to the check
    // below so both paths end in bind.
    View root = inflater.inflate(R.layout.dialog_confirm_share, parent, false);
    // Calling with attachToParent true and a null parent fails with NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first writes its id into the shared id variable, which is what lets the
      // failure path below report exactly which view was missing.
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cardInfo;
      MaterialCardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.cardShareRoot;
      MaterialCardView cardShareRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardShareRoot == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tvInfoText;
      TextView tvInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText == null) {
        break missingId;
      }

      id = R.id.tvShareMessage;
      TextView tvShareMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMessage == null) {
        break missingId;
      }

      id = R.id.tvStudyListName;
      TextView tvStudyListName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyListName == null) {
        break missingId;
      }

      id = R.id.txtDialogTitle;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // Reached only when all nine views exist, and the cast still throws ClassCastException if
      // the root is not a ScrollView.
      return new DialogConfirmShareBinding((ScrollView) rootView, btnCancel, btnShare, cardInfo,
          cardShareRoot, ivInfo, tvInfoText, tvShareMessage, tvStudyListName, txtDialogTitle);
    }
    // getResourceName gives the full name of the failing id. For example, if the first six lookups
    // succeed and tvShareMessage is missing, the message ends with "id/tvShareMessage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
