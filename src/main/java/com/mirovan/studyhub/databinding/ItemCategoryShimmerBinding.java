/*
 * Wraps a layout whose only exposed view is its top card, so it has no child lookups and no
 * missing-view error path; inflate and bind just produce a holder around the root.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.mirovan.studyhub.R;

public final class ItemCategoryShimmerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private ItemCategoryShimmerBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other holders, the parent only supplies layout params, and attachment happens
    // afterwards.
    View root = inflater.inflate(R.layout.item_category_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryShimmerBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup exists here that would otherwise fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialCardView throws ClassCastException.
    return new ItemCategoryShimmerBinding((MaterialCardView) rootView);
  }
}
