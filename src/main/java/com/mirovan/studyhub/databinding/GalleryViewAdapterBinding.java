/*
 * Same shape as the gallary binding, but the view under R.id.imageView_gallery_adapter is held as
 * TouchImageView. bind looks it up and wraps it with the ConstraintLayout root, or throws naming
 * the id.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.util.TouchImageView;

public final class GalleryViewAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the looked-up view to this type, so a layout that puts something other than a
   * TouchImageView under this id fails with ClassCastException rather than with the missing-view
   * error.
   */
  @NonNull
  public final TouchImageView imageViewGalleryAdapter;

  private GalleryViewAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchImageView imageViewGalleryAdapter) {
    this.rootView = rootView;
    this.imageViewGalleryAdapter = imageViewGalleryAdapter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryViewAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryViewAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params; attaching, when asked, is done by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.gallery_view_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryViewAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView_gallery_adapter;
      TouchImageView imageViewGalleryAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGalleryAdapter == null) {
        break missingId;
      }

      return new GalleryViewAdapterBinding((ConstraintLayout) rootView, imageViewGalleryAdapter);
    }
    // The only id that can reach this line is imageView_gallery_adapter, the sole lookup in this
    // bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
