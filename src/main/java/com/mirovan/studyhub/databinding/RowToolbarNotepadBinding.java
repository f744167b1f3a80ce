/*
 * Wraps the row_toolbar_notepad layout in typed references to the toolbar, its title and its icon
 * views. inflate inflates the layout and passes the root to bind, which can also take a tree
 * inflated elsewhere. bind looks up eight children by ID in the same order as the fields and
 * throws with the resource name of the first one missing. The root must be a RelativeLayout, and
 * it is held both as rootView and as toolbarBackground.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class RowToolbarNotepadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageArrowBack;

  @NonNull
  public final ImageView imageFilter;

  @NonNull
  public final ImageView imageMenu;

  @NonNull
  public final ImageView imgToggleMode;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout linearTopLine;

  /**
   * This refers to the same object as rootView. bind assigns the cast root here instead of looking
   * a child up.
   */
  @NonNull
  public final RelativeLayout toolbarBackground;

  @NonNull
  public final Toolbar toolbarToolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  private RowToolbarNotepadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageArrowBack, @NonNull ImageView imageFilter,
      @NonNull ImageView imageMenu, @NonNull ImageView imgToggleMode, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout linearTopLine, @NonNull RelativeLayout toolbarBackground,
      @NonNull Toolbar toolbarToolbar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.imageArrowBack = imageArrowBack;
    this.imageFilter = imageFilter;
    this.imageMenu = imageMenu;
    this.imgToggleMode = imgToggleMode;
    this.ivSearch = ivSearch;
    this.linearTopLine = linearTopLine;
    this.toolbarBackground = toolbarBackground;
    this.toolbarToolbar = toolbarToolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowToolbarNotepadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowToolbarNotepadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Asking the inflater not to attach makes it return the layout root itself, which bind needs.
    // The parent, if any, is used only to resolve the root's layout attributes. Attaching happens
    // afterward through addView, and a null parent with attachToParent set makes that call fail.
    View root = inflater.inflate(R.layout.row_toolbar_notepad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowToolbarNotepadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id holds the ID that failed. For example, if imageMenu
    // and ivSearch are both missing, the message reports imageMenu because it is checked earlier.
    missingId: {
      id = R.id.imageArrowBack;
      // The generic result is cast to ImageView on assignment. A view of another class under this
      // ID throws ClassCastException instead of reaching the null check.
      ImageView imageArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowBack == null) {
        break missingId;
      }

      id = R.id.imageFilter;
      ImageView imageFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      id = R.id.imageMenu;
      ImageView imageMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageMenu == null) {
        break missingId;
      }

      // The resource ID img_toggle_mode is bound to the field imgToggleMode, so the two names
      // differ.
      id = R.id.img_toggle_mode;
      ImageView imgToggleMode = ViewBindings.findChildViewById(rootView, id);
      if (imgToggleMode == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.linearTopLine;
      // This child is cast to RelativeLayout. The layout has to declare that class under this ID
      // or the assignment throws ClassCastException.
      RelativeLayout linearTopLine = ViewBindings.findChildViewById(rootView, id);
      if (linearTopLine == null) {
        break missingId;
      }

      // The root is taken directly, with no lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, before toolbarToolbar and tvToolbarTitle are looked up.
      RelativeLayout toolbarBackground = (RelativeLayout) rootView;

      id = R.id.toolbarToolbar;
      Toolbar toolbarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarToolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root cast already succeeded above, so repeating it cannot throw.
      return new RowToolbarNotepadBinding((RelativeLayout) rootView, imageArrowBack, imageFilter,
          imageMenu, imgToggleMode, ivSearch, linearTopLine, toolbarBackground, toolbarToolbar,
          tvToolbarTitle);
    }
    // Produces a "package:type/name" string, e.g. "com.mirovan.studyhub:id/imageMenu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
