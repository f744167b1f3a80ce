/*
 * Binds the layout that holds two WebViews, a horizontally scrolling action bar with image
 * buttons, and surrounding containers to typed references. inflate builds the tree from the layout
 * resource and passes its root to bind. bind finds each required child by id in a fixed order and
 * gives them to the private constructor, or throws a NullPointerException naming the first id it
 * could not find. The root must be a LinearLayout, which getRoot returns.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

/**
 * Every field is final and assigned once by the private constructor, so a binding exists only
 * after every required view was found.
 */
public final class ActivityCreatePdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout flAction;

  @NonNull
  public final RelativeLayout flContainer;

  @NonNull
  public final HorizontalScrollView hsvActionBar;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivActionInsertImage;

  @NonNull
  public final ImageView ivActionInsertLink;

  @NonNull
  public final ImageView ivActionLineHeight;

  @NonNull
  public final ImageView ivActionTable;

  @NonNull
  public final ImageView ivActionTxtBgColor;

  @NonNull
  public final ImageView ivActionTxtForColor;

  @NonNull
  public final ImageView ivActionTxtSize;

  @NonNull
  public final LinearLayout llActionBarContainer;

  @NonNull
  public final WebView wvContainer;

  @NonNull
  public final WebView wvForPrint;

  /**
   * Only stores the views; every argument has already been null-checked by bind.
   */
  private ActivityCreatePdfBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull FrameLayout flAction,
      @NonNull RelativeLayout flContainer, @NonNull HorizontalScrollView hsvActionBar,
      @NonNull ImageView ivAction, @NonNull ImageView ivActionInsertImage,
      @NonNull ImageView ivActionInsertLink, @NonNull ImageView ivActionLineHeight,
      @NonNull ImageView ivActionTable, @NonNull ImageView ivActionTxtBgColor,
      @NonNull ImageView ivActionTxtForColor, @NonNull ImageView ivActionTxtSize,
      @NonNull LinearLayout llActionBarContainer, @NonNull WebView wvContainer,
      @NonNull WebView wvForPrint) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.flAction = flAction;
    this.flContainer = flContainer;
    this.hsvActionBar = hsvActionBar;
    this.ivAction = ivAction;
    this.ivActionInsertImage = ivActionInsertImage;
    this.ivActionInsertLink = ivActionInsertLink;
    this.ivActionLineHeight = ivActionLineHeight;
    this.ivActionTable = ivActionTable;
    this.ivActionTxtBgColor = ivActionTxtBgColor;
    this.ivActionTxtForColor = ivActionTxtForColor;
    this.ivActionTxtSize = ivActionTxtSize;
    this.llActionBarContainer = llActionBarContainer;
    this.wvContainer = wvContainer;
    this.wvForPrint = wvForPrint;
  }

  /**
   * Returns the LinearLayout root itself rather than a plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout params are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new view rather than parent; attaching happens
    // separately so bind always sees this layout's root.
    View root = inflater.inflate(R.layout.activity_create_pdf, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePdfBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // id is reassigned before every lookup, so breaking out leaves it holding the absent view's
    // id; the first missing view in this order is the one reported.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.fl_action;
      FrameLayout flAction = ViewBindings.findChildViewById(rootView, id);
      if (flAction == null) {
        break missingId;
      }

      id = R.id.fl_container;
      RelativeLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.hsv_action_bar;
      HorizontalScrollView hsvActionBar = ViewBindings.findChildViewById(rootView, id);
      if (hsvActionBar == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.iv_action_insert_image;
      ImageView ivActionInsertImage = ViewBindings.findChildViewById(rootView, id);
      if (ivActionInsertImage == null) {
        break missingId;
      }

      id = R.id.iv_action_insert_link;
      ImageView ivActionInsertLink = ViewBindings.findChildViewById(rootView, id);
      if (ivActionInsertLink == null) {
        break missingId;
      }

      id = R.id.iv_action_line_height;
      ImageView ivActionLineHeight = ViewBindings.findChildViewById(rootView, id);
      if (ivActionLineHeight == null) {
        break missingId;
      }

      id = R.id.iv_action_table;
      ImageView ivActionTable = ViewBindings.findChildViewById(rootView, id);
      if (ivActionTable == null) {
        break missingId;
      }

      id = R.id.iv_action_txt_bg_color;
      ImageView ivActionTxtBgColor = ViewBindings.findChildViewById(rootView, id);
      if (ivActionTxtBgColor == null) {
        break missingId;
      }

      // The field ivActionTxtForColor is filled from this id exactly as it is spelled in R.
      id = R.id.iv_action__txt_for_color;
      ImageView ivActionTxtForColor = ViewBindings.findChildViewById(rootView, id);
      if (ivActionTxtForColor == null) {
        break missingId;
      }

      id = R.id.iv_action_txt_size;
      ImageView ivActionTxtSize = ViewBindings.findChildViewById(rootView, id);
      if (ivActionTxtSize == null) {
        break missingId;
      }

      id = R.id.ll_action_bar_container;
      LinearLayout llActionBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActionBarContainer == null) {
        break missingId;
      }

      id = R.id.wv_container;
      WebView wvContainer = ViewBindings.findChildViewById(rootView, id);
      if (wvContainer == null) {
        break missingId;
      }

      id = R.id.wv_for_print;
      WebView wvForPrint = ViewBindings.findChildViewById(rootView, id);
      if (wvForPrint == null) {
        break missingId;
      }

      // Unlike the note binding, the root is cast only here, so a root that is not a LinearLayout
      // throws ClassCastException after every child lookup has succeeded.
      return new ActivityCreatePdfBinding((LinearLayout) rootView, bottomLayout, flAction,
          flContainer, hsvActionBar, ivAction, ivActionInsertImage, ivActionInsertLink,
          ivActionLineHeight, ivActionTable, ivActionTxtBgColor, ivActionTxtForColor,
          ivActionTxtSize, llActionBarContainer, wvContainer, wvForPrint);
    }
    // Converts the saved id into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting the absence as an exception keeps the NonNull return of bind; a null binding is
    // never handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
