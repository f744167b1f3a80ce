/*
 * Exposes the views of the pro_image layout: a ConstraintLayout root holding two nested
 * ConstraintLayouts, an upload ImageView, a remove ImageView and a plain View. inflate builds the
 * tree and hands its root to bind, or bind runs on a tree inflated elsewhere. bind finds all five
 * children by id before the constructor runs, so each public field of a returned binding is
 * non-null.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ProImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conImageProImage;

  @NonNull
  public final ConstraintLayout conRemoveProImage;

  @NonNull
  public final ImageView imageViewRemoveProImage;

  @NonNull
  public final ImageView imageViewUploadProImage;

  /**
   * Typed as plain View, so only View methods are available through it; ProfileImageBinding looks
   * up the same view_proImage id in its own layout.
   */
  @NonNull
  public final View viewProImage;

  private ProImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conImageProImage, @NonNull ConstraintLayout conRemoveProImage,
      @NonNull ImageView imageViewRemoveProImage, @NonNull ImageView imageViewUploadProImage,
      @NonNull View viewProImage) {
    this.rootView = rootView;
    this.conImageProImage = conImageProImage;
    this.conRemoveProImage = conRemoveProImage;
    this.imageViewRemoveProImage = imageViewRemoveProImage;
    this.imageViewUploadProImage = imageViewUploadProImage;
    this.viewProImage = viewProImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout parameters without being attached;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pro_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProImageBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so a break leaves it on the view that was
    // missing.
    int id;
    // With five checks in this order, only the first absent view is reported. If both ImageViews
    // are missing, the error names imageView_remove_proImage.
    missingId: {
      id = R.id.con_image_proImage;
      ConstraintLayout conImageProImage = ViewBindings.findChildViewById(rootView, id);
      if (conImageProImage == null) {
        break missingId;
      }

      id = R.id.con_remove_proImage;
      ConstraintLayout conRemoveProImage = ViewBindings.findChildViewById(rootView, id);
      if (conRemoveProImage == null) {
        break missingId;
      }

      id = R.id.imageView_remove_proImage;
      ImageView imageViewRemoveProImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemoveProImage == null) {
        break missingId;
      }

      id = R.id.imageView_upload_proImage;
      ImageView imageViewUploadProImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUploadProImage == null) {
        break missingId;
      }

      id = R.id.view_proImage;
      View viewProImage = ViewBindings.findChildViewById(rootView, id);
      if (viewProImage == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after every lookup has succeeded.
      return new ProImageBinding((ConstraintLayout) rootView, conImageProImage, conRemoveProImage,
          imageViewRemoveProImage, imageViewUploadProImage, viewProImage);
    }
    // Turns the remembered numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
