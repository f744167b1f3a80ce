/*
 * Binds the dialog_validation_steps layout, whose root is a MaterialCardView, to ten typed child
 * views: eight ImageViews, a ProgressBar and a TextView. inflate builds the tree and passes it to
 * bind, which finds each view by id in a fixed order and builds the object only when none is
 * missing. Otherwise the first missing id is named in a NullPointerException. Once built, the
 * fields are final and non-null for the binding's whole life.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mirovan.studyhub.R;

public final class DialogValidationStepsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The eight ImageView fields share one type, so the compiler cannot catch two of them being
   * swapped in bind or in the constructor's argument order. Each must line up with its own id.
   */
  @NonNull
  public final ImageView ivStepContact;

  @NonNull
  public final ImageView ivStepDate;

  @NonNull
  public final ImageView ivStepDescription;

  @NonNull
  public final ImageView ivStepImages;

  @NonNull
  public final ImageView ivStepLocation;

  @NonNull
  public final ImageView ivStepTitle;

  @NonNull
  public final ImageView ivStepType;

  @NonNull
  public final ImageView ivStepUniversity;

  @NonNull
  public final ProgressBar progressValidation;

  @NonNull
  public final TextView tvValidationTitle;

  /**
   * Argument order must match the call at the end of bind exactly, since eight parameters in a row
   * are ImageViews.
   */
  private DialogValidationStepsBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivStepContact, @NonNull ImageView ivStepDate,
      @NonNull ImageView ivStepDescription, @NonNull ImageView ivStepImages,
      @NonNull ImageView ivStepLocation, @NonNull ImageView ivStepTitle,
      @NonNull ImageView ivStepType, @NonNull ImageView ivStepUniversity,
      @NonNull ProgressBar progressValidation, @NonNull TextView tvValidationTitle) {
    this.rootView = rootView;
    this.ivStepContact = ivStepContact;
    this.ivStepDate = ivStepDate;
    this.ivStepDescription = ivStepDescription;
    this.ivStepImages = ivStepImages;
    this.ivStepLocation = ivStepLocation;
    this.ivStepTitle = ivStepTitle;
    this.ivStepType = ivStepType;
    this.ivStepUniversity = ivStepUniversity;
    this.progressValidation = progressValidation;
    this.tvValidationTitle = tvValidationTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogValidationStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a binding with no parent; the root's layout_ attributes then have no container
    // to produce LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogValidationStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams here. The third argument is false so that attaching
    // happens below by addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_validation_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogValidationStepsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivStepContact;
      ImageView ivStepContact = ViewBindings.findChildViewById(rootView, id);
      if (ivStepContact == null) {
        break missingId;
      }

      id = R.id.ivStepDate;
      ImageView ivStepDate = ViewBindings.findChildViewById(rootView, id);
      if (ivStepDate == null) {
        break missingId;
      }

      id = R.id.ivStepDescription;
      ImageView ivStepDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivStepDescription == null) {
        break missingId;
      }

      id = R.id.ivStepImages;
      ImageView ivStepImages = ViewBindings.findChildViewById(rootView, id);
      if (ivStepImages == null) {
        break missingId;
      }

      id = R.id.ivStepLocation;
      ImageView ivStepLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivStepLocation == null) {
        break missingId;
      }

      id = R.id.ivStepTitle;
      ImageView ivStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivStepTitle == null) {
        break missingId;
      }

      id = R.id.ivStepType;
      ImageView ivStepType = ViewBindings.findChildViewById(rootView, id);
      if (ivStepType == null) {
        break missingId;
      }

      id = R.id.ivStepUniversity;
      ImageView ivStepUniversity = ViewBindings.findChildViewById(rootView, id);
      if (ivStepUniversity == null) {
        break missingId;
      }

      id = R.id.progressValidation;
      // Like every lookup, the result is cast to the declared type on assignment, so a view with
      // this id that is not a ProgressBar throws ClassCastException rather than breaking out.
      ProgressBar progressValidation = ViewBindings.findChildViewById(rootView, id);
      if (progressValidation == null) {
        break missingId;
      }

      id = R.id.tvValidationTitle;
      TextView tvValidationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValidationTitle == null) {
        break missingId;
      }

      return new DialogValidationStepsBinding((MaterialCardView) rootView, ivStepContact, ivStepDate,
          ivStepDescription, ivStepImages, ivStepLocation, ivStepTitle, ivStepType, ivStepUniversity,
          progressValidation, tvValidationTitle);
    }
    // Only reached by a break, and id is the first absent id in check order. With ivStepType and
    // progressValidation both absent, ivStepType is reported since it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
