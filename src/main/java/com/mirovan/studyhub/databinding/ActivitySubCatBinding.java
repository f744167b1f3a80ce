/*
 * Binds the views of the activity_sub_cat layout to typed fields, so callers reach them without
 * doing their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind resolves five child views by id in a fixed order and wraps the two included
 * sub-layouts in their own binding objects. It constructs the instance only once every lookup has
 * succeeded. The first id that cannot be found ends binding with an exception naming that id, so
 * no partly filled binding is ever created.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.util.Studyroom_Loader;

public final class ActivitySubCatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutAds;

  /**
   * A binding for an included sub-layout rather than a plain view; the views inside that include
   * are reached through its own fields.
   */
  @NonNull
  public final NoDataFoundBinding llNoData;

  @NonNull
  public final Studyroom_Loader progressHome;

  @NonNull
  public final RecyclerView rvSubCat;

  @NonNull
  public final RowToolbarBinding toolbarMain;

  private ActivitySubCatBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAds, @NonNull NoDataFoundBinding llNoData,
      @NonNull Studyroom_Loader progressHome, @NonNull RecyclerView rvSubCat,
      @NonNull RowToolbarBinding toolbarMain) {
    this.rootView = rootView;
    this.layoutAds = layoutAds;
    this.llNoData = llNoData;
    this.progressHome = progressHome;
    this.rvSubCat = rvSubCat;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater ignores the layout_ attributes on the XML root.
   */
  @NonNull
  public static ActivitySubCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it. Attaching
    // is left to the next step, and setting attachToParent with a null parent fails with a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_sub_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubCatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.layoutAds;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.llNoData;
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      // Wrapping the include can itself throw if a view inside the included layout is missing.
      NoDataFoundBinding binding_llNoData = NoDataFoundBinding.bind(llNoData);

      id = R.id.progress_home;
      Studyroom_Loader progressHome = ViewBindings.findChildViewById(rootView, id);
      if (progressHome == null) {
        break missingId;
      }

      id = R.id.rvSubCat;
      RecyclerView rvSubCat = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCat == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivitySubCatBinding((RelativeLayout) rootView, layoutAds, binding_llNoData,
          progressHome, rvSubCat, binding_toolbarMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
