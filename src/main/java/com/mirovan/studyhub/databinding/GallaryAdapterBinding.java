/*
 * Holds the single ImageView of the gallary_adapter layout under a ConstraintLayout root; bind
 * returns both views wrapped, or throws with the missing id's resource name.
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

public final class GallaryAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewGalleryAdapter;

  private GallaryAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewGalleryAdapter) {
    this.rootView = rootView;
    this.imageViewGalleryAdapter = imageViewGalleryAdapter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GallaryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GallaryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is forwarded only for layout params and the root is attached by hand, so bind always
    // gets the layout root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.gallary_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GallaryAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The same id is held as a TouchImageView in GalleryViewAdapterBinding, but here it is an
      // ImageView; findChildViewById is generic, so its result is cast to the variable's type at
      // this assignment.
      id = R.id.imageView_gallery_adapter;
      ImageView imageViewGalleryAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGalleryAdapter == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new GallaryAdapterBinding((ConstraintLayout) rootView, imageViewGalleryAdapter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
