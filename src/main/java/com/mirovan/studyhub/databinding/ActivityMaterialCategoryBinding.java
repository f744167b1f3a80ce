/*
 * Binds activity_material_category, whose root ConstraintLayout is the only view it exposes, both
 * through getRoot() and as the field main. bind does no child lookups, so it can fail only on a
 * null root or a root that is not a ConstraintLayout; both inflate overloads end in bind.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirovan.studyhub.R;

public final class ActivityMaterialCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityMaterialCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_material_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialCategoryBinding bind(@NonNull View rootView) {
    // With no child lookups there is no resource id to report, so a null rootView gets its own
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // main and rootView are the same object; the cast throws ClassCastException if the root is
    // another view type.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityMaterialCategoryBinding((ConstraintLayout) rootView, main);
  }
}
