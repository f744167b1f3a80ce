/*
 * Binds one solution-step row: a LinearLayout root holding a title TextView and a MathView for the
 * step body. The inflate overloads lead to bind, which finds both children by id and either
 * returns the binding or throws, naming the first one missing.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

import io.github.kexanie.library.MathView;

public final class ItemSolutionStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MathView stepContent;

  @NonNull
  public final TextView stepTitle;

  /**
   * Only bind calls this, after both lookups succeeded, so stepContent and stepTitle are never
   * null here.
   */
  private ItemSolutionStepBinding(@NonNull LinearLayout rootView, @NonNull MathView stepContent,
      @NonNull TextView stepTitle) {
    this.rootView = rootView;
    this.stepContent = stepContent;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSolutionStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSolutionStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_solution_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSolutionStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // step_content is checked before step_title, so when both are absent the error names
      // step_content.
      id = R.id.step_content;
      MathView stepContent = ViewBindings.findChildViewById(rootView, id);
      if (stepContent == null) {
        break missingId;
      }

      id = R.id.step_title;
      TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type fails this cast with
      // ClassCastException after both children were found.
      return new ItemSolutionStepBinding((LinearLayout) rootView, stepContent, stepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
