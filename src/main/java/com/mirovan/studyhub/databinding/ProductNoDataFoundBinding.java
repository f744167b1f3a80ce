/*
 * Exposes the views of the product_no_data_found layout: a GifImageView and a MaterialTextView
 * inside a ConstraintLayout root. bind takes the root, looks up the two children by id and throws
 * on the first one missing. The root is held twice, once privately for getRoot and once as
 * conNoDataFound.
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

public final class ProductNoDataFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout conNoDataFound;

  @NonNull
  public final GifImageView imageViewNoDataFound;

  @NonNull
  public final MaterialTextView textViewNoDataNoDataFound;

  private ProductNoDataFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conNoDataFound, @NonNull GifImageView imageViewNoDataFound,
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
  public static ProductNoDataFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNoDataFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; it is added to explicitly below, which requires it
    // to be non-null.
    View root = inflater.inflate(R.layout.product_no_data_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNoDataFoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException at
      // once. No break comes before id is first assigned, so the failure path always has an id to
      // report.
      ConstraintLayout conNoDataFound = (ConstraintLayout) rootView;

      id = R.id.imageView_noDataFound;
      // The view with this id must be a GifImageView; a view of another class throws
      // ClassCastException on this assignment instead of yielding null.
      GifImageView imageViewNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoDataFound == null) {
        break missingId;
      }

      id = R.id.textView_noData_noDataFound;
      MaterialTextView textViewNoDataNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoDataNoDataFound == null) {
        break missingId;
      }

      return new ProductNoDataFoundBinding((ConstraintLayout) rootView, conNoDataFound,
          imageViewNoDataFound, textViewNoDataNoDataFound);
    }
    // Reached only when one of the two lookups breaks; id then names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
