/*
 * Binds the download_no_data_found layout, a ConstraintLayout root holding a GifImageView and a
 * text view. It can be used alone through inflate or bind. DownloadFragmentBinding also calls bind
 * on its included ll_nodata view, so that view must pass the same checks: a ConstraintLayout root
 * with both children present.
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

public final class DownloadNoDataFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conNoDataFound;

  @NonNull
  public final GifImageView imageViewNoDataFound;

  @NonNull
  public final MaterialTextView textViewNoDataNoDataFound;

  private DownloadNoDataFoundBinding(@NonNull ConstraintLayout rootView,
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
  public static DownloadNoDataFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadNoDataFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout root is returned even when a parent is given.
    // Attaching, if asked for, happens by hand afterwards.
    View root = inflater.inflate(R.layout.download_no_data_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadNoDataFoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself fills conNoDataFound, and the cast happens before any lookup. A root of
      // another type throws ClassCastException here, not the missing-view exception.
      ConstraintLayout conNoDataFound = (ConstraintLayout) rootView;

      id = R.id.imageView_noDataFound;
      // Only the two children are looked up by id; the root is never searched for.
      GifImageView imageViewNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoDataFound == null) {
        break missingId;
      }

      id = R.id.textView_noData_noDataFound;
      MaterialTextView textViewNoDataNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoDataNoDataFound == null) {
        break missingId;
      }

      return new DownloadNoDataFoundBinding((ConstraintLayout) rootView, conNoDataFound,
          imageViewNoDataFound, textViewNoDataNoDataFound);
    }
    // Every break comes after id has been set, so this names whichever of the two children was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
