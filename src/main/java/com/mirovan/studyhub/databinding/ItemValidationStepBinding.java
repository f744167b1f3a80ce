/*
 * Wraps the item_validation_step layout, which holds an icon, a progress bar and a text label
 * inside a LinearLayout root. Inflation delegates to bind, and bind resolves each child and
 * creates the instance only when all three are present. The fields and the constructor order
 * follow the lookup order.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ItemValidationStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the layout id icon_step. The field names here are camelCase forms of snake_case
   * ids.
   */
  @NonNull
  public final ImageView iconStep;

  @NonNull
  public final ProgressBar progressStep;

  @NonNull
  public final TextView tvStep;

  private ItemValidationStepBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconStep,
      @NonNull ProgressBar progressStep, @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.iconStep = iconStep;
    this.progressStep = progressStep;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemValidationStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload calls this with a null parent and false. Any other call that passes
   * true needs a non-null parent.
   */
  @NonNull
  public static ItemValidationStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_validation_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemValidationStepBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first view that isn't found.
    int id;
    missingId: {
      // The snake_case ids (icon_step, progress_step, tv_step) are what findChildViewById searches
      // for. Renaming one in the layout without renaming it here makes bind throw.
      id = R.id.icon_step;
      ImageView iconStep = ViewBindings.findChildViewById(rootView, id);
      if (iconStep == null) {
        break missingId;
      }

      id = R.id.progress_step;
      ProgressBar progressStep = ViewBindings.findChildViewById(rootView, id);
      if (progressStep == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      return new ItemValidationStepBinding((LinearLayout) rootView, iconStep, progressStep, tvStep);
    }
    // For example, a layout that has icon_step and progress_step but no tv_step passes the first
    // two checks and then throws with tv_step's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
