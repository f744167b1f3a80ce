/*
 * Wraps the item_lost_found_detail_skeleton layout, keeping only its LinearLayout root; no
 * children are looked up. Inflating and binding follow one path: the inflate methods create the
 * tree, and bind checks the root for null and casts it.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirovan.studyhub.R;

public final class ItemLostFoundDetailSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLostFoundDetailSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLostFoundDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLostFoundDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_lost_found_detail_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLostFoundDetailSkeletonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a LinearLayout.
    return new ItemLostFoundDetailSkeletonBinding((LinearLayout) rootView);
  }
}
