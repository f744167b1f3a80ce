/*
 * Gives typed, non-null references to the views of the activity_generated_pdf_list layout. Both
 * inflate overloads build that layout and pass its root to bind, which resolves each required
 * child by id, wraps the toolbarGeneratedPdfList child in a RowToolbarBinding and only then calls
 * the private constructor. An instance therefore exists only when every child was found; otherwise
 * bind throws.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.mirovan.studyhub.R;

public final class ActivityGeneratedPdfListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final CircularProgressIndicator progressBarPdfListLoading;

  @NonNull
  public final RecyclerView rvGeneratedPdfs;

  /**
   * Stores the RowToolbarBinding built over that child rather than the child view itself, so its
   * inner views are reached through the nested binding.
   */
  @NonNull
  public final RowToolbarBinding toolbarGeneratedPdfList;

  @NonNull
  public final MaterialTextView tvEmptyPdfList;

  private ActivityGeneratedPdfListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText etSearch,
      @NonNull CircularProgressIndicator progressBarPdfListLoading,
      @NonNull RecyclerView rvGeneratedPdfs, @NonNull RowToolbarBinding toolbarGeneratedPdfList,
      @NonNull MaterialTextView tvEmptyPdfList) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.progressBarPdfListLoading = progressBarPdfListLoading;
    this.rvGeneratedPdfs = rvGeneratedPdfs;
    this.toolbarGeneratedPdfList = toolbarGeneratedPdfList;
    this.tvEmptyPdfList = tvEmptyPdfList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneratedPdfListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneratedPdfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but a non-null parent still shapes the root's
    // layout params. Attaching happens separately below, so attachToParent true needs a non-null
    // parent or parent.addView throws.
    View root = inflater.inflate(R.layout.activity_generated_pdf_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneratedPdfListBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_search;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.progressBarPdfListLoading;
      CircularProgressIndicator progressBarPdfListLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPdfListLoading == null) {
        break missingId;
      }

      id = R.id.rvGeneratedPdfs;
      RecyclerView rvGeneratedPdfs = ViewBindings.findChildViewById(rootView, id);
      if (rvGeneratedPdfs == null) {
        break missingId;
      }

      id = R.id.toolbarGeneratedPdfList;
      // Fetched as a plain View because it is only handed on to RowToolbarBinding.bind, not
      // stored.
      View toolbarGeneratedPdfList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGeneratedPdfList == null) {
        break missingId;
      }
      RowToolbarBinding binding_toolbarGeneratedPdfList = RowToolbarBinding.bind(toolbarGeneratedPdfList);

      id = R.id.tvEmptyPdfList;
      MaterialTextView tvEmptyPdfList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyPdfList == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root type throws ClassCastException here.
      return new ActivityGeneratedPdfListBinding((CoordinatorLayout) rootView, etSearch,
          progressBarPdfListLoading, rvGeneratedPdfs, binding_toolbarGeneratedPdfList, tvEmptyPdfList);
    }
    // id still holds the failed lookup. If rvGeneratedPdfs and tvEmptyPdfList are both absent, the
    // message names only rvGeneratedPdfs, as its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
