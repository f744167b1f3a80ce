/*
 * Binds the category_fragment layout: it inflates the layout or takes a view that is already
 * inflated, finds the loader and the RecyclerView by id, and keeps them in final fields next to
 * the ConstraintLayout root. Both inflate overloads end in bind. As a result, every instance goes
 * through the same lookup, and bind throws rather than return a binding with a null view.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.util.Studyroom_Loader;

public final class CategoryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Studyroom_Loader progressbarCategoryFragment;

  @NonNull
  public final RecyclerView recyclerViewCategoryFragment;

  private CategoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Studyroom_Loader progressbarCategoryFragment,
      @NonNull RecyclerView recyclerViewCategoryFragment) {
    this.rootView = rootView;
    this.progressbarCategoryFragment = progressbarCategoryFragment;
    this.recyclerViewCategoryFragment = recyclerViewCategoryFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, because LayoutInflater returns
    // the parent when it attaches, and bind could not use the parent. Attaching is done by hand
    // instead, so attachToParent set to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.category_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.progressbar_category_fragment;
      Studyroom_Loader progressbarCategoryFragment = ViewBindings.findChildViewById(rootView, id);
      if (progressbarCategoryFragment == null) {
        break missingId;
      }

      id = R.id.recyclerView_category_fragment;
      RecyclerView recyclerViewCategoryFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategoryFragment == null) {
        break missingId;
      }

      // This line is reached only when both lookups found a view. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new CategoryFragmentBinding((ConstraintLayout) rootView, progressbarCategoryFragment,
          recyclerViewCategoryFragment);
    }
    // id still holds the last id that was tried. If the loader is found but the RecyclerView is
    // not, the message names recyclerView_category_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
