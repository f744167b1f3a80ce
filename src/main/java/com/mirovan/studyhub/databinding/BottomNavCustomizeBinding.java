/*
 * Gives typed access to the bottom_app_bar view inside the bottom_nav_customize layout, whose root
 * is a LinearLayout. inflate builds the tree and hands its root to bind. bind throws if the bar is
 * missing, so a returned binding always holds a non-null bottomAppBar.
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

import com.google.android.material.bottomappbar.BottomAppBar;
import com.mirovan.studyhub.R;

public final class BottomNavCustomizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  /**
   * Private, so bind is the only place that builds an instance, once the bar has been found.
   */
  private BottomNavCustomizeBinding(@NonNull LinearLayout rootView,
      @NonNull BottomAppBar bottomAppBar) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, because attaching is left to the check below.
    View root = inflater.inflate(R.layout.bottom_nav_customize, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavCustomizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one ID is checked, so reaching the code after this block means bottom_app_bar was not
    // found.
    missingId: {
      id = R.id.bottom_app_bar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException instead of
      // returning a binding.
      return new BottomNavCustomizeBinding((LinearLayout) rootView, bottomAppBar);
    }
    // Example message: Missing required view with ID:
    // com.mirovan.studyhub:id/bottom_app_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
