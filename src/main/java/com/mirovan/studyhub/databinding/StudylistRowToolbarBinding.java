/*
 * Holds typed references to the studylist_row_toolbar layout: a RelativeLayout root holding an
 * add-files Button, a search ImageView, a back-arrow ImageView and a title TextView. inflate
 * builds the layout and passes its root to bind. bind looks up the four children by id in a fixed
 * order and builds the holder only when all of them are found. A caller can also bind a toolbar
 * already inflated inside a larger layout.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class StudylistRowToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddFiles;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ImageView imageArrowBack;

  @NonNull
  public final TextView tvToolbarTitle;

  private StudylistRowToolbarBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddFiles, @NonNull ImageView iconSearch, @NonNull ImageView imageArrowBack, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnAddFiles = btnAddFiles;
    this.iconSearch = iconSearch;
    this.imageArrowBack = imageArrowBack;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudylistRowToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudylistRowToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent is still used to make layout
    // params, and addView below attaches only on request.
    View root = inflater.inflate(R.layout.studylist_row_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudylistRowToolbarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Lookups run in the order btn_add_files, icon_search, imageArrowBack, tvToolbarTitle; id is
    // set before each one, so after a break it holds the first id not found.
    missingId: {
      id = R.id.btn_add_files;
      Button btnAddFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFiles == null) {
        break missingId;
      }

      id = R.id.icon_search;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.imageArrowBack;
      ImageView imageArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowBack == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view whose root has another type fails
      // with ClassCastException.
      return new StudylistRowToolbarBinding((RelativeLayout) rootView, btnAddFiles, iconSearch, imageArrowBack, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name comes back in package:type/entry form, for example
    // com.mirovan.studyhub:id/tvToolbarTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
