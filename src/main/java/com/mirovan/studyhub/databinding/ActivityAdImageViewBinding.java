/*
 * Binds the activity_ad_image_view layout, which has a ConstraintLayout root, to typed fields for
 * its TouchImageView, LinearLayout and MaterialToolbar. inflate creates the tree and then calls
 * bind. bind checks all three ids before building an instance, so every field is non-null once one
 * exists.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.util.TouchImageView;

public final class ActivityAdImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TouchImageView imageViewEventImageView;

  @NonNull
  public final LinearLayout linearLayoutEventImageView;

  @NonNull
  public final MaterialToolbar toolbarEventImageView;

  private ActivityAdImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchImageView imageViewEventImageView,
      @NonNull LinearLayout linearLayoutEventImageView,
      @NonNull MaterialToolbar toolbarEventImageView) {
    this.rootView = rootView;
    this.imageViewEventImageView = imageViewEventImageView;
    this.linearLayoutEventImageView = linearLayoutEventImageView;
    this.toolbarEventImageView = toolbarEventImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ad_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdImageViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checked in the order image view, linear layout, toolbar, so the exception names the earliest
    // one absent.
    missingId: {
      id = R.id.imageView_event_image_view;
      TouchImageView imageViewEventImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEventImageView == null) {
        break missingId;
      }

      id = R.id.linearLayout_event_image_view;
      LinearLayout linearLayoutEventImageView = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEventImageView == null) {
        break missingId;
      }

      id = R.id.toolbar_event_image_view;
      MaterialToolbar toolbarEventImageView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEventImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityAdImageViewBinding((ConstraintLayout) rootView, imageViewEventImageView,
          linearLayoutEventImageView, toolbarEventImageView);
    }
    // The resource name, such as com.mirovan.studyhub:id/toolbar_event_image_view, is what the
    // caller sees in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
