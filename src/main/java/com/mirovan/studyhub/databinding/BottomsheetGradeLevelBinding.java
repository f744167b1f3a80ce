/*
 * Binds the bottomsheet_grade_level layout, a LinearLayout root holding a ListView and a title
 * TextView. inflate builds the tree and hands its root to bind. bind resolves both views by id and
 * constructs the binding, or throws NullPointerException naming the first id it could not find.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class BottomsheetGradeLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listGrades;

  @NonNull
  public final TextView tvTitle;

  private BottomsheetGradeLevelBinding(@NonNull LinearLayout rootView, @NonNull ListView listGrades,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.listGrades = listGrades;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetGradeLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so getRoot must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetGradeLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own LinearLayout. The parent,
    // if any, only provides layout params here, and is added to below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bottomsheet_grade_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetGradeLevelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // listGrades is checked before tvTitle, so a layout missing both views reports listGrades.
      id = R.id.listGrades;
      ListView listGrades = ViewBindings.findChildViewById(rootView, id);
      if (listGrades == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new BottomsheetGradeLevelBinding((LinearLayout) rootView, listGrades, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
