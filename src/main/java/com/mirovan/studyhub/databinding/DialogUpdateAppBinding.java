/*
 * Maps the dialog_update_app layout, rooted at a MaterialCardView, to typed fields for its two
 * buttons, an image and two material text views. The inflate overloads build the tree and pass its
 * root to bind. bind resolves the five children by ID in a fixed order and throws, naming the
 * first missing one, if any lookup fails. The fields are final, so the binding keeps pointing at
 * the views it was built with.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.mirovan.studyhub.R;

public final class DialogUpdateAppBinding implements ViewBinding {
  /**
   * The card itself is the root here, unlike the ScrollView roots of the other dialog bindings, so
   * getRoot returns a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonCancelDialogUpdate;

  @NonNull
  public final MaterialButton buttonUpdateDialogUpdate;

  @NonNull
  public final ImageView imageViewDialogUpdate;

  /**
   * Looked up by the ID materialTextView2, which matches the field name exactly, while the other
   * fields come from snake_case IDs.
   */
  @NonNull
  public final MaterialTextView materialTextView2;

  @NonNull
  public final MaterialTextView textViewDescriptionDialogUpdate;

  /**
   * Private; only bind calls it, after every child has been found.
   */
  private DialogUpdateAppBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonCancelDialogUpdate,
      @NonNull MaterialButton buttonUpdateDialogUpdate, @NonNull ImageView imageViewDialogUpdate,
      @NonNull MaterialTextView materialTextView2,
      @NonNull MaterialTextView textViewDescriptionDialogUpdate) {
    this.rootView = rootView;
    this.buttonCancelDialogUpdate = buttonCancelDialogUpdate;
    this.buttonUpdateDialogUpdate = buttonUpdateDialogUpdate;
    this.imageViewDialogUpdate = imageViewDialogUpdate;
    this.materialTextView2 = materialTextView2;
    this.textViewDescriptionDialogUpdate = textViewDescriptionDialogUpdate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the card gets no container layout params
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params and attaching separately lets the binding always run
    // bind on the inflated root itself. When attachToParent is true the parent must not be null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its ID is then reported.
    int id;
    missingId: {
      // IDs in this layout mix styles, such as imageView_dialog_update and materialTextView2, so
      // each constant must match the layout exactly or the lookup returns null and bind throws.
      id = R.id.button_cancel_dialog_update;
      MaterialButton buttonCancelDialogUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelDialogUpdate == null) {
        break missingId;
      }

      id = R.id.button_update_dialog_update;
      MaterialButton buttonUpdateDialogUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdateDialogUpdate == null) {
        break missingId;
      }

      id = R.id.imageView_dialog_update;
      ImageView imageViewDialogUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDialogUpdate == null) {
        break missingId;
      }

      id = R.id.materialTextView2;
      MaterialTextView materialTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView2 == null) {
        break missingId;
      }

      id = R.id.textView_description_dialog_update;
      MaterialTextView textViewDescriptionDialogUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionDialogUpdate == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a MaterialCardView.
      return new DialogUpdateAppBinding((MaterialCardView) rootView, buttonCancelDialogUpdate,
          buttonUpdateDialogUpdate, imageViewDialogUpdate, materialTextView2,
          textViewDescriptionDialogUpdate);
    }
    // If the two buttons are found but imageView_dialog_update is not, id still holds that ID, so
    // the exception names it rather than a later view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
