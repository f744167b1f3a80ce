/*
 * Exposes the views of the profile_image layout: a LinearLayout root with a gallery TextView and a
 * plain View. Both are found by id in bind, which inflate calls after building the tree.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ProfileImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final View viewProImage;

  private ProfileImageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGallery,
      @NonNull View viewProImage) {
    this.rootView = rootView;
    this.tvGallery = tvGallery;
    this.viewProImage = viewProImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but left unattached; it is added below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileImageBinding bind(@NonNull View rootView) {
    // tvGallery is checked before view_proImage. If both are absent, only tvGallery is reported,
    // because the first break ends the block.
    int id;
    missingId: {
      id = R.id.tvGallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.view_proImage;
      View viewProImage = ViewBindings.findChildViewById(rootView, id);
      if (viewProImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after both lookups; another root type throws
      // ClassCastException here.
      return new ProfileImageBinding((LinearLayout) rootView, tvGallery, viewProImage);
    }
    // id still holds the lookup that failed; getResourceName turns it into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
