/*
 * Binds a small no-data layout: a ConstraintLayout root holding an image and a MaterialTextView
 * message. bind finds both under the root and throws if either is missing, and both inflate
 * overloads go through it.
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

import com.google.android.material.textview.MaterialTextView;
import com.mirovan.studyhub.R;

public final class HomeNoDataFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewNoDataFound;

  /**
   * Bound from R.id.textView_noData_noDataFound. The underscores in the ID name become this
   * camel-case field name.
   */
  @NonNull
  public final MaterialTextView textViewNoDataNoDataFound;

  private HomeNoDataFoundBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewNoDataFound, @NonNull MaterialTextView textViewNoDataNoDataFound) {
    this.rootView = rootView;
    this.imageViewNoDataFound = imageViewNoDataFound;
    this.textViewNoDataNoDataFound = textViewNoDataNoDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNoDataFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNoDataFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned view is the layout root that bind casts. If asked,
    // attaching to the parent is done next.
    View root = inflater.inflate(R.layout.home_no_data_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNoDataFoundBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Only two lookups. If the block is left early, id names the first absent one of the two.
    missingId: {
      id = R.id.imageView_noDataFound;
      ImageView imageViewNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoDataFound == null) {
        break missingId;
      }

      id = R.id.textView_noData_noDataFound;
      MaterialTextView textViewNoDataNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoDataNoDataFound == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout.
      return new HomeNoDataFoundBinding((ConstraintLayout) rootView, imageViewNoDataFound, textViewNoDataNoDataFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Ends the call with a NullPointerException naming the missing ID, so callers never get a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
