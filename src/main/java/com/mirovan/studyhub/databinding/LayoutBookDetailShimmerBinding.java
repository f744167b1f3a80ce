/*
 * Wraps the layout_book_detail_shimmer layout, of which only the LinearLayout root is kept. The
 * inflate overloads build the layout and pass the root to bind, which looks up no child views and
 * only checks for null and casts.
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

public final class LayoutBookDetailShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only state is the root reference, since the layout exposes no child views by id.
   */
  private LayoutBookDetailShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookDetailShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookDetailShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the whole shimmer tree. No child references are taken from it afterwards.
    View root = inflater.inflate(R.layout.layout_book_detail_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child ids to look up, the only failures are a null rootView, which throws
   * NullPointerException with the message rootView, and a root that is not a LinearLayout, which
   * fails the cast.
   */
  @NonNull
  public static LayoutBookDetailShimmerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutBookDetailShimmerBinding((LinearLayout) rootView);
  }
}
