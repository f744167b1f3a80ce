/*
 * Holds typed references to the studylist_folder_no_data layout: a LinearLayout root with one
 * ImageView and one TextView. The inflate overloads inflate the layout and hand its root to bind.
 * bind finds both children by id or throws, so an instance only exists with both views present.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class StudylistFolderNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewNoDataFound;

  @NonNull
  public final TextView textViewNoDataNoDataFound;

  private StudylistFolderNoDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewNoDataFound, @NonNull TextView textViewNoDataNoDataFound) {
    this.rootView = rootView;
    this.imageViewNoDataFound = imageViewNoDataFound;
    this.textViewNoDataNoDataFound = textViewNoDataNoDataFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudylistFolderNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudylistFolderNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding to it happens below and
    // only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.studylist_folder_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudylistFolderNoDataBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // The image is looked up first, so if both views are absent the error names
    // imageView_noDataFound.
    missingId: {
      id = R.id.imageView_noDataFound;
      ImageView imageViewNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoDataFound == null) {
        break missingId;
      }

      id = R.id.textView_noData_noDataFound;
      TextView textViewNoDataNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoDataNoDataFound == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; any other root type raises
      // ClassCastException instead of the missing-view error.
      return new StudylistFolderNoDataBinding((LinearLayout) rootView, imageViewNoDataFound, textViewNoDataNoDataFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
