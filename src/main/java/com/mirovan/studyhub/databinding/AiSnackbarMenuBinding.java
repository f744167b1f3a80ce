/*
 * Binds the ai_snackbar_menu layout, a LinearLayout root with a separator view and an undo text
 * view. bind looks up the separator first and then tv_undo. It either returns a binding holding
 * both along with the root, or throws NullPointerException naming the first one missing.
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

/**
 * A view binding implementation for {@link com.mirovan.studyhub.R.layout.ai_snackbar_menu ai_snackbar_menu}.
 **/
public final class AiSnackbarMenuBinding implements ViewBinding {
  /**
   * The root type is fixed by the unchecked cast in bind, so a layout with another root fails
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The reference to the field declared in the layout file {@code ai_snackbar_menu.xml}
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvUndo;

  private AiSnackbarMenuBinding(@NonNull LinearLayout rootView, @NonNull View separator,
      @NonNull TextView tvUndo) {
    this.rootView = rootView;
    this.separator = separator;
    this.tvUndo = tvUndo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiSnackbarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiSnackbarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_snackbar_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiSnackbarMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.separator;
      // Held as a plain View, so any view class carrying this ID satisfies the lookup.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_undo;
      // Needs a TextView or subclass under tv_undo; another type fails with ClassCastException at
      // this assignment.
      TextView tvUndo = ViewBindings.findChildViewById(rootView, id);
      if (tvUndo == null) {
        break missingId;
      }

      // Reached with both references non-null.
      return new AiSnackbarMenuBinding((LinearLayout) rootView, separator, tvUndo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
