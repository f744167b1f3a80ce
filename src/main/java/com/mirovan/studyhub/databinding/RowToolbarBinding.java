/*
 * Wraps the row_toolbar layout in typed references to the toolbar, its title and its icon views.
 * inflate inflates the layout and passes the root to bind, which can also take a tree inflated
 * elsewhere. bind looks up fourteen children by ID in the same order as the fields and throws with
 * the name of the first one missing. The root must be a RelativeLayout, and it is held both as
 * rootView and as toolbarBackground. Several IDs written with underscores, such as img_ai_explain,
 * are bound to camel-case fields, so a field name and its resource ID do not always match.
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

public final class RowToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageArrowBack;

  @NonNull
  public final ImageView imageFilter;

  @NonNull
  public final ImageView imageMenu;

  @NonNull
  public final ImageView imgAiExplain;

  @NonNull
  public final ImageView imgHeadphones;

  @NonNull
  public final ImageView imgHighlight;

  @NonNull
  public final ImageView imgPen;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgSnap;

  @NonNull
  public final ImageView imgToggleMode;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout linearTopLine;

  /**
   * This is the same object as rootView, because bind uses the cast root for it rather than a
   * lookup.
   */
  @NonNull
  public final RelativeLayout toolbarBackground;

  @NonNull
  public final Toolbar toolbarToolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  private RowToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageArrowBack,
      @NonNull ImageView imageFilter, @NonNull ImageView imageMenu,
      @NonNull ImageView imgAiExplain, @NonNull ImageView imgHeadphones,
      @NonNull ImageView imgHighlight, @NonNull ImageView imgPen, @NonNull ImageView imgShare,
      @NonNull ImageView imgSnap, @NonNull ImageView imgToggleMode, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout linearTopLine, @NonNull RelativeLayout toolbarBackground,
      @NonNull Toolbar toolbarToolbar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.imageArrowBack = imageArrowBack;
    this.imageFilter = imageFilter;
    this.imageMenu = imageMenu;
    this.imgAiExplain = imgAiExplain;
    this.imgHeadphones = imgHeadphones;
    this.imgHighlight = imgHighlight;
    this.imgPen = imgPen;
    this.imgShare = imgShare;
    this.imgSnap = imgSnap;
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
  public static RowToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent, and bind
    // requires the root. The parent still supplies the context for the root's layout attributes.
    // addView attaches the root only on request and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.row_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed sequence and break at the first null. If both img_pen and
    // ivSearch are missing, the message names img_pen because it is checked first. id always holds
    // the last ID tried, which on a break is the failed one.
    missingId: {
      id = R.id.imageArrowBack;
      // The generic return type casts the found view to ImageView on assignment. A view of a
      // different class under this ID throws ClassCastException rather than reaching the null
      // check.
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

      // The resource ID img_ai_explain is bound to the field imgAiExplain. A search by field name
      // will not find this ID.
      id = R.id.img_ai_explain;
      ImageView imgAiExplain = ViewBindings.findChildViewById(rootView, id);
      if (imgAiExplain == null) {
        break missingId;
      }

      id = R.id.img_headphones;
      ImageView imgHeadphones = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadphones == null) {
        break missingId;
      }

      id = R.id.img_highlight;
      ImageView imgHighlight = ViewBindings.findChildViewById(rootView, id);
      if (imgHighlight == null) {
        break missingId;
      }

      id = R.id.img_pen;
      ImageView imgPen = ViewBindings.findChildViewById(rootView, id);
      if (imgPen == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_snap;
      ImageView imgSnap = ViewBindings.findChildViewById(rootView, id);
      if (imgSnap == null) {
        break missingId;
      }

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
      // Under this ID the view is cast to RelativeLayout, so the layout must declare that class
      // there. Any other class throws ClassCastException.
      RelativeLayout linearTopLine = ViewBindings.findChildViewById(rootView, id);
      if (linearTopLine == null) {
        break missingId;
      }

      // No ID lookup happens here; the root itself is cast. If the root is not a RelativeLayout,
      // this throws ClassCastException before the last two lookups run.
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

      // The root was already cast successfully for toolbarBackground, so this repeated cast cannot
      // fail.
      return new RowToolbarBinding((RelativeLayout) rootView, imageArrowBack, imageFilter,
          imageMenu, imgAiExplain, imgHeadphones, imgHighlight, imgPen, imgShare, imgSnap,
          imgToggleMode, ivSearch, linearTopLine, toolbarBackground, toolbarToolbar,
          tvToolbarTitle);
    }
    // The name comes as "package:type/name", e.g. "com.mirovan.studyhub:id/img_snap".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
