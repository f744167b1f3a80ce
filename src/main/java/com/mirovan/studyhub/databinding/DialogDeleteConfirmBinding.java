/*
 * Wraps the view tree of R.layout.dialog_delete_confirm in typed, final references to its two
 * buttons, two cards, warning icon and three text views, so callers need no lookups of their own.
 * The inflate methods build the tree and pass it to bind. A caller holding an existing tree can
 * call bind directly. bind resolves every required child by id before creating an instance.
 * getRoot hands out the ScrollView at the top so it can be used as dialog content.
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

public final class DialogDeleteConfirmBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialCardView cardDeleteRoot;

  @NonNull
  public final MaterialCardView cardWarning;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TextView tvDeleteMessage;

  @NonNull
  public final TextView tvDeleteWarning;

  @NonNull
  public final TextView txtDialogTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogDeleteConfirmBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnDelete, @NonNull MaterialCardView cardDeleteRoot,
      @NonNull MaterialCardView cardWarning, @NonNull ImageView ivWarning,
      @NonNull TextView tvDeleteMessage, @NonNull TextView tvDeleteWarning,
      @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.cardDeleteRoot = cardDeleteRoot;
    this.cardWarning = cardWarning;
    this.ivWarning = ivWarning;
    this.tvDeleteMessage = tvDeleteMessage;
    this.tvDeleteWarning = tvDeleteWarning;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards gives both cases one path. A given
    // parent still supplies the root's layout params. attachToParent set to true needs a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_delete_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each search, so when a search returns null the break leaves id naming that
    // view. For example, if btnCancel and btnDelete are found but cardDeleteRoot is not, control
    // skips the return with id equal to R.id.cardDeleteRoot.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cardDeleteRoot;
      MaterialCardView cardDeleteRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardDeleteRoot == null) {
        break missingId;
      }

      id = R.id.cardWarning;
      MaterialCardView cardWarning = ViewBindings.findChildViewById(rootView, id);
      if (cardWarning == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.tvDeleteMessage;
      TextView tvDeleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteMessage == null) {
        break missingId;
      }

      id = R.id.tvDeleteWarning;
      TextView tvDeleteWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteWarning == null) {
        break missingId;
      }

      id = R.id.txtDialogTitle;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // tree's root is not a ScrollView.
      return new DialogDeleteConfirmBinding((ScrollView) rootView, btnCancel, btnDelete,
          cardDeleteRoot, cardWarning, ivWarning, tvDeleteMessage, tvDeleteWarning, txtDialogTitle);
    }
    // getResourceName expands the numeric id to a name such as
    // com.mirovan.studyhub:id/cardDeleteRoot, so the exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
