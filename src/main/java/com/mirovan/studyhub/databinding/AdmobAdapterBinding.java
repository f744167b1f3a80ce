/*
 * Binding for the admob_adapter layout, whose only bound view is its RelativeLayout root. bind
 * performs no child lookups, so it cannot fail on a missing ID; it fails only on a null view or a
 * root of another type.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirovan.studyhub.R;

public final class AdmobAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlNativeAd;

  private AdmobAdapterBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlNativeAd) {
    this.rootView = rootView;
    this.rlNativeAd = rlNativeAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.admob_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobAdapterBinding bind(@NonNull View rootView) {
    // A cast of null succeeds without error, so without this check a null root would produce a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlNativeAd and getRoot refer to the same RelativeLayout.
    RelativeLayout rlNativeAd = (RelativeLayout) rootView;

    return new AdmobAdapterBinding((RelativeLayout) rootView, rlNativeAd);
  }
}
