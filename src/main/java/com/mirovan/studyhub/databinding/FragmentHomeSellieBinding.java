/*
 * Wraps the view tree of the fragment_home_sellie layout and keeps one typed reference per
 * required view, so callers reach each one without searching by id. Instances come only from bind.
 * The inflate overloads build the tree with LayoutInflater and pass its root to bind. bind looks
 * up each id below that root, stops at the first one that is absent and throws, and otherwise
 * hands every reference to the private constructor. The root must be a SwipeRefreshLayout, and it
 * also serves as the swipeRefresh field. All fields are final, so one instance stays tied to the
 * single tree it was bound to.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mirovan.studyhub.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Every public field is non-null once an instance exists, because bind only calls the constructor
 * after all lookups have succeeded. Keep the field list, the constructor parameters and the bind
 * lookups in step when the layout changes.
 */
public final class FragmentHomeSellieBinding implements ViewBinding {
  /**
   * This is the same object as swipeRefresh. It is kept private and exposed through getRoot so
   * that the ViewBinding contract returns the tree's top view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton btnChangeLocation;

  @NonNull
  public final MaterialButton btnIntroGotIt;

  @NonNull
  public final MaterialButton btnIntroLater;

  /**
   * This is declared as a TextView, so the view with this id in the layout must be a TextView or a
   * subclass of it. If it is another type, the assignment in bind fails with a ClassCastException
   * instead of the missing-view message.
   */
  @NonNull
  public final TextView btnViewAllCategories;

  @NonNull
  public final TextView btnViewAllFeatured;

  @NonNull
  public final TextView btnViewAllItems;

  @NonNull
  public final TextView btnViewAllRecent;

  @NonNull
  public final MaterialCardView cardLostFound;

  @NonNull
  public final MaterialCardView cardSellieIntro;

  /**
   * The same typing rule applies to the library views: the id must resolve to a DotsIndicator, or
   * binding stops with a ClassCastException.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageButton ibNotification;

  @NonNull
  public final ImageView ivLocationPin;

  @NonNull
  public final LinearLayout layoutAllItems;

  @NonNull
  public final LinearLayout layoutCategories;

  @NonNull
  public final LinearLayout layoutFeaturedItems;

  @NonNull
  public final LinearLayout layoutLocationDetails;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final LinearLayout layoutRecentItems;

  @NonNull
  public final LinearLayout layoutSellieHeader;

  @NonNull
  public final RecyclerView recyclerAllItems;

  @NonNull
  public final RecyclerView recyclerCategories;

  @NonNull
  public final RecyclerView recyclerFeaturedItems;

  @NonNull
  public final RecyclerView recyclerRecentItems;

  /**
   * The lookup for this field goes through the root's children, so a scroll view nested at any
   * depth below the root is found.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * This is never looked up by id. bind fills it by casting the root itself, so it and getRoot()
   * return the same instance.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView tvChangeLocation;

  @NonNull
  public final TextView tvDeliverLabel;

  @NonNull
  public final TextView tvSellieIntroBody;

  @NonNull
  public final TextView tvSellieIntroTitle;

  @NonNull
  public final ViewPager2 viewPagerSlider;

  /**
   * The constructor is private, so bind is the only way to create an instance. Many parameters
   * share a type, for example seven LinearLayouts and four RecyclerViews. Swapping two same-typed
   * arguments in the call inside bind would still compile but would wire the wrong views.
   */
  private FragmentHomeSellieBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialButton btnChangeLocation,
      @NonNull MaterialButton btnIntroGotIt, @NonNull MaterialButton btnIntroLater,
      @NonNull TextView btnViewAllCategories, @NonNull TextView btnViewAllFeatured,
      @NonNull TextView btnViewAllItems, @NonNull TextView btnViewAllRecent,
      @NonNull MaterialCardView cardLostFound, @NonNull MaterialCardView cardSellieIntro,
      @NonNull DotsIndicator dotsIndicator, @NonNull ImageButton ibNotification,
      @NonNull ImageView ivLocationPin, @NonNull LinearLayout layoutAllItems,
      @NonNull LinearLayout layoutCategories, @NonNull LinearLayout layoutFeaturedItems,
      @NonNull LinearLayout layoutLocationDetails, @NonNull LinearLayout layoutNoData,
      @NonNull LinearLayout layoutRecentItems, @NonNull LinearLayout layoutSellieHeader,
      @NonNull RecyclerView recyclerAllItems, @NonNull RecyclerView recyclerCategories,
      @NonNull RecyclerView recyclerFeaturedItems, @NonNull RecyclerView recyclerRecentItems,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout searchView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView textLocation, @NonNull TextView tvChangeLocation,
      @NonNull TextView tvDeliverLabel, @NonNull TextView tvSellieIntroBody,
      @NonNull TextView tvSellieIntroTitle, @NonNull ViewPager2 viewPagerSlider) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnChangeLocation = btnChangeLocation;
    this.btnIntroGotIt = btnIntroGotIt;
    this.btnIntroLater = btnIntroLater;
    this.btnViewAllCategories = btnViewAllCategories;
    this.btnViewAllFeatured = btnViewAllFeatured;
    this.btnViewAllItems = btnViewAllItems;
    this.btnViewAllRecent = btnViewAllRecent;
    this.cardLostFound = cardLostFound;
    this.cardSellieIntro = cardSellieIntro;
    this.dotsIndicator = dotsIndicator;
    this.ibNotification = ibNotification;
    this.ivLocationPin = ivLocationPin;
    this.layoutAllItems = layoutAllItems;
    this.layoutCategories = layoutCategories;
    this.layoutFeaturedItems = layoutFeaturedItems;
    this.layoutLocationDetails = layoutLocationDetails;
    this.layoutNoData = layoutNoData;
    this.layoutRecentItems = layoutRecentItems;
    this.layoutSellieHeader = layoutSellieHeader;
    this.recyclerAllItems = recyclerAllItems;
    this.recyclerCategories = recyclerCategories;
    this.recyclerFeaturedItems = recyclerFeaturedItems;
    this.recyclerRecentItems = recyclerRecentItems;
    this.scrollView = scrollView;
    this.searchView = searchView;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
    this.textLocation = textLocation;
    this.tvChangeLocation = tvChangeLocation;
    this.tvDeliverLabel = tvDeliverLabel;
    this.tvSellieIntroBody = tvSellieIntroBody;
    this.tvSellieIntroTitle = tvSellieIntroTitle;
    this.viewPagerSlider = viewPagerSlider;
  }

  /**
   * The return type is narrowed to SwipeRefreshLayout, so callers get the root's own type without
   * a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * The root is built with no parent. The inflater then has no parent from which to create the
   * root's layout params, and the caller is left to attach the view and give it params later.
   */
  @NonNull
  public static FragmentHomeSellieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent is given so that the inflater can build the root's layout params. Whether the root is
   * attached is decided here, not by the inflater.
   */
  @NonNull
  public static FragmentHomeSellieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching is done manually below, which means the
    // value returned by the inflater is always the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.fragment_home_sellie, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced directly
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the root has already been added
    // to parent when it throws.
    return bind(root);
  }

  /**
   * Resolves every required id below rootView in a fixed order. The first id that finds nothing
   * ends the labelled block early, and id still holds that id for the error below. For example, if
   * both card_lost_found and view_pager_slider are absent, only card_lost_found is reported,
   * because it is checked first.
   */
  @NonNull
  public static FragmentHomeSellieBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.app_bar;
      // ViewBindings.findChildViewById searches only the root's child views, not the root itself.
      // The result is cast to the local's declared type when it is assigned.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_change_location;
      MaterialButton btnChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLocation == null) {
        break missingId;
      }

      id = R.id.btnIntroGotIt;
      MaterialButton btnIntroGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnIntroGotIt == null) {
        break missingId;
      }

      id = R.id.btnIntroLater;
      MaterialButton btnIntroLater = ViewBindings.findChildViewById(rootView, id);
      if (btnIntroLater == null) {
        break missingId;
      }

      id = R.id.btn_view_all_categories;
      TextView btnViewAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllCategories == null) {
        break missingId;
      }

      id = R.id.btn_view_all_featured;
      TextView btnViewAllFeatured = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllFeatured == null) {
        break missingId;
      }

      id = R.id.btn_view_all_items;
      TextView btnViewAllItems = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllItems == null) {
        break missingId;
      }

      id = R.id.btn_view_all_recent;
      TextView btnViewAllRecent = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllRecent == null) {
        break missingId;
      }

      id = R.id.card_lost_found;
      MaterialCardView cardLostFound = ViewBindings.findChildViewById(rootView, id);
      if (cardLostFound == null) {
        break missingId;
      }

      id = R.id.card_sellie_intro;
      MaterialCardView cardSellieIntro = ViewBindings.findChildViewById(rootView, id);
      if (cardSellieIntro == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.ibNotification;
      ImageButton ibNotification = ViewBindings.findChildViewById(rootView, id);
      if (ibNotification == null) {
        break missingId;
      }

      id = R.id.ivLocationPin;
      ImageView ivLocationPin = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationPin == null) {
        break missingId;
      }

      id = R.id.layout_all_items;
      LinearLayout layoutAllItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllItems == null) {
        break missingId;
      }

      id = R.id.layout_categories;
      LinearLayout layoutCategories = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategories == null) {
        break missingId;
      }

      id = R.id.layout_featured_items;
      LinearLayout layoutFeaturedItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeaturedItems == null) {
        break missingId;
      }

      id = R.id.layout_location_details;
      LinearLayout layoutLocationDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationDetails == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.layout_recent_items;
      LinearLayout layoutRecentItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecentItems == null) {
        break missingId;
      }

      id = R.id.layoutSellieHeader;
      LinearLayout layoutSellieHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutSellieHeader == null) {
        break missingId;
      }

      id = R.id.recycler_all_items;
      RecyclerView recyclerAllItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAllItems == null) {
        break missingId;
      }

      id = R.id.recycler_categories;
      RecyclerView recyclerCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategories == null) {
        break missingId;
      }

      id = R.id.recycler_featured_items;
      RecyclerView recyclerFeaturedItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeaturedItems == null) {
        break missingId;
      }

      id = R.id.recycler_recent_items;
      RecyclerView recyclerRecentItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecentItems == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_view;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The root is not looked up by id, since a search of its children would not reach it. A root
      // that is not a SwipeRefreshLayout makes this cast throw ClassCastException, and that
      // happens only after all of the earlier lookups have succeeded.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.text_location;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.tvChangeLocation;
      TextView tvChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLocation == null) {
        break missingId;
      }

      id = R.id.tvDeliverLabel;
      TextView tvDeliverLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverLabel == null) {
        break missingId;
      }

      id = R.id.tvSellieIntroBody;
      TextView tvSellieIntroBody = ViewBindings.findChildViewById(rootView, id);
      if (tvSellieIntroBody == null) {
        break missingId;
      }

      id = R.id.tvSellieIntroTitle;
      TextView tvSellieIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSellieIntroTitle == null) {
        break missingId;
      }

      id = R.id.view_pager_slider;
      // This is the last lookup in the block. Reaching the return below means every id resolved to
      // a view.
      ViewPager2 viewPagerSlider = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSlider == null) {
        break missingId;
      }

      // The root is cast again here for the private field. It is the same instance passed as
      // swipeRefresh.
      return new FragmentHomeSellieBinding((SwipeRefreshLayout) rootView, appBar,
          btnChangeLocation, btnIntroGotIt, btnIntroLater, btnViewAllCategories,
          btnViewAllFeatured, btnViewAllItems, btnViewAllRecent, cardLostFound, cardSellieIntro,
          dotsIndicator, ibNotification, ivLocationPin, layoutAllItems, layoutCategories,
          layoutFeaturedItems, layoutLocationDetails, layoutNoData, layoutRecentItems,
          layoutSellieHeader, recyclerAllItems, recyclerCategories, recyclerFeaturedItems,
          recyclerRecentItems, scrollView, searchView, shimmerLayout, swipeRefresh, textLocation,
          tvChangeLocation, tvDeliverLabel, tvSellieIntroBody, tvSellieIntroTitle, viewPagerSlider);
    }
    // Only reached by breaking out of the block. getResourceName turns the failing id into its
    // full "package:id/name" form, so a missing app_bar reads as something like "Missing required
    // view with ID: …:id/app_bar".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not as a
    // null field that would fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
