/*
 * Binds the book-details no-data layout, a ConstraintLayout holding an animated GIF image and a
 * message text, to typed fields. Unlike the other no-data bindings, it has no button. inflate
 * builds the layout and hands its root to bind. bind requires both children and throws with the
 * missing one's resource name.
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

import com.google.android.material.textview.MaterialTextView;
import com.mirovan.studyhub.R;

import pl.droidsonroids.gif.GifImageView;

public final class NoDataFoundBookDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoDataFound;

  /**
   * Typed as GifImageView, so the view with this ID must be that class or a subclass, or the cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final GifImageView imageViewNoDataFound;

  @NonNull
  public final MaterialTextView textViewNoDataNoDataFound;

  private NoDataFoundBookDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoDataFound, @NonNull GifImageView imageViewNoDataFound,
      @NonNull MaterialTextView textViewNoDataNoDataFound) {
    this.rootView = rootView;
    this.clNoDataFound = clNoDataFound;
    this.imageViewNoDataFound = imageViewNoDataFound;
    this.textViewNoDataNoDataFound = textViewNoDataNoDataFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataFoundBookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataFoundBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation only; any attach happens through the
    // addView call below.
    View root = inflater.inflate(R.layout.no_data_found_book_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataFoundBookDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // This cast runs before id is first assigned, but it cannot break out, so id always has a
      // value by the time the code after the block reads it.
      ConstraintLayout clNoDataFound = (ConstraintLayout) rootView;

      // Lookups run image first, then text; the first null one is the ID reported.
      id = R.id.imageView_noDataFound;
      GifImageView imageViewNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoDataFound == null) {
        break missingId;
      }

      id = R.id.textView_noData_noDataFound;
      MaterialTextView textViewNoDataNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoDataNoDataFound == null) {
        break missingId;
      }

      // Both lookups succeeded; clNoDataFound and the root field get the same view.
      return new NoDataFoundBookDetailsBinding((ConstraintLayout) rootView, clNoDataFound,
          imageViewNoDataFound, textViewNoDataNoDataFound);
    }
    // Turns the numeric ID that failed into a readable resource name, for example
    // id/imageView_noDataFound, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
