/*
 * Binds the views of layout_snap_overlay to typed fields: two MaterialButtons, a MaterialCardView
 * and a SnapSelectionView under a FrameLayout root. inflate builds the layout and passes its root
 * to bind, which looks up four children by id and throws on the first one missing. snapRoot is not
 * looked up at all; it is the root view itself, so it and getRoot() return the same object.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.widgets.SnapSelectionView;

public final class LayoutSnapOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnSnapExit;

  @NonNull
  public final MaterialButton btnSnapShare;

  @NonNull
  public final MaterialCardView snapActionBar;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final FrameLayout snapRoot;

  @NonNull
  public final SnapSelectionView snapSelectionView;

  private LayoutSnapOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnSnapExit, @NonNull MaterialButton btnSnapShare,
      @NonNull MaterialCardView snapActionBar, @NonNull FrameLayout snapRoot,
      @NonNull SnapSelectionView snapSelectionView) {
    this.rootView = rootView;
    this.btnSnapExit = btnSnapExit;
    this.btnSnapShare = btnSnapShare;
    this.snapActionBar = snapActionBar;
    this.snapRoot = snapRoot;
    this.snapSelectionView = snapSelectionView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnapOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnapOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the root take layout params suited to
    // parent. addView below then attaches it only on request, and it throws if parent is null.
    View root = inflater.inflate(R.layout.layout_snap_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnapOverlayBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, with its id still in "id".
    int id;
    missingId: {
      // The order of lookups fixes which id the error names: if both buttons are absent, only
      // btn_snap_exit is reported.
      id = R.id.btn_snap_exit;
      MaterialButton btnSnapExit = ViewBindings.findChildViewById(rootView, id);
      if (btnSnapExit == null) {
        break missingId;
      }

      id = R.id.btn_snap_share;
      MaterialButton btnSnapShare = ViewBindings.findChildViewById(rootView, id);
      if (btnSnapShare == null) {
        break missingId;
      }

      id = R.id.snap_action_bar;
      MaterialCardView snapActionBar = ViewBindings.findChildViewById(rootView, id);
      if (snapActionBar == null) {
        break missingId;
      }

      // No new id is set before this cast and nothing here breaks out, so id still names
      // snap_action_bar. If the root is not a FrameLayout, a ClassCastException is thrown rather
      // than the missing-view error.
      FrameLayout snapRoot = (FrameLayout) rootView;

      id = R.id.snap_selection_view;
      SnapSelectionView snapSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (snapSelectionView == null) {
        break missingId;
      }

      return new LayoutSnapOverlayBinding((FrameLayout) rootView, btnSnapExit, btnSnapShare,
          snapActionBar, snapRoot, snapSelectionView);
    }
    // id still holds the id whose lookup returned null, and its full resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
