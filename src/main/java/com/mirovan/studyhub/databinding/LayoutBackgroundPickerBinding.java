/*
 * Wraps the layout_background_picker layout: a LinearLayout root holding a RecyclerView and five
 * tab TextViews. The inflate overloads create the tree and call bind, and bind resolves the
 * recycler, takes the root itself as pickerRoot, then resolves the tabs in order before
 * constructing the instance. pickerRoot and rootView are therefore the same LinearLayout, and
 * getRoot returns it.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class LayoutBackgroundPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list area of the picker. It is the first child bind requires, so its absence is reported
   * before any tab.
   */
  @NonNull
  public final RecyclerView backgroundRecycler;

  /**
   * Assigned from the root by a cast, not found by a lookup, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout pickerRoot;

  /**
   * The tab fields are plain TextViews. bind checks only that they exist, not how they behave.
   */
  @NonNull
  public final TextView tabCustomize;

  @NonNull
  public final TextView tabDark;

  @NonNull
  public final TextView tabGrid;

  @NonNull
  public final TextView tabHot;

  @NonNull
  public final TextView tabNature;

  private LayoutBackgroundPickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView backgroundRecycler, @NonNull LinearLayout pickerRoot,
      @NonNull TextView tabCustomize, @NonNull TextView tabDark, @NonNull TextView tabGrid,
      @NonNull TextView tabHot, @NonNull TextView tabNature) {
    this.rootView = rootView;
    this.backgroundRecycler = backgroundRecycler;
    this.pickerRoot = pickerRoot;
    this.tabCustomize = tabCustomize;
    this.tabDark = tabDark;
    this.tabGrid = tabGrid;
    this.tabHot = tabHot;
    this.tabNature = tabNature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBackgroundPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBackgroundPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds the picker with parent's layout params when parent is non-null, and adds it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_background_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks: backgroundRecycler, then the root cast, then tabCustomize, tabDark, tabGrid,
   * tabHot and tabNature. The first failure ends binding.
   */
  @NonNull
  public static LayoutBackgroundPickerBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first view that isn't found.
    int id;
    missingId: {
      id = R.id.backgroundRecycler;
      RecyclerView backgroundRecycler = ViewBindings.findChildViewById(rootView, id);
      if (backgroundRecycler == null) {
        break missingId;
      }

      // Comes after the recycler check, so a root that is not a LinearLayout and also lacks the
      // recycler reports the missing recycler. If the recycler exists, the same root throws
      // ClassCastException here.
      LinearLayout pickerRoot = (LinearLayout) rootView;

      id = R.id.tabCustomize;
      TextView tabCustomize = ViewBindings.findChildViewById(rootView, id);
      if (tabCustomize == null) {
        break missingId;
      }

      id = R.id.tabDark;
      TextView tabDark = ViewBindings.findChildViewById(rootView, id);
      if (tabDark == null) {
        break missingId;
      }

      id = R.id.tabGrid;
      TextView tabGrid = ViewBindings.findChildViewById(rootView, id);
      if (tabGrid == null) {
        break missingId;
      }

      id = R.id.tabHot;
      TextView tabHot = ViewBindings.findChildViewById(rootView, id);
      if (tabHot == null) {
        break missingId;
      }

      // tabNature is the last check. A layout lacking only this tab passes the recycler and four
      // tab lookups and then fails with tabNature's resource name.
      id = R.id.tabNature;
      TextView tabNature = ViewBindings.findChildViewById(rootView, id);
      if (tabNature == null) {
        break missingId;
      }

      return new LayoutBackgroundPickerBinding((LinearLayout) rootView, backgroundRecycler,
          pickerRoot, tabCustomize, tabDark, tabGrid, tabHot, tabNature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
