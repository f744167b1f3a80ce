/*
 * Binds the activity_rate_review_list layout to typed references. inflate builds the view tree
 * from that layout and hands its root to bind, which looks up thirty-five child views by id and
 * passes them, with the root, to the private constructor. Two lookups, llNoData and toolbar_main,
 * are wrapped in their own NoDataFoundBinding and RowToolbarBinding objects, so callers reach
 * those subtrees through nested bindings rather than raw views. Every field is final and set once
 * in the constructor. bind either returns a binding with all views present or throws, naming the
 * first missing id.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the inflated root
 * through getRoot.
 */
public final class ActivityRateReviewListBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it must be a RelativeLayout because bind casts the root to that
   * type before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This group and the ivStar, linearRowStar, tvStar and viewRec groups below each hold one view
   * per suffix All, 1, 2, 3, 4 and 5, looked up by ids of the same names.
   */
  @NonNull
  public final FrameLayout flAllStar;

  @NonNull
  public final FrameLayout flAllStar1;

  @NonNull
  public final FrameLayout flAllStar2;

  @NonNull
  public final FrameLayout flAllStar3;

  @NonNull
  public final FrameLayout flAllStar4;

  @NonNull
  public final FrameLayout flAllStar5;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final ImageView ivStarAll;

  @NonNull
  public final LinearLayout linearRowStar1;

  @NonNull
  public final LinearLayout linearRowStar2;

  @NonNull
  public final LinearLayout linearRowStar3;

  @NonNull
  public final LinearLayout linearRowStar4;

  @NonNull
  public final LinearLayout linearRowStar5;

  @NonNull
  public final LinearLayout linearRowStarAll;

  /**
   * Not a raw view: the subtree found under id llNoData, already wrapped by
   * NoDataFoundBinding.bind, so its own children are reached through this object.
   */
  @NonNull
  public final NoDataFoundBinding llNoData;

  @NonNull
  public final HorizontalScrollView llShowIn;

  @NonNull
  public final ProgressBar progressRate;

  @NonNull
  public final RecyclerView rvReviewList;

  /**
   * Wraps the subtree under the resource id toolbar_main, which is spelled with an underscore
   * there and in camel case here.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  @NonNull
  public final TextView tvStar1;

  @NonNull
  public final TextView tvStar2;

  @NonNull
  public final TextView tvStar3;

  @NonNull
  public final TextView tvStar4;

  @NonNull
  public final TextView tvStar5;

  @NonNull
  public final TextView tvStarAll;

  @NonNull
  public final View viewRecAll;

  @NonNull
  public final View viewRecStar1;

  @NonNull
  public final View viewRecStar2;

  @NonNull
  public final View viewRecStar3;

  @NonNull
  public final View viewRecStar4;

  @NonNull
  public final View viewRecStar5;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor just stores them.
   */
  private ActivityRateReviewListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAllStar, @NonNull FrameLayout flAllStar1,
      @NonNull FrameLayout flAllStar2, @NonNull FrameLayout flAllStar3,
      @NonNull FrameLayout flAllStar4, @NonNull FrameLayout flAllStar5, @NonNull ImageView ivStar1,
      @NonNull ImageView ivStar2, @NonNull ImageView ivStar3, @NonNull ImageView ivStar4,
      @NonNull ImageView ivStar5, @NonNull ImageView ivStarAll,
      @NonNull LinearLayout linearRowStar1, @NonNull LinearLayout linearRowStar2,
      @NonNull LinearLayout linearRowStar3, @NonNull LinearLayout linearRowStar4,
      @NonNull LinearLayout linearRowStar5, @NonNull LinearLayout linearRowStarAll,
      @NonNull NoDataFoundBinding llNoData, @NonNull HorizontalScrollView llShowIn,
      @NonNull ProgressBar progressRate, @NonNull RecyclerView rvReviewList,
      @NonNull RowToolbarBinding toolbarMain, @NonNull TextView tvStar1, @NonNull TextView tvStar2,
      @NonNull TextView tvStar3, @NonNull TextView tvStar4, @NonNull TextView tvStar5,
      @NonNull TextView tvStarAll, @NonNull View viewRecAll, @NonNull View viewRecStar1,
      @NonNull View viewRecStar2, @NonNull View viewRecStar3, @NonNull View viewRecStar4,
      @NonNull View viewRecStar5) {
    this.rootView = rootView;
    this.flAllStar = flAllStar;
    this.flAllStar1 = flAllStar1;
    this.flAllStar2 = flAllStar2;
    this.flAllStar3 = flAllStar3;
    this.flAllStar4 = flAllStar4;
    this.flAllStar5 = flAllStar5;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.ivStarAll = ivStarAll;
    this.linearRowStar1 = linearRowStar1;
    this.linearRowStar2 = linearRowStar2;
    this.linearRowStar3 = linearRowStar3;
    this.linearRowStar4 = linearRowStar4;
    this.linearRowStar5 = linearRowStar5;
    this.linearRowStarAll = linearRowStarAll;
    this.llNoData = llNoData;
    this.llShowIn = llShowIn;
    this.progressRate = progressRate;
    this.rvReviewList = rvReviewList;
    this.toolbarMain = toolbarMain;
    this.tvStar1 = tvStar1;
    this.tvStar2 = tvStar2;
    this.tvStar3 = tvStar3;
    this.tvStar4 = tvStar4;
    this.tvStar5 = tvStar5;
    this.tvStarAll = tvStarAll;
    this.viewRecAll = viewRecAll;
    this.viewRecStar1 = viewRecStar1;
    this.viewRecStar2 = viewRecStar2;
    this.viewRecStar3 = viewRecStar3;
    this.viewRecStar4 = viewRecStar4;
    this.viewRecStar5 = viewRecStar5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityRateReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: with true, inflate would return the parent
    // instead of the layout's root, and bind would search the wrong tree. The parent is still
    // passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.activity_rate_review_list, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Used by inflate and callable directly on a tree inflated elsewhere, as long as every id below
   * exists under rootView.
   */
  @NonNull
  public static ActivityRateReviewListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed, and
    // every failure shares the single throw after this block.
    missingId: {
      id = R.id.flAllStar;
      // The result is assigned to the declared type, so a view of another class under this id
      // fails here with ClassCastException rather than as a missing view.
      FrameLayout flAllStar = ViewBindings.findChildViewById(rootView, id);
      if (flAllStar == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several ids are absent only the earliest one is
      // reported; for example, with flAllStar present and both flAllStar1 and tvStar2 missing, the
      // message names flAllStar1.
      id = R.id.flAllStar1;
      FrameLayout flAllStar1 = ViewBindings.findChildViewById(rootView, id);
      if (flAllStar1 == null) {
        break missingId;
      }

      id = R.id.flAllStar2;
      FrameLayout flAllStar2 = ViewBindings.findChildViewById(rootView, id);
      if (flAllStar2 == null) {
        break missingId;
      }

      id = R.id.flAllStar3;
      FrameLayout flAllStar3 = ViewBindings.findChildViewById(rootView, id);
      if (flAllStar3 == null) {
        break missingId;
      }

      id = R.id.flAllStar4;
      FrameLayout flAllStar4 = ViewBindings.findChildViewById(rootView, id);
      if (flAllStar4 == null) {
        break missingId;
      }

      id = R.id.flAllStar5;
      FrameLayout flAllStar5 = ViewBindings.findChildViewById(rootView, id);
      if (flAllStar5 == null) {
        break missingId;
      }

      id = R.id.ivStar1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.ivStar2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.ivStar3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.ivStar4;
      ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.ivStar5;
      ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.ivStarAll;
      ImageView ivStarAll = ViewBindings.findChildViewById(rootView, id);
      if (ivStarAll == null) {
        break missingId;
      }

      id = R.id.linearRowStar1;
      LinearLayout linearRowStar1 = ViewBindings.findChildViewById(rootView, id);
      if (linearRowStar1 == null) {
        break missingId;
      }

      id = R.id.linearRowStar2;
      LinearLayout linearRowStar2 = ViewBindings.findChildViewById(rootView, id);
      if (linearRowStar2 == null) {
        break missingId;
      }

      id = R.id.linearRowStar3;
      LinearLayout linearRowStar3 = ViewBindings.findChildViewById(rootView, id);
      if (linearRowStar3 == null) {
        break missingId;
      }

      id = R.id.linearRowStar4;
      LinearLayout linearRowStar4 = ViewBindings.findChildViewById(rootView, id);
      if (linearRowStar4 == null) {
        break missingId;
      }

      id = R.id.linearRowStar5;
      LinearLayout linearRowStar5 = ViewBindings.findChildViewById(rootView, id);
      if (linearRowStar5 == null) {
        break missingId;
      }

      id = R.id.linearRowStarAll;
      LinearLayout linearRowStarAll = ViewBindings.findChildViewById(rootView, id);
      if (linearRowStarAll == null) {
        break missingId;
      }

      id = R.id.llNoData;
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      // The nested binding is built right after its root is found, so anything
      // NoDataFoundBinding.bind rejects surfaces before the later ids are checked.
      NoDataFoundBinding binding_llNoData = NoDataFoundBinding.bind(llNoData);

      id = R.id.llShowIn;
      HorizontalScrollView llShowIn = ViewBindings.findChildViewById(rootView, id);
      if (llShowIn == null) {
        break missingId;
      }

      id = R.id.progressRate;
      ProgressBar progressRate = ViewBindings.findChildViewById(rootView, id);
      if (progressRate == null) {
        break missingId;
      }

      id = R.id.rvReviewList;
      RecyclerView rvReviewList = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewList == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // As with llNoData, the include is bound immediately and the raw View is kept only long
      // enough to build RowToolbarBinding.
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      id = R.id.tvStar1;
      TextView tvStar1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar1 == null) {
        break missingId;
      }

      id = R.id.tvStar2;
      TextView tvStar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar2 == null) {
        break missingId;
      }

      id = R.id.tvStar3;
      TextView tvStar3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar3 == null) {
        break missingId;
      }

      id = R.id.tvStar4;
      TextView tvStar4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar4 == null) {
        break missingId;
      }

      id = R.id.tvStar5;
      TextView tvStar5 = ViewBindings.findChildViewById(rootView, id);
      if (tvStar5 == null) {
        break missingId;
      }

      id = R.id.tvStarAll;
      TextView tvStarAll = ViewBindings.findChildViewById(rootView, id);
      if (tvStarAll == null) {
        break missingId;
      }

      id = R.id.viewRecAll;
      View viewRecAll = ViewBindings.findChildViewById(rootView, id);
      if (viewRecAll == null) {
        break missingId;
      }

      id = R.id.viewRecStar1;
      View viewRecStar1 = ViewBindings.findChildViewById(rootView, id);
      if (viewRecStar1 == null) {
        break missingId;
      }

      id = R.id.viewRecStar2;
      View viewRecStar2 = ViewBindings.findChildViewById(rootView, id);
      if (viewRecStar2 == null) {
        break missingId;
      }

      id = R.id.viewRecStar3;
      View viewRecStar3 = ViewBindings.findChildViewById(rootView, id);
      if (viewRecStar3 == null) {
        break missingId;
      }

      id = R.id.viewRecStar4;
      View viewRecStar4 = ViewBindings.findChildViewById(rootView, id);
      if (viewRecStar4 == null) {
        break missingId;
      }

      id = R.id.viewRecStar5;
      View viewRecStar5 = ViewBindings.findChildViewById(rootView, id);
      if (viewRecStar5 == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups succeed. The RelativeLayout cast is the last
      // check, so a root of another type fails only after every id has been found.
      return new ActivityRateReviewListBinding((RelativeLayout) rootView, flAllStar, flAllStar1,
          flAllStar2, flAllStar3, flAllStar4, flAllStar5, ivStar1, ivStar2, ivStar3, ivStar4,
          ivStar5, ivStarAll, linearRowStar1, linearRowStar2, linearRowStar3, linearRowStar4,
          linearRowStar5, linearRowStarAll, binding_llNoData, llShowIn, progressRate, rvReviewList,
          binding_toolbarMain, tvStar1, tvStar2, tvStar3, tvStar4, tvStar5, tvStarAll, viewRecAll,
          viewRecStar1, viewRecStar2, viewRecStar3, viewRecStar4, viewRecStar5);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, which fits the @NonNull fields: no binding is ever returned
    // with a view absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
