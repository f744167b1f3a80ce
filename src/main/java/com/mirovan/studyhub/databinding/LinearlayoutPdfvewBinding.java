/*
 * Binds the linearlayout_pdfvew layout, exposing only its ConstraintLayout root; the binding
 * tracks no child views, so bind does no ID lookups.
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

public final class LinearlayoutPdfvewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LinearlayoutPdfvewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearlayoutPdfvewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearlayoutPdfvewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps parent-derived layout params on the root; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.linearlayout_pdfvew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearlayoutPdfvewBinding bind(@NonNull View rootView) {
    // With no child lookups, the explicit null test is the only failure path besides the cast,
    // which throws ClassCastException for a root that is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LinearlayoutPdfvewBinding((ConstraintLayout) rootView);
  }
}
