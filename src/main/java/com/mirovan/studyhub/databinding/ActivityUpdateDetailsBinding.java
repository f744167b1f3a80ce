/*
 * Wraps a layout whose root ConstraintLayout is exposed both by getRoot and as the field main, and
 * the two refer to the same object. bind looks up no children, so it fails only on a null root or
 * on a root that is not a ConstraintLayout.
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

public final class ActivityUpdateDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityUpdateDetailsBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityUpdateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateDetailsBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so this explicit check is what rejects a null root before the
    // casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // main is the root itself rather than a child found by id.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new ActivityUpdateDetailsBinding((ConstraintLayout) rootView, main);
  }
}
