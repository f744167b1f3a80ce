/*
 * Wraps the row_toolbar_book_detail layout in typed references to the toolbar, its title and its
 * icons. inflate inflates the layout and passes the root to bind, which can also take a tree
 * inflated elsewhere. bind looks up seven children by ID in the same order as the fields and
 * throws with the resource name of the first one missing. This layout has no field bound to the
 * root other than rootView, and the root is cast to RelativeLayout only when the instance is
 * built.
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

public final class RowToolbarBookDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageArrowBack;

  @NonNull
  public final ImageView imageFilter;

  @NonNull
  public final ImageView imgToggleMode;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout linearTopLine;

  @NonNull
  public final Toolbar toolbarToolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  private RowToolbarBookDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageArrowBack, @NonNull ImageView imageFilter,
      @NonNull ImageView imgToggleMode, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout linearTopLine, @NonNull Toolbar toolbarToolbar,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.imageArrowBack = imageArrowBack;
    this.imageFilter = imageFilter;
    this.imgToggleMode = imgToggleMode;
    this.ivSearch = ivSearch;
    this.linearTopLine = linearTopLine;
    this.toolbarToolbar = toolbarToolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowToolbarBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowToolbarBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned rather than the parent, and that root
    // is what bind works on. When attachToParent is true, addView does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_toolbar_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowToolbarBookDetailBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the break skips the rest of the block, and id still names the failed
    // lookup. For example, a missing linearTopLine leaves id = R.id.linearTopLine, and the toolbar
    // and title are never looked up.
    missingId: {
      id = R.id.imageArrowBack;
      ImageView imageArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowBack == null) {
        break missingId;
      }

      id = R.id.imageFilter;
      ImageView imageFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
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
      // The result is cast to RelativeLayout on assignment through the generic return type. A view
      // of any other class here throws ClassCastException.
      RelativeLayout linearTopLine = ViewBindings.findChildViewById(rootView, id);
      if (linearTopLine == null) {
        break missingId;
      }

      id = R.id.toolbarToolbar;
      // Here the view must be the AndroidX appcompat Toolbar. A platform android.widget.Toolbar
      // under this ID would fail the cast.
      Toolbar toolbarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarToolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Every child has been found by this point. The only failure left is a ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new RowToolbarBookDetailBinding((RelativeLayout) rootView, imageArrowBack, imageFilter,
          imgToggleMode, ivSearch, linearTopLine, toolbarToolbar, tvToolbarTitle);
    }
    // Produces a name such as "com.mirovan.studyhub:id/toolbarToolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
