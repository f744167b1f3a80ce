/*
 * Binds the rating_dialog layout to typed fields: a MaterialCardView root, a button, a close
 * image, a RatingView and two MaterialTextViews. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor. So any instance a caller holds has all five children
 * present, and the final fields never change afterwards. If a child is absent, bind throws instead
 * of returning a partial binding.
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

import com.github.ornolfr.ratingview.RatingView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.mirovan.studyhub.R;

public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonRatingDialog;

  @NonNull
  public final ImageView imageCloseRatingDialog;

  @NonNull
  public final RatingView ratingBarRatingDialog;

  @NonNull
  public final MaterialTextView textViewDesRatingDialog;

  @NonNull
  public final MaterialTextView textViewRatingDialog;

  /**
   * Reached only from bind after all five lookups succeeded, so no argument here is null.
   */
  private RatingDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonRatingDialog, @NonNull ImageView imageCloseRatingDialog,
      @NonNull RatingView ratingBarRatingDialog,
      @NonNull MaterialTextView textViewDesRatingDialog,
      @NonNull MaterialTextView textViewRatingDialog) {
    this.rootView = rootView;
    this.buttonRatingDialog = buttonRatingDialog;
    this.imageCloseRatingDialog = imageCloseRatingDialog;
    this.ratingBarRatingDialog = ratingBarRatingDialog;
    this.textViewDesRatingDialog = textViewDesRatingDialog;
    this.textViewRatingDialog = textViewRatingDialog;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container and no attach; the root's layout params stay unset
    // until someone adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third inflate argument is always false. A true value would make the inflater return the
    // parent instead of the card, and the cast in bind would then fail.
    View root = inflater.inflate(R.layout.rating_dialog, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Each lookup sets id before searching, so at any break id holds the view that was missing.
    // For instance, if ratingBar_ratingDialog is not in the tree, the two earlier lookups succeed,
    // this one returns null, and the two text views are never searched.
    missingId: {
      id = R.id.button_ratingDialog;
      MaterialButton buttonRatingDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonRatingDialog == null) {
        break missingId;
      }

      id = R.id.image_close_ratingDialog;
      ImageView imageCloseRatingDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseRatingDialog == null) {
        break missingId;
      }

      id = R.id.ratingBar_ratingDialog;
      RatingView ratingBarRatingDialog = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarRatingDialog == null) {
        break missingId;
      }

      id = R.id.textView_des_ratingDialog;
      MaterialTextView textViewDesRatingDialog = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesRatingDialog == null) {
        break missingId;
      }

      id = R.id.textView_ratingDialog;
      MaterialTextView textViewRatingDialog = ViewBindings.findChildViewById(rootView, id);
      if (textViewRatingDialog == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; a different root type throws ClassCastException here
      // rather than the missing-view error.
      return new RatingDialogBinding((MaterialCardView) rootView, buttonRatingDialog,
          imageCloseRatingDialog, ratingBarRatingDialog, textViewDesRatingDialog,
          textViewRatingDialog);
    }
    // The id is turned into its resource name so the exception text reads like "Missing required
    // view with ID: <package>:id/ratingBar_ratingDialog".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
