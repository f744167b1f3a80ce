/*
 * Binds the bottomsheet_question_ai layout, whose CoordinatorLayout root contains a LinearLayout
 * with id bottom_sheet, and exposes both as typed views. inflate builds the tree and passes it to
 * bind. bind requires bottom_sheet and throws NullPointerException with its resource name when it
 * is absent.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class BottomsheetQuestionAiBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  private BottomsheetQuestionAiBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetQuestionAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetQuestionAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the CoordinatorLayout itself. Attaching below requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_question_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetQuestionAiBinding bind(@NonNull View rootView) {
    // findChildViewById searches only below rootView, so bottom_sheet must be a descendant of the
    // CoordinatorLayout, not the root itself.
    int id = R.id.bottom_sheet;
    LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
    if (bottomSheet == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if rootView is not a CoordinatorLayout.
    return new BottomsheetQuestionAiBinding((CoordinatorLayout) rootView, bottomSheet);
  }
}
