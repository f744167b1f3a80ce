/*
 * Binds the fragment_favorite layout, whose root is a RelativeLayout, to typed references for nine
 * children. These include a SearchView, a RecyclerView, a ProgressBar, a button and an included
 * layout wrapped in a NoDataFoundBinding. inflate creates the view tree and calls bind. bind
 * resolves the ids one after another, wraps the include, and returns the binding only when all are
 * found. Otherwise it throws, naming the first id that was missing.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnStartSubs;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout laySubs;

  /**
   * A nested binding for the included layout, built from the include's root view in bind.
   */
  @NonNull
  public final NoDataFoundBinding llNoData;

  @NonNull
  public final ProgressBar progressFav;

  @NonNull
  public final RecyclerView rvFav;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvNoDataDesc;

  @NonNull
  public final TextView tvNoDataTitle;

  /**
   * Private; bind is the only caller, after every lookup has succeeded.
   */
  private FragmentFavoriteBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnStartSubs, @NonNull ImageView ivNoData,
      @NonNull LinearLayout laySubs, @NonNull NoDataFoundBinding llNoData,
      @NonNull ProgressBar progressFav, @NonNull RecyclerView rvFav, @NonNull SearchView searchView,
      @NonNull TextView tvNoDataDesc, @NonNull TextView tvNoDataTitle) {
    this.rootView = rootView;
    this.btnStartSubs = btnStartSubs;
    this.ivNoData = ivNoData;
    this.laySubs = laySubs;
    this.llNoData = llNoData;
    this.progressFav = progressFav;
    this.rvFav = rvFav;
    this.searchView = searchView;
    this.tvNoDataDesc = tvNoDataDesc;
    this.tvNoDataTitle = tvNoDataTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; when attachToParent is true it must also be non-null,
    // because it is dereferenced below.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.btnStartSubs;
      AppCompatButton btnStartSubs = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSubs == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.laySubs;
      LinearLayout laySubs = ViewBindings.findChildViewById(rootView, id);
      if (laySubs == null) {
        break missingId;
      }

      id = R.id.llNoData;
      // The include is found as a plain View and then passed to NoDataFoundBinding.bind, since its
      // concrete type belongs to the included layout.
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      // The nested binding is built immediately, before progressFav and the later ids are looked
      // up.
      NoDataFoundBinding llNoDataBinding = NoDataFoundBinding.bind(llNoData);

      id = R.id.progressFav;
      ProgressBar progressFav = ViewBindings.findChildViewById(rootView, id);
      if (progressFav == null) {
        break missingId;
      }

      id = R.id.rvFav;
      RecyclerView rvFav = ViewBindings.findChildViewById(rootView, id);
      if (rvFav == null) {
        break missingId;
      }

      // The result is assigned to androidx.appcompat SearchView, so the layout must use that
      // class; a platform SearchView there would fail with a ClassCastException at this
      // assignment.
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvNoDataDesc;
      TextView tvNoDataDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataDesc == null) {
        break missingId;
      }

      id = R.id.tvNoDataTitle;
      TextView tvNoDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; the stored llNoData is the nested
      // binding, not the include view.
      return new FragmentFavoriteBinding((RelativeLayout) rootView, btnStartSubs, ivNoData, laySubs,
          llNoDataBinding, progressFav, rvFav, searchView, tvNoDataDesc, tvNoDataTitle);
    }
    // For example, when searchView is missing, the earlier six lookups succeed, id remains
    // R.id.searchView, and the message ends with its package:id/searchView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
