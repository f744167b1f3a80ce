/*
 * Wraps the activity_native_max_template layout, whose top view is a FrameLayout, in a holder that
 * exposes that one FrameLayout both as the root and as nativeAdLayout. Both inflate overloads end
 * in bind, which casts the root and looks up no children, so it has no missing-view case.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirovan.studyhub.R;

public final class ActivityNativeMaxTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout nativeAdLayout;

  private ActivityNativeMaxTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout nativeAdLayout) {
    this.rootView = rootView;
    this.nativeAdLayout = nativeAdLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeMaxTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeMaxTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params without attaching. The view is added
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_native_max_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeMaxTemplateBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so this explicit check turns a null root
    // into a NullPointerException named "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // nativeAdLayout and rootView are the same object. A root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout nativeAdLayout = (FrameLayout) rootView;

    return new ActivityNativeMaxTemplateBinding((FrameLayout) rootView, nativeAdLayout);
  }
}
