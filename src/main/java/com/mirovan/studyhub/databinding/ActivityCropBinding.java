/*
 * Gives typed references to the views of the activity_crop layout, a screen built around a
 * CropImageView with toolbar, back, rotate and confirm controls, a progress bar, instruction text
 * and a dim overlay. inflate delegates to bind, which finds each of the nine child views by id
 * under the root and, if all exist, passes them with the root cast to ConstraintLayout to the
 * private constructor. The first absent view stops the search and is reported by its resource name
 * in a NullPointerException.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.google.android.material.appbar.MaterialToolbar;
import com.mirovan.studyhub.R;

/**
 * Binding for the layout with ID R.layout.activity_crop.
 */
public final class ActivityCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout bottomControls;

  /**
   * Typed as ImageView rather than ImageButton like backButton and rotateButton, so any ImageView
   * at confirm_button, an ImageButton included, satisfies the lookup.
   */
  @NonNull
  public final ImageView confirmButton;

  @NonNull
  public final CropImageView cropImageView;

  /**
   * Declared as plain View, so the layout may use any view type for dim_overlay without failing
   * the typed lookup in bind.
   */
  @NonNull
  public final View dimOverlay;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton rotateButton;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityCropBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull LinearLayout bottomControls, @NonNull ImageView confirmButton,
      @NonNull CropImageView cropImageView, @NonNull View dimOverlay,
      @NonNull TextView instructionText, @NonNull ProgressBar progressBar,
      @NonNull ImageButton rotateButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomControls = bottomControls;
    this.confirmButton = confirmButton;
    this.cropImageView = cropImageView;
    this.dimOverlay = dimOverlay;
    this.instructionText = instructionText;
    this.progressBar = progressBar;
    this.rotateButton = rotateButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so root stays the inflated view
    // rather than parent; parent still supplies layout params, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The ids use underscore names such as back_button while the fields are camelCase, and
      // cropImageView is the one id kept as is, so a rename in the layout must be matched in these
      // R.id references.
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_controls;
      LinearLayout bottomControls = ViewBindings.findChildViewById(rootView, id);
      if (bottomControls == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      ImageView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.dim_overlay;
      View dimOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dimOverlay == null) {
        break missingId;
      }

      id = R.id.instruction_text;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rotate_button;
      ImageButton rotateButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, so a root that is not a
      // ConstraintLayout but has every child present throws ClassCastException here rather than
      // the NullPointerException below.
      return new ActivityCropBinding((ConstraintLayout) rootView, backButton, bottomControls,
          confirmButton, cropImageView, dimOverlay, instructionText, progressBar, rotateButton,
          toolbar);
    }
    // id is the lookup that just failed, e.g. "com.mirovan.studyhub:id/rotate_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
