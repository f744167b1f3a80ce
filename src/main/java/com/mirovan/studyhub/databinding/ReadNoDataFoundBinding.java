/*
 * Binds the read_no_data_found layout, whose ConstraintLayout root holds an image and a
 * MaterialTextView. The inflate overloads create the tree and hand it to bind, and bind casts the
 * root, looks up the two children and builds the instance. conNoDataFound and the private root
 * both refer to the same ConstraintLayout, so getRoot and conNoDataFound return one object.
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

public final class ReadNoDataFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conNoDataFound;

  @NonNull
  public final ImageView imageViewNoDataFound;

  @NonNull
  public final MaterialTextView textViewNoDataNoDataFound;

  /**
   * Private, so every instance comes from bind with both children found.
   */
  private ReadNoDataFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conNoDataFound, @NonNull ImageView imageViewNoDataFound,
      @NonNull MaterialTextView textViewNoDataNoDataFound) {
    this.rootView = rootView;
    this.conNoDataFound = conNoDataFound;
    this.imageViewNoDataFound = imageViewNoDataFound;
    this.textViewNoDataNoDataFound = textViewNoDataNoDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadNoDataFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadNoDataFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is done by hand below so the inflater
    // always returns the layout's own root.
    View root = inflater.inflate(R.layout.read_no_data_found, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadNoDataFoundBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // The layout's root is itself the view for conNoDataFound, so it is taken by a cast, not a
      // lookup, and can never be reported missing. A root of another type throws
      // ClassCastException here, before either child is searched.
      ConstraintLayout conNoDataFound = (ConstraintLayout) rootView;

      // Searched first, so if both children are absent only imageView_noDataFound is named in the
      // exception.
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

      // The same root object is passed twice: once as the root and once as conNoDataFound.
      return new ReadNoDataFoundBinding((ConstraintLayout) rootView, conNoDataFound,
          imageViewNoDataFound, textViewNoDataNoDataFound);
    }
    // Converts the numeric id held at the break into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
