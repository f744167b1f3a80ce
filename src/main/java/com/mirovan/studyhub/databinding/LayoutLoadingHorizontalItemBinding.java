/*
 * Wraps a layout whose only bound child is a progress bar under a ConstraintLayout root. inflate
 * builds the tree and calls bind, which finds the progress bar by id or throws with its resource
 * name.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class LayoutLoadingHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child bind requires; a layout without progressBar_horizontal_loading cannot be bound.
   */
  @NonNull
  public final ProgressBar progressBarHorizontalLoading;

  private LayoutLoadingHorizontalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarHorizontalLoading) {
    this.rootView = rootView;
    this.progressBarHorizontalLoading = progressBarHorizontalLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly after a
   * detached inflation.
   */
  @NonNull
  public static LayoutLoadingHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one search runs, so any failure always names progressBar_horizontal_loading.
   */
  @NonNull
  public static LayoutLoadingHorizontalItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.progressBar_horizontal_loading;
      ProgressBar progressBarHorizontalLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHorizontalLoading == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutLoadingHorizontalItemBinding((ConstraintLayout) rootView,
          progressBarHorizontalLoading);
    }
    // Reached only through the break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
