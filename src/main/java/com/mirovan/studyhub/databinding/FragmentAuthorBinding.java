/*
 * Binds the fragment_author screen: a RecyclerView, a loader view, and two included sub-layouts
 * that are exposed as their own bindings. bind looks these up in order. For each include, it hands
 * the found view to that layout's bind, so the nested bindings become the llNoData and toolbarMain
 * fields. Any id missing at this level throws an error naming it.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.util.Studyroom_Loader;

public final class FragmentAuthorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding for the included no-data layout rather than a raw view; that layout's
   * children are reached through it.
   */
  @NonNull
  public final NoDataFoundBinding llNoData;

  @NonNull
  public final Studyroom_Loader progressHome;

  @NonNull
  public final RecyclerView rvCat;

  @NonNull
  public final RowToolbarBinding toolbarMain;

  private FragmentAuthorBinding(@NonNull RelativeLayout rootView, @NonNull NoDataFoundBinding llNoData,
      @NonNull Studyroom_Loader progressHome, @NonNull RecyclerView rvCat,
      @NonNull RowToolbarBinding toolbarMain) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.progressHome = progressHome;
    this.rvCat = rvCat;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llNoData;
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before progress_home is searched, so
      // anything it throws surfaces ahead of the later lookups here.
      NoDataFoundBinding binding_llNoData = NoDataFoundBinding.bind(llNoData);

      id = R.id.progress_home;
      Studyroom_Loader progressHome = ViewBindings.findChildViewById(rootView, id);
      if (progressHome == null) {
        break missingId;
      }

      id = R.id.rvCat;
      RecyclerView rvCat = ViewBindings.findChildViewById(rootView, id);
      if (rvCat == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Same pattern for the toolbar include: only its root view is found here, and
      // RowToolbarBinding.bind receives that view to build the nested binding stored in
      // toolbarMain.
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      // Requires a RelativeLayout root; the constructor stores the nested bindings, not the
      // include views.
      return new FragmentAuthorBinding((RelativeLayout) rootView, binding_llNoData, progressHome,
          rvCat, binding_toolbarMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
