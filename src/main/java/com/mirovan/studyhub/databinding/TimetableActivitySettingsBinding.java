/*
 * Binds the timetable_activity_settings layout, whose ConstraintLayout root holds an app bar, two
 * plain placeholder views, a FrameLayout container and an included toolbar. bind resolves five
 * children in a fixed order and wraps the toolbar_include view with RowToolbarBinding.bind. Any
 * absent id ends binding with a NullPointerException that names it. A binding is constructed only
 * after every lookup and the nested bind have succeeded, so no partly filled instance is ever
 * returned.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mirovan.studyhub.R;

public final class TimetableActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed only as View, so bind accepts any view that carries this id and callers get no
   * widget-specific methods through the field.
   */
  @NonNull
  public final View mainNavigationPlaceholder;

  @NonNull
  public final View mainStatusBarPlaceholder;

  @NonNull
  public final FrameLayout settingsContainer;

  /**
   * A binding rather than a view: its root is the view found under toolbar_include, and its own
   * fields come from RowToolbarBinding.bind.
   */
  @NonNull
  public final RowToolbarBinding toolbarInclude;

  private TimetableActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View mainNavigationPlaceholder,
      @NonNull View mainStatusBarPlaceholder, @NonNull FrameLayout settingsContainer,
      @NonNull RowToolbarBinding toolbarInclude) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.mainNavigationPlaceholder = mainNavigationPlaceholder;
    this.mainStatusBarPlaceholder = mainStatusBarPlaceholder;
    this.settingsContainer = settingsContainer;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; the parent is added to only when
    // attachToParent is true, and then it must not be null.
    View root = inflater.inflate(R.layout.timetable_activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource ids use underscores while fields are camelCase, so app_bar_layout fills
      // appBarLayout and settings_container fills settingsContainer.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.mainNavigationPlaceholder;
      View mainNavigationPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigationPlaceholder == null) {
        break missingId;
      }

      id = R.id.mainStatusBarPlaceholder;
      View mainStatusBarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (mainStatusBarPlaceholder == null) {
        break missingId;
      }

      id = R.id.settings_container;
      FrameLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Runs only after the include view itself was found; any exception from
      // RowToolbarBinding.bind propagates out of this method unchanged.
      RowToolbarBinding binding_toolbarInclude = RowToolbarBinding.bind(toolbarInclude);

      return new TimetableActivitySettingsBinding((ConstraintLayout) rootView, appBarLayout,
          mainNavigationPlaceholder, mainStatusBarPlaceholder, settingsContainer,
          binding_toolbarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
