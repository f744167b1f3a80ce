/*
 * Binds the sellie_row_toolbar layout: a RelativeLayout root holding a Toolbar, a title TextView,
 * a LinearLayout title container, a RelativeLayout top line and eleven ImageView icons. bind looks
 * up fifteen children by id in a fixed order and throws on the first one that is absent. It takes
 * toolbarBackground from the root itself rather than by lookup. The private constructor only
 * stores what bind gathered, so every field of a returned binding is non-null.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class SellieRowToolbarBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to RelativeLayout; getRoot hands it out.
   */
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
  public final LinearLayout layoutToolbarTitleContainer;

  /**
   * Typed RelativeLayout, so the view with id linearTopLine must be one for bind to succeed.
   */
  @NonNull
  public final RelativeLayout linearTopLine;

  /**
   * Same object as rootView, because bind passes the root for both arguments; any change made
   * through either field affects one view.
   */
  @NonNull
  public final RelativeLayout toolbarBackground;

  @NonNull
  public final Toolbar toolbarToolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so only bind creates instances, after checking all fifteen looked-up views.
   */
  private SellieRowToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageArrowBack, @NonNull ImageView imageFilter,
      @NonNull ImageView imageMenu, @NonNull ImageView imgAiExplain,
      @NonNull ImageView imgHeadphones, @NonNull ImageView imgHighlight, @NonNull ImageView imgPen,
      @NonNull ImageView imgShare, @NonNull ImageView imgSnap, @NonNull ImageView imgToggleMode,
      @NonNull ImageView ivSearch, @NonNull LinearLayout layoutToolbarTitleContainer,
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
    this.layoutToolbarTitleContainer = layoutToolbarTitleContainer;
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
  public static SellieRowToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not applied until the caller places the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellieRowToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the RelativeLayout root that bind casts.
    View root = inflater.inflate(R.layout.sellie_row_toolbar, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eleven image lookups come first, then the title container, the top line, the toolbar and the
   * title, and the error names only the first missing one in that order.
   */
  @NonNull
  public static SellieRowToolbarBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it names the one view that was
      // absent.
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

      id = R.id.imageMenu;
      ImageView imageMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageMenu == null) {
        break missingId;
      }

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

      id = R.id.layoutToolbarTitleContainer;
      LinearLayout layoutToolbarTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarTitleContainer == null) {
        break missingId;
      }

      id = R.id.linearTopLine;
      RelativeLayout linearTopLine = ViewBindings.findChildViewById(rootView, id);
      if (linearTopLine == null) {
        break missingId;
      }

      // No id is set here because the root always exists. If toolbarToolbar is then missing, id
      // goes straight from R.id.linearTopLine to R.id.toolbarToolbar, and the message names the
      // toolbar.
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

      // rootView is cast twice in effect, here and for toolbarBackground; a root that is not a
      // RelativeLayout already failed at the earlier cast.
      return new SellieRowToolbarBinding((RelativeLayout) rootView, imageArrowBack, imageFilter,
          imageMenu, imgAiExplain, imgHeadphones, imgHighlight, imgPen, imgShare, imgSnap,
          imgToggleMode, ivSearch, layoutToolbarTitleContainer, linearTopLine, toolbarBackground,
          toolbarToolbar, tvToolbarTitle);
    }
    // getResourceName gives the package-qualified form, e.g.
    // com.mirovan.studyhub:id/toolbarToolbar, which says more in a crash log than the
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break, so a successful bind never reaches this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
