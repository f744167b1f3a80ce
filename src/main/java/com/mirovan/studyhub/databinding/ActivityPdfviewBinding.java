/*
 * Binds the activity_pdfview screen: a CoordinatorLayout root with an app bar, a toolbar include,
 * a PDFView, a brightness Slider, page and time-left cards and several floating action buttons.
 * inflate builds the view tree and hands it to bind. bind looks up each required child in a fixed
 * order and wraps the toolbar include in its own RowToolbarBinding. It then either returns a
 * binding whose public fields point at those views or throws, naming the first id it could not
 * find. Fields are final and set once, so a binding stays tied to one view tree.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.mirovan.studyhub.R;

public final class ActivityPdfviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Slider brightnessSeekbar;

  @NonNull
  public final MaterialCardView cardPageIndicator;

  @NonNull
  public final MaterialCardView cardTimeLeft;

  @NonNull
  public final ImageView dayDarkmode;

  @NonNull
  public final ExtendedFloatingActionButton fabActionMode;

  @NonNull
  public final FloatingActionButton fabAi;

  @NonNull
  public final FloatingActionButton fabMode;

  @NonNull
  public final FloatingActionButton fabReadAloud;

  @NonNull
  public final FloatingActionButton fabScreenshot;

  @NonNull
  public final LinearLayout linearLayoutPdfView;

  @NonNull
  public final PDFView pdfViewActivity;

  /**
   * Not looked up: bind fills it with the root itself, so this field and getRoot() return the same
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Holds the nested binding for the included toolbar rather than the View, so its children are
   * reached through this object.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  @NonNull
  public final ImageView topRightIcon;

  @NonNull
  public final MaterialTextView tvPageIndicator;

  @NonNull
  public final MaterialTextView tvTimeLeft;

  /**
   * Parameter order must match the argument list in bind exactly, since several neighbours share a
   * type and a swap would still compile; bind calls this only after every lookup succeeded.
   */
  private ActivityPdfviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Slider brightnessSeekbar,
      @NonNull MaterialCardView cardPageIndicator, @NonNull MaterialCardView cardTimeLeft,
      @NonNull ImageView dayDarkmode, @NonNull ExtendedFloatingActionButton fabActionMode,
      @NonNull FloatingActionButton fabAi, @NonNull FloatingActionButton fabMode,
      @NonNull FloatingActionButton fabReadAloud, @NonNull FloatingActionButton fabScreenshot,
      @NonNull LinearLayout linearLayoutPdfView, @NonNull PDFView pdfViewActivity,
      @NonNull CoordinatorLayout rootLayout, @NonNull RowToolbarBinding toolbarMain,
      @NonNull ImageView topRightIcon, @NonNull MaterialTextView tvPageIndicator,
      @NonNull MaterialTextView tvTimeLeft) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.brightnessSeekbar = brightnessSeekbar;
    this.cardPageIndicator = cardPageIndicator;
    this.cardTimeLeft = cardTimeLeft;
    this.dayDarkmode = dayDarkmode;
    this.fabActionMode = fabActionMode;
    this.fabAi = fabAi;
    this.fabMode = fabMode;
    this.fabReadAloud = fabReadAloud;
    this.fabScreenshot = fabScreenshot;
    this.linearLayoutPdfView = linearLayoutPdfView;
    this.pdfViewActivity = pdfViewActivity;
    this.rootLayout = rootLayout;
    this.toolbarMain = toolbarMain;
    this.topRightIcon = topRightIcon;
    this.tvPageIndicator = tvPageIndicator;
    this.tvTimeLeft = tvTimeLeft;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the root gets no parent layout params and is not
    // attached, so the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the parent's layout params while attaching is done
    // below only when asked; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_pdfview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // Lookups run top to bottom and stop at the first missing view: if fab_ai and tv_time_left
    // were both absent, only fab_ai would be reported. Each step sets id before searching so the
    // error code knows which one failed.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches beneath rootView and returns null when nothing matches; its
      // generic result is cast to the declared type, so a view of another class under this id
      // fails with ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.brightness_seekbar;
      Slider brightnessSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSeekbar == null) {
        break missingId;
      }

      id = R.id.card_page_indicator;
      MaterialCardView cardPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cardPageIndicator == null) {
        break missingId;
      }

      id = R.id.card_time_left;
      MaterialCardView cardTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardTimeLeft == null) {
        break missingId;
      }

      id = R.id.day_darkmode;
      ImageView dayDarkmode = ViewBindings.findChildViewById(rootView, id);
      if (dayDarkmode == null) {
        break missingId;
      }

      id = R.id.fab_action_mode;
      ExtendedFloatingActionButton fabActionMode = ViewBindings.findChildViewById(rootView, id);
      if (fabActionMode == null) {
        break missingId;
      }

      id = R.id.fab_ai;
      FloatingActionButton fabAi = ViewBindings.findChildViewById(rootView, id);
      if (fabAi == null) {
        break missingId;
      }

      id = R.id.fab_mode;
      FloatingActionButton fabMode = ViewBindings.findChildViewById(rootView, id);
      if (fabMode == null) {
        break missingId;
      }

      id = R.id.fab_read_aloud;
      FloatingActionButton fabReadAloud = ViewBindings.findChildViewById(rootView, id);
      if (fabReadAloud == null) {
        break missingId;
      }

      id = R.id.fab_screenshot;
      FloatingActionButton fabScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (fabScreenshot == null) {
        break missingId;
      }

      id = R.id.linearLayout_pdfView;
      LinearLayout linearLayoutPdfView = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPdfView == null) {
        break missingId;
      }

      id = R.id.pdfView_activity;
      PDFView pdfViewActivity = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewActivity == null) {
        break missingId;
      }

      // The root is cast rather than searched, because the search covers only its descendants; a
      // root of another class throws ClassCastException here.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The include's id sits on the toolbar's own root view, so that view is handed to
      // RowToolbarBinding.bind to resolve the toolbar's children.
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      id = R.id.top_right_icon;
      ImageView topRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (topRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_page_indicator;
      MaterialTextView tvPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvPageIndicator == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      MaterialTextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as rootLayout.
      return new ActivityPdfviewBinding((CoordinatorLayout) rootView, appBarLayout,
          brightnessSeekbar, cardPageIndicator, cardTimeLeft, dayDarkmode, fabActionMode, fabAi,
          fabMode, fabReadAloud, fabScreenshot, linearLayoutPdfView, pdfViewActivity, rootLayout,
          binding_toolbarMain, topRightIcon, tvPageIndicator, tvTimeLeft);
    }
    // Reached only through a break, with id holding the failed id, so a missing card_time_left
    // gives a message ending in id/card_time_left. getResourceName throws its own
    // NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
