/*
 * Wraps the inflated activity_settings layout under a RelativeLayout root and exposes thirty of
 * its descendants. These are image, text, layout, scroll, list, switch and loader views, plus two
 * included layouts held as their own binding objects. The inflate overloads inflate the layout and
 * pass the root to bind. bind finds every id in the alphabetical order of the field names, wraps
 * the two included layouts with NoDataFoundBinding.bind and RowToolbarBinding.bind as it reaches
 * them, and constructs the binding only after all lookups succeed. A missing view stops the
 * sequence at that id and the exception names it.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.util.Studyroom_Loader;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it comes from the cast in bind rather than from an id lookup
   * like every other field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArwClearCache;

  @NonNull
  public final ImageView ivArwDark;

  @NonNull
  public final ImageView ivArwMoreApp;

  @NonNull
  public final ImageView ivArwRateApp;

  @NonNull
  public final ImageView ivArwShareApp;

  @NonNull
  public final ImageView ivSettingClearCache;

  @NonNull
  public final ImageView ivSettingDark;

  @NonNull
  public final ImageView ivSettingIcon;

  @NonNull
  public final ImageView ivSettingMoreApp;

  @NonNull
  public final ImageView ivSettingRateApp;

  @NonNull
  public final ImageView ivSettingShareApp;

  /**
   * Holds the binding made from the view with id llNoData, not the view itself, so the included
   * layout's children are reached through this object.
   */
  @NonNull
  public final NoDataFoundBinding llNoData;

  @NonNull
  public final NestedScrollView nsSettingScroll;

  /**
   * Found under id progress_home, so the field name is the camel-case form of that id; its type is
   * the project's Studyroom_Loader view class.
   */
  @NonNull
  public final Studyroom_Loader progressHome;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlDarkMode;

  @NonNull
  public final RelativeLayout rlMoreApp;

  @NonNull
  public final RelativeLayout rlPush;

  @NonNull
  public final RelativeLayout rlRateApp;

  @NonNull
  public final RelativeLayout rlShareApp;

  @NonNull
  public final RecyclerView rvSettingList;

  @NonNull
  public final SwitchCompat scNotification;

  /**
   * Like llNoData, this is a binding built from the view under id toolbar_main rather than the
   * view itself.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  @NonNull
  public final TextView tvSettingClearCache;

  @NonNull
  public final TextView tvSettingClearCacheSize;

  @NonNull
  public final TextView tvSettingDark;

  @NonNull
  public final TextView tvSettingMoreApp;

  @NonNull
  public final TextView tvSettingRateApp;

  @NonNull
  public final TextView tvSettingShareApp;

  @NonNull
  public final TextView tvSettingTitle;

  /**
   * Private, so instances come only from bind, with all thirty arguments already checked for null;
   * the argument order follows the field order and must stay in step with the call in bind.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArwClearCache, @NonNull ImageView ivArwDark,
      @NonNull ImageView ivArwMoreApp, @NonNull ImageView ivArwRateApp,
      @NonNull ImageView ivArwShareApp, @NonNull ImageView ivSettingClearCache,
      @NonNull ImageView ivSettingDark, @NonNull ImageView ivSettingIcon,
      @NonNull ImageView ivSettingMoreApp, @NonNull ImageView ivSettingRateApp,
      @NonNull ImageView ivSettingShareApp, @NonNull NoDataFoundBinding llNoData,
      @NonNull NestedScrollView nsSettingScroll, @NonNull Studyroom_Loader progressHome,
      @NonNull RelativeLayout rlClearCache, @NonNull RelativeLayout rlDarkMode,
      @NonNull RelativeLayout rlMoreApp, @NonNull RelativeLayout rlPush,
      @NonNull RelativeLayout rlRateApp, @NonNull RelativeLayout rlShareApp,
      @NonNull RecyclerView rvSettingList, @NonNull SwitchCompat scNotification,
      @NonNull RowToolbarBinding toolbarMain, @NonNull TextView tvSettingClearCache,
      @NonNull TextView tvSettingClearCacheSize, @NonNull TextView tvSettingDark,
      @NonNull TextView tvSettingMoreApp, @NonNull TextView tvSettingRateApp,
      @NonNull TextView tvSettingShareApp, @NonNull TextView tvSettingTitle) {
    this.rootView = rootView;
    this.ivArwClearCache = ivArwClearCache;
    this.ivArwDark = ivArwDark;
    this.ivArwMoreApp = ivArwMoreApp;
    this.ivArwRateApp = ivArwRateApp;
    this.ivArwShareApp = ivArwShareApp;
    this.ivSettingClearCache = ivSettingClearCache;
    this.ivSettingDark = ivSettingDark;
    this.ivSettingIcon = ivSettingIcon;
    this.ivSettingMoreApp = ivSettingMoreApp;
    this.ivSettingRateApp = ivSettingRateApp;
    this.ivSettingShareApp = ivSettingShareApp;
    this.llNoData = llNoData;
    this.nsSettingScroll = nsSettingScroll;
    this.progressHome = progressHome;
    this.rlClearCache = rlClearCache;
    this.rlDarkMode = rlDarkMode;
    this.rlMoreApp = rlMoreApp;
    this.rlPush = rlPush;
    this.rlRateApp = rlRateApp;
    this.rlShareApp = rlShareApp;
    this.rvSettingList = rvSettingList;
    this.scNotification = scNotification;
    this.toolbarMain = toolbarMain;
    this.tvSettingClearCache = tvSettingClearCache;
    this.tvSettingClearCacheSize = tvSettingClearCacheSize;
    this.tvSettingDark = tvSettingDark;
    this.tvSettingMoreApp = tvSettingMoreApp;
    this.tvSettingRateApp = tvSettingRateApp;
    this.tvSettingShareApp = tvSettingShareApp;
    this.tvSettingTitle = tvSettingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout parameters are not resolved against a container,
    // and the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind needs for the
    // cast and the lookups; with true it would return parent instead.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException; attaching does
    // not change the root's descendants, so bind finds the same views either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set, for the error message.
    int id;
    // Worked case: if the first eleven ImageViews are found but llNoData is missing, id is left at
    // R.id.llNoData, neither nested binding is built, and the message names llNoData.
    missingId: {
      id = R.id.ivArwClearCache;
      ImageView ivArwClearCache = ViewBindings.findChildViewById(rootView, id);
      if (ivArwClearCache == null) {
        break missingId;
      }

      id = R.id.ivArwDark;
      ImageView ivArwDark = ViewBindings.findChildViewById(rootView, id);
      if (ivArwDark == null) {
        break missingId;
      }

      id = R.id.ivArwMoreApp;
      ImageView ivArwMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (ivArwMoreApp == null) {
        break missingId;
      }

      id = R.id.ivArwRateApp;
      ImageView ivArwRateApp = ViewBindings.findChildViewById(rootView, id);
      if (ivArwRateApp == null) {
        break missingId;
      }

      id = R.id.ivArwShareApp;
      ImageView ivArwShareApp = ViewBindings.findChildViewById(rootView, id);
      if (ivArwShareApp == null) {
        break missingId;
      }

      id = R.id.ivSettingClearCache;
      ImageView ivSettingClearCache = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingClearCache == null) {
        break missingId;
      }

      id = R.id.ivSettingDark;
      ImageView ivSettingDark = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingDark == null) {
        break missingId;
      }

      id = R.id.ivSettingIcon;
      ImageView ivSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingIcon == null) {
        break missingId;
      }

      id = R.id.ivSettingMoreApp;
      ImageView ivSettingMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingMoreApp == null) {
        break missingId;
      }

      id = R.id.ivSettingRateApp;
      ImageView ivSettingRateApp = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingRateApp == null) {
        break missingId;
      }

      id = R.id.ivSettingShareApp;
      ImageView ivSettingShareApp = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingShareApp == null) {
        break missingId;
      }

      id = R.id.llNoData;
      // Typed as a plain View; typed access to its contents goes through the binding built from it
      // just below.
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      // Built right after its view is found, in the middle of the sequence, and this binding
      // object, not the raw view, is what the constructor receives.
      NoDataFoundBinding binding_llNoData = NoDataFoundBinding.bind(llNoData);

      id = R.id.nsSettingScroll;
      NestedScrollView nsSettingScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsSettingScroll == null) {
        break missingId;
      }

      // This id uses an underscore while its neighbours here are camel case, so the field
      // progressHome differs from the id it was found by.
      id = R.id.progress_home;
      Studyroom_Loader progressHome = ViewBindings.findChildViewById(rootView, id);
      if (progressHome == null) {
        break missingId;
      }

      id = R.id.rlClearCache;
      RelativeLayout rlClearCache = ViewBindings.findChildViewById(rootView, id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.rlDarkMode;
      RelativeLayout rlDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (rlDarkMode == null) {
        break missingId;
      }

      id = R.id.rlMoreApp;
      RelativeLayout rlMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreApp == null) {
        break missingId;
      }

      id = R.id.rlPush;
      RelativeLayout rlPush = ViewBindings.findChildViewById(rootView, id);
      if (rlPush == null) {
        break missingId;
      }

      id = R.id.rlRateApp;
      RelativeLayout rlRateApp = ViewBindings.findChildViewById(rootView, id);
      if (rlRateApp == null) {
        break missingId;
      }

      id = R.id.rlShareApp;
      RelativeLayout rlShareApp = ViewBindings.findChildViewById(rootView, id);
      if (rlShareApp == null) {
        break missingId;
      }

      id = R.id.rvSettingList;
      // Only located here; bind sets no adapter or layout manager on it, so the code using this
      // binding must do that before items appear.
      RecyclerView rvSettingList = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingList == null) {
        break missingId;
      }

      id = R.id.scNotification;
      SwitchCompat scNotification = ViewBindings.findChildViewById(rootView, id);
      if (scNotification == null) {
        break missingId;
      }

      // Snake-case id like progress_home; the field toolbarMain is its camel-case form, and the
      // view is typed as plain View for the same reason as llNoData.
      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Second nested binding; like binding_llNoData, it is passed to the constructor in place of
      // the found view.
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      id = R.id.tvSettingClearCache;
      TextView tvSettingClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingClearCache == null) {
        break missingId;
      }

      id = R.id.tvSettingClearCacheSize;
      TextView tvSettingClearCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingClearCacheSize == null) {
        break missingId;
      }

      id = R.id.tvSettingDark;
      TextView tvSettingDark = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingDark == null) {
        break missingId;
      }

      id = R.id.tvSettingMoreApp;
      TextView tvSettingMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingMoreApp == null) {
        break missingId;
      }

      id = R.id.tvSettingRateApp;
      TextView tvSettingRateApp = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingRateApp == null) {
        break missingId;
      }

      id = R.id.tvSettingShareApp;
      TextView tvSettingShareApp = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingShareApp == null) {
        break missingId;
      }

      // Last of the thirty checks; past this point every local, including both nested bindings, is
      // non-null.
      id = R.id.tvSettingTitle;
      TextView tvSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; the two nested bindings fill the slots where the
      // constructor expects NoDataFoundBinding and RowToolbarBinding.
      return new ActivitySettingsBinding((RelativeLayout) rootView, ivArwClearCache, ivArwDark,
          ivArwMoreApp, ivArwRateApp, ivArwShareApp, ivSettingClearCache, ivSettingDark,
          ivSettingIcon, ivSettingMoreApp, ivSettingRateApp, ivSettingShareApp, binding_llNoData,
          nsSettingScroll, progressHome, rlClearCache, rlDarkMode, rlMoreApp, rlPush, rlRateApp,
          rlShareApp, rvSettingList, scNotification, binding_toolbarMain, tvSettingClearCache,
          tvSettingClearCacheSize, tvSettingDark, tvSettingMoreApp, tvSettingRateApp,
          tvSettingShareApp, tvSettingTitle);
    }
    // getResourceName gives "package:id/entry", for example
    // "com.mirovan.studyhub:id/rvSettingList". Failures inside the two nested bindings never
    // reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    // The id in the message is the last one assigned before the break, so for either included
    // layout it is llNoData or toolbar_main when the outer view itself is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
