/*
 * Gives typed access to the bottom_sheet_menu layout: its root container, a header container, an
 * included header and a RecyclerView. bind reuses the root as bottomSheetMenuContainer and looks
 * up the other views. It wraps the header view in its own BottomSheetMenuHeaderBinding, so one
 * call yields a nested binding for both layouts.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class BottomSheetMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetMenuContainer;

  @NonNull
  public final LinearLayout headerContainer;

  /**
   * A nested binding rather than a view; its own root and text views come from
   * BottomSheetMenuHeaderBinding.bind.
   */
  @NonNull
  public final BottomSheetMenuHeaderBinding menuHeader;

  @NonNull
  public final RecyclerView menuRecyclerView;

  private BottomSheetMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetMenuContainer, @NonNull LinearLayout headerContainer,
      @NonNull BottomSheetMenuHeaderBinding menuHeader, @NonNull RecyclerView menuRecyclerView) {
    this.rootView = rootView;
    this.bottomSheetMenuContainer = bottomSheetMenuContainer;
    this.headerContainer = headerContainer;
    this.menuHeader = menuHeader;
    this.menuRecyclerView = menuRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; a parent, if given, only
    // supplies layout params before the optional addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    missingId: {
      // The root is the container itself, so it needs no lookup and can never be the missing id.
      LinearLayout bottomSheetMenuContainer = (LinearLayout) rootView;

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.menu_header;
      View menuHeader = ViewBindings.findChildViewById(rootView, id);
      if (menuHeader == null) {
        break missingId;
      }
      // This nested bind throws its own exception if label or subtext is absent, or a
      // ClassCastException if the header's root is not a ConstraintLayout, so that failure does
      // not pass through the missingId block.
      BottomSheetMenuHeaderBinding binding_menuHeader = BottomSheetMenuHeaderBinding.bind(menuHeader);

      id = R.id.menu_recycler_view;
      RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      return new BottomSheetMenuBinding((LinearLayout) rootView, bottomSheetMenuContainer,
          headerContainer, binding_menuHeader, menuRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
