/*
 * Wraps the view tree of the activity_material_list_by_sub_cat layout in final, typed fields, so
 * callers reach its cards, icons, frame, ad container, text view and included toolbar without
 * repeated lookups. Either inflate overload builds the tree and hands its root to bind. bind finds
 * each required child by id in a fixed order and stops at the first one that is absent. If all are
 * found, it passes them to the private constructor, which sets every field once, tying the object
 * to that one tree.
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

import com.google.android.material.card.MaterialCardView;
import com.mirovan.studyhub.R;

public final class ActivityMaterialListBySubCatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardViewGrid;

  @NonNull
  public final MaterialCardView cardViewList;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final ImageView ivViewGrid;

  @NonNull
  public final ImageView ivViewList;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final MaterialCardView linearRowgrid;

  @NonNull
  public final MaterialCardView llShowIn;

  /**
   * A nested binding for the included toolbar rather than a plain View, so the toolbar's own
   * children are reached through this object.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  @NonNull
  public final TextView tvShowIn;

  private ActivityMaterialListBySubCatBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardViewGrid, @NonNull MaterialCardView cardViewList,
      @NonNull FrameLayout frameMain, @NonNull ImageView ivViewGrid, @NonNull ImageView ivViewList,
      @NonNull LinearLayout layoutAds, @NonNull MaterialCardView linearRowgrid,
      @NonNull MaterialCardView llShowIn, @NonNull RowToolbarBinding toolbarMain,
      @NonNull TextView tvShowIn) {
    this.rootView = rootView;
    this.cardViewGrid = cardViewGrid;
    this.cardViewList = cardViewList;
    this.frameMain = frameMain;
    this.ivViewGrid = ivViewGrid;
    this.ivViewList = ivViewList;
    this.layoutAds = layoutAds;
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
  public static ActivityMaterialListBySubCatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is attached nowhere and gets no container layout params; the
    // caller places it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialListBySubCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes inflate return the layout's own root rather than the
    // parent, which is the view bind must receive; the parent still supplies the root's layout
    // params. When attachToParent is true, parent must be non-null, since addView is then called
    // on it.
    View root = inflater.inflate(R.layout.activity_material_list_by_sub_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialListBySubCatBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below, while full success
    // returns from inside it, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.cardViewGrid;
      MaterialCardView cardViewGrid = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGrid == null) {
        break missingId;
      }

      id = R.id.cardViewList;
      MaterialCardView cardViewList = ViewBindings.findChildViewById(rootView, id);
      if (cardViewList == null) {
        break missingId;
      }

      id = R.id.frameMain;
      FrameLayout frameMain = ViewBindings.findChildViewById(rootView, id);
      if (frameMain == null) {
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

      id = R.id.layoutAds;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.linearRowgrid;
      MaterialCardView linearRowgrid = ViewBindings.findChildViewById(rootView, id);
      if (linearRowgrid == null) {
        break missingId;
      }

      id = R.id.llShowIn;
      MaterialCardView llShowIn = ViewBindings.findChildViewById(rootView, id);
      if (llShowIn == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      id = R.id.tvShowIn;
      TextView tvShowIn = ViewBindings.findChildViewById(rootView, id);
      if (tvShowIn == null) {
        break missingId;
      }

      return new ActivityMaterialListBySubCatBinding((RelativeLayout) rootView, cardViewGrid,
          cardViewList, frameMain, ivViewGrid, ivViewList, layoutAds, linearRowgrid, llShowIn,
          binding_toolbarMain, tvShowIn);
    }
    // getResourceName yields the full resource name, so a missing tvShowIn gives a message ending
    // in id/tvShowIn; only the first absent view in the order above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
