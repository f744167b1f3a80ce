/*
 * Binds the timetable_app_bar_main layout: an AppBarLayout, a ChipGroup inside a
 * HorizontalScrollView, and two included layouts, all under a ConstraintLayout root. bind resolves
 * the five children in a fixed order. It wraps each include in its own binding:
 * TimetableContentMainBinding for include and RowToolbarBinding for toolbar_include.
 * TimetableActivityMainBinding binds this class for its own include, so any failure here also
 * surfaces from that outer bind.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.mirovan.studyhub.R;

public final class TimetableAppBarMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ChipGroup chipGroupDays;

  /**
   * Looked up directly from the root like the chip group, so both the scroll view and the chip
   * group inside it must each carry their own id.
   */
  @NonNull
  public final HorizontalScrollView daysScroll;

  /**
   * Built from the view with id include; its fields are the content layout's bottom bar, fab and
   * view pager.
   */
  @NonNull
  public final TimetableContentMainBinding include;

  @NonNull
  public final RowToolbarBinding toolbarInclude;

  private TimetableAppBarMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ChipGroup chipGroupDays,
      @NonNull HorizontalScrollView daysScroll, @NonNull TimetableContentMainBinding include,
      @NonNull RowToolbarBinding toolbarInclude) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.chipGroupDays = chipGroupDays;
    this.daysScroll = daysScroll;
    this.include = include;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableAppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableAppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the layout root; attachToParent true requires a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.timetable_app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableAppBarMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.chipGroupDays;
      ChipGroup chipGroupDays = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupDays == null) {
        break missingId;
      }

      id = R.id.daysScroll;
      HorizontalScrollView daysScroll = ViewBindings.findChildViewById(rootView, id);
      if (daysScroll == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found and before toolbar_include is looked
      // up. A failure inside the content layout is therefore raised even if toolbar_include is
      // also absent.
      TimetableContentMainBinding binding_include = TimetableContentMainBinding.bind(include);

      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      RowToolbarBinding binding_toolbarInclude = RowToolbarBinding.bind(toolbarInclude);

      return new TimetableAppBarMainBinding((ConstraintLayout) rootView, appBarLayout,
          chipGroupDays, daysScroll, binding_include, binding_toolbarInclude);
    }
    // The message uses whichever id was last assigned before the break, e.g. R.id.daysScroll when
    // chipGroupDays exists but daysScroll does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
