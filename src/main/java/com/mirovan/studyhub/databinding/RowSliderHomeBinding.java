/*
 * Wraps the row_slider_home layout in typed references to its card, image and three text views.
 * inflate inflates the layout and passes the root to bind, which can also take a tree inflated
 * elsewhere. bind looks up five children in a fixed order and throws with the resource name of the
 * first missing one. If all five are found, it builds an instance whose root is cast to
 * RelativeLayout.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mirovan.studyhub.R;

public final class RowSliderHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cvFeature;

  @NonNull
  public final ShapeableImageView ivHomeFeature;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvExplore;

  private RowSliderHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cvFeature, @NonNull ShapeableImageView ivHomeFeature,
      @NonNull TextView tvAuthor, @NonNull TextView tvBookName, @NonNull TextView tvExplore) {
    this.rootView = rootView;
    this.cvFeature = cvFeature;
    this.ivHomeFeature = ivHomeFeature;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvExplore = tvExplore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSliderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the new root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSliderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so the root it returns is the one bound below. The
    // parent, when given, is used only to resolve the root's layout attributes. Attaching happens
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_slider_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSliderHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id holding the ID that failed. For example,
    // if tvAuthor is absent, id = R.id.tvAuthor and the remaining lookups are skipped.
    missingId: {
      id = R.id.cvFeature;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under this ID throws ClassCastException instead of reaching the null
      // check.
      MaterialCardView cvFeature = ViewBindings.findChildViewById(rootView, id);
      if (cvFeature == null) {
        break missingId;
      }

      id = R.id.ivHomeFeature;
      ShapeableImageView ivHomeFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeFeature == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvExplore;
      TextView tvExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvExplore == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups. A root that is not a RelativeLayout
      // therefore fails with ClassCastException only once every child has been found.
      return new RowSliderHomeBinding((RelativeLayout) rootView, cvFeature, ivHomeFeature, tvAuthor,
          tvBookName, tvExplore);
    }
    // Yields a "package:type/name" string such as "com.mirovan.studyhub:id/cvFeature".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
