/*
 * Wraps the item_lost_found_category_skeleton layout, whose root is a MaterialCardView with no
 * child views the code needs, so the binding holds only that root. Both inflate methods pass the
 * inflated view to bind, which checks it for null and casts it.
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

public final class ItemLostFoundCategorySkeletonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private ItemLostFoundCategorySkeletonBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLostFoundCategorySkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLostFoundCategorySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true it must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.item_lost_found_category_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLostFoundCategorySkeletonBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    return new ItemLostFoundCategorySkeletonBinding((MaterialCardView) rootView);
  }
}
