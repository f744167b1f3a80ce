/*
 * Binds R.layout.activity_book_list_sub_cat. inflate creates the view tree, and bind finds ten
 * required children by id, wrapping the llNoData and toolbar_main subtrees in their own binding
 * objects. It then passes everything to the private constructor. A missing child ends bind with a
 * NullPointerException naming it, so a returned instance has every field set.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.util.Studyroom_Loader;

public final class ActivityBookListSubCatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivViewGrid;

  @NonNull
  public final ImageView ivViewList;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final LinearLayout linearRowgrid;

  /**
   * Holds a nested binding built from the view with R.id.llNoData; the children of that subtree
   * are reached through its fields.
   */
  @NonNull
  public final NoDataFoundBinding llNoData;

  @NonNull
  public final RelativeLayout llShowIn;

  /**
   * Found under R.id.progress_home here, while the book detail binding looks up its progressHome
   * under R.id.progressHome. The two layouts therefore need different ids for what share a field
   * name.
   */
  @NonNull
  public final Studyroom_Loader progressHome;

  @NonNull
  public final RecyclerView rvBookList;

  @NonNull
  public final RowToolbarBinding toolbarMain;

  @NonNull
  public final TextView tvShowIn;

  /**
   * Only bind calls this. The two ImageViews are adjacent parameters of one type, so their order
   * must match the call in bind exactly.
   */
  private ActivityBookListSubCatBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivViewGrid, @NonNull ImageView ivViewList,
      @NonNull LinearLayout layoutAds, @NonNull LinearLayout linearRowgrid,
      @NonNull NoDataFoundBinding llNoData, @NonNull RelativeLayout llShowIn,
      @NonNull Studyroom_Loader progressHome, @NonNull RecyclerView rvBookList,
      @NonNull RowToolbarBinding toolbarMain, @NonNull TextView tvShowIn) {
    this.rootView = rootView;
    this.ivViewGrid = ivViewGrid;
    this.ivViewList = ivViewList;
    this.layoutAds = layoutAds;
    this.linearRowgrid = linearRowgrid;
    this.llNoData = llNoData;
    this.llShowIn = llShowIn;
    this.progressHome = progressHome;
    this.rvBookList = rvBookList;
    this.toolbarMain = toolbarMain;
    this.tvShowIn = tvShowIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookListSubCatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the top view gets no container layout parameters until a caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookListSubCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own RelativeLayout for bind. The manual addView
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_book_list_sub_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookListSubCatBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if ivViewGrid through linearRowgrid exist but
    // llNoData does not, four lookups succeed, the break leaves id as R.id.llNoData, and the rest
    // are skipped.
    missingId: {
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
      LinearLayout linearRowgrid = ViewBindings.findChildViewById(rootView, id);
      if (linearRowgrid == null) {
        break missingId;
      }

      id = R.id.llNoData;
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      // Wrapped immediately after its null check, so only the binding object, not the raw view,
      // reaches the constructor.
      NoDataFoundBinding binding_llNoData = NoDataFoundBinding.bind(llNoData);

      id = R.id.llShowIn;
      RelativeLayout llShowIn = ViewBindings.findChildViewById(rootView, id);
      if (llShowIn == null) {
        break missingId;
      }

      id = R.id.progress_home;
      Studyroom_Loader progressHome = ViewBindings.findChildViewById(rootView, id);
      if (progressHome == null) {
        break missingId;
      }

      id = R.id.rvBookList;
      RecyclerView rvBookList = ViewBindings.findChildViewById(rootView, id);
      if (rvBookList == null) {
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

      // Runs only after all ten lookups succeed. The cast requires the top view to be a
      // RelativeLayout.
      return new ActivityBookListSubCatBinding((RelativeLayout) rootView, ivViewGrid, ivViewList,
          layoutAds, linearRowgrid, binding_llNoData, llShowIn, progressHome, rvBookList,
          binding_toolbarMain, tvShowIn);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
