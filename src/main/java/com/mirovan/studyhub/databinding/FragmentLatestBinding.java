/*
 * Wraps the fragment_latest layout: a RelativeLayout root with a frame, two image views, a row
 * container, a RelativeLayout, a text view and an included toolbar. The toolbar is held as its own
 * RowToolbarBinding rather than as a raw view. bind resolves the ids in order and throws on the
 * first one that is absent. Once toolbar_main is found, it hands that view to
 * RowToolbarBinding.bind before moving on to tvShowIn. The inflate overloads only build the tree
 * and delegate to bind.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class FragmentLatestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameMainLatest;

  @NonNull
  public final ImageView ivViewGrid;

  @NonNull
  public final ImageView ivViewList;

  @NonNull
  public final LinearLayout linearRowgrid;

  @NonNull
  public final RelativeLayout llShowIn;

  /**
   * This holds a nested binding, not a view. Its views are reached through its own fields, and it
   * is built from the view whose id is toolbar_main.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  @NonNull
  public final TextView tvShowIn;

  private FragmentLatestBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameMainLatest, @NonNull ImageView ivViewGrid,
      @NonNull ImageView ivViewList, @NonNull LinearLayout linearRowgrid,
      @NonNull RelativeLayout llShowIn, @NonNull RowToolbarBinding toolbarMain,
      @NonNull TextView tvShowIn) {
    this.rootView = rootView;
    this.frameMainLatest = frameMainLatest;
    this.ivViewGrid = ivViewGrid;
    this.ivViewList = ivViewList;
    this.linearRowgrid = linearRowgrid;
    this.llShowIn = llShowIn;
    this.toolbarMain = toolbarMain;
    this.tvShowIn = tvShowIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_latest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLatestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.frameMainLatest;
      FrameLayout frameMainLatest = ViewBindings.findChildViewById(rootView, id);
      if (frameMainLatest == null) {
        break missingId;
      }

      id = R.id.ivViewGrid;
      ImageView ivViewGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivViewGrid == null) {
        break missingId;
      }

      id = R.id.ivViewList;
      ImageView ivViewList = ViewBindings.findChildViewById(rootView, id);
      if (ivViewList == null) {
        break missingId;
      }

      id = R.id.linearRowgrid;
      LinearLayout linearRowgrid = ViewBindings.findChildViewById(rootView, id);
      if (linearRowgrid == null) {
        break missingId;
      }

      id = R.id.llShowIn;
      RelativeLayout llShowIn = ViewBindings.findChildViewById(rootView, id);
      if (llShowIn == null) {
        break missingId;
      }

      // The included toolbar is first found as a plain View, so this step only checks that some
      // view carries the id.
      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Whatever RowToolbarBinding.bind does with the views inside the toolbar happens within that
      // call. The missing-view message of this block covers only toolbar_main itself being absent.
      // This call also comes before the tvShowIn lookup, so anything it throws takes precedence
      // over a missing tvShowIn.
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      id = R.id.tvShowIn;
      TextView tvShowIn = ViewBindings.findChildViewById(rootView, id);
      if (tvShowIn == null) {
        break missingId;
      }

      // The nested binding is passed in place of the raw toolbar view. The root is cast to
      // RelativeLayout here, after every lookup has succeeded.
      return new FragmentLatestBinding((RelativeLayout) rootView, frameMainLatest, ivViewGrid,
          ivViewList, linearRowgrid, llShowIn, binding_toolbarMain, tvShowIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
