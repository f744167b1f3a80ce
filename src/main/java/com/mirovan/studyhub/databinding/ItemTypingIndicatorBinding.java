/*
 * Wraps the item_typing_indicator layout, whose only looked-up child is a LottieAnimationView. The
 * inflate overloads build the layout and pass the root to bind, and bind finds that one view by id
 * and keeps it together with the LinearLayout root.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mirovan.studyhub.R;

public final class ItemTypingIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view by its Lottie type, so callers can reach its animation methods directly without
   * casting.
   */
  @NonNull
  public final LottieAnimationView lottieTypingAnimation;

  private ItemTypingIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieTypingAnimation) {
    this.rootView = rootView;
    this.lottieTypingAnimation = lottieTypingAnimation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built against parent's layout params but is attached only when the flag asks for
    // it, which keeps one code path for both cases.
    View root = inflater.inflate(R.layout.item_typing_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required child, the labelled block has only one exit to the error, which happens
   * when lottieTypingAnimation is not found.
   */
  @NonNull
  public static ItemTypingIndicatorBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first view that isn't found.
    int id;
    missingId: {
      id = R.id.lottieTypingAnimation;
      LottieAnimationView lottieTypingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieTypingAnimation == null) {
        break missingId;
      }

      return new ItemTypingIndicatorBinding((LinearLayout) rootView, lottieTypingAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
