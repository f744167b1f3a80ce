/*
 * Wraps the view tree inflated from R.layout.fragment_lost_found in one object, rooted at a
 * CoordinatorLayout, whose public final fields give typed access to the named child views. Both
 * inflate overloads end in bind, which looks up every required id in turn and calls the private
 * constructor only after all of them are found, so an instance exists only when the layout is
 * complete. If an id is absent, bind stops at that lookup and throws a NullPointerException that
 * names it, so a layout edit that drops or renames an id fails when the layout is first inflated
 * and not later at a field use. The class keeps no state beyond these view references.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mirovan.studyhub.R;

/**
 * Each field is assigned once, in the constructor, and bind rejects a null for every one of them
 * first, so no field is null on an instance obtained through inflate or bind.
 */
public final class FragmentLostFoundBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AutoCompleteTextView actUniversity;

  @NonNull
  public final MaterialCardView btnFilter;

  @NonNull
  public final MaterialButton btnRetryLostFound;

  @NonNull
  public final MaterialCardView cardStaticBanner;

  @NonNull
  public final LinearLayout categories;

  @NonNull
  public final EditText etSearchLostFound;

  @NonNull
  public final ExtendedFloatingActionButton fabChats;

  @NonNull
  public final ExtendedFloatingActionButton fabMyItems;

  @NonNull
  public final ExtendedFloatingActionButton fabPostAd;

  @NonNull
  public final ExtendedFloatingActionButton fabPostFound;

  @NonNull
  public final ExtendedFloatingActionButton fabPostLost;

  /**
   * Filled from R.id.found_item: the id is in snake case while the field is camel case, so
   * searching the layout for foundItem finds nothing.
   */
  @NonNull
  public final LinearLayout foundItem;

  @NonNull
  public final ImageView ivLocationDropdown;

  @NonNull
  public final ImageView ivNotifications;

  @NonNull
  public final ImageView ivStaticBanner;

  @NonNull
  public final LinearLayout layoutErrorState;

  @NonNull
  public final LinearLayout layoutFabMenu;

  @NonNull
  public final LinearLayout layoutLostFoundHeader;

  /**
   * Filled from R.id.location_change, which is another id whose spelling differs from the field
   * name.
   */
  @NonNull
  public final LinearLayout locationChange;

  /**
   * Filled from R.id.lost_items; search the layout by that id, not by the field name.
   */
  @NonNull
  public final LinearLayout lostItems;

  @NonNull
  public final RecyclerView rvFoundItems;

  @NonNull
  public final RecyclerView rvLostFoundCategories;

  @NonNull
  public final RecyclerView rvLostItems;

  @NonNull
  public final ShimmerFrameLayout shimmerCategories;

  @NonNull
  public final ShimmerFrameLayout shimmerFoundItems;

  @NonNull
  public final ShimmerFrameLayout shimmerLostItems;

  @NonNull
  public final TextView tvBannerBadge;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final TextView tvCategoriesTitle;

  @NonNull
  public final TextView tvCurrentLocationLabel;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvFoundItemsTitle;

  @NonNull
  public final TextView tvLocationValue;

  @NonNull
  public final TextView tvLostFoundTitle;

  @NonNull
  public final TextView tvLostItemsTitle;

  @NonNull
  public final TextView tvSeeAllCategories;

  @NonNull
  public final TextView tvSeeAllFoundItems;

  @NonNull
  public final TextView tvSeeAllLostItems;

  /**
   * Private, so instances come only from bind; the arguments follow the field declaration order,
   * and the constructor does no checks of its own because bind has already rejected nulls.
   */
  private FragmentLostFoundBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextView actUniversity, @NonNull MaterialCardView btnFilter,
      @NonNull MaterialButton btnRetryLostFound, @NonNull MaterialCardView cardStaticBanner,
      @NonNull LinearLayout categories, @NonNull EditText etSearchLostFound,
      @NonNull ExtendedFloatingActionButton fabChats,
      @NonNull ExtendedFloatingActionButton fabMyItems,
      @NonNull ExtendedFloatingActionButton fabPostAd,
      @NonNull ExtendedFloatingActionButton fabPostFound,
      @NonNull ExtendedFloatingActionButton fabPostLost, @NonNull LinearLayout foundItem,
      @NonNull ImageView ivLocationDropdown, @NonNull ImageView ivNotifications,
      @NonNull ImageView ivStaticBanner, @NonNull LinearLayout layoutErrorState,
      @NonNull LinearLayout layoutFabMenu, @NonNull LinearLayout layoutLostFoundHeader,
      @NonNull LinearLayout locationChange, @NonNull LinearLayout lostItems,
      @NonNull RecyclerView rvFoundItems, @NonNull RecyclerView rvLostFoundCategories,
      @NonNull RecyclerView rvLostItems, @NonNull ShimmerFrameLayout shimmerCategories,
      @NonNull ShimmerFrameLayout shimmerFoundItems, @NonNull ShimmerFrameLayout shimmerLostItems,
      @NonNull TextView tvBannerBadge, @NonNull TextView tvBannerTitle,
      @NonNull TextView tvCategoriesTitle, @NonNull TextView tvCurrentLocationLabel,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvErrorTitle,
      @NonNull TextView tvFoundItemsTitle, @NonNull TextView tvLocationValue,
      @NonNull TextView tvLostFoundTitle, @NonNull TextView tvLostItemsTitle,
      @NonNull TextView tvSeeAllCategories, @NonNull TextView tvSeeAllFoundItems,
      @NonNull TextView tvSeeAllLostItems) {
    this.rootView = rootView;
    this.actUniversity = actUniversity;
    this.btnFilter = btnFilter;
    this.btnRetryLostFound = btnRetryLostFound;
    this.cardStaticBanner = cardStaticBanner;
    this.categories = categories;
    this.etSearchLostFound = etSearchLostFound;
    this.fabChats = fabChats;
    this.fabMyItems = fabMyItems;
    this.fabPostAd = fabPostAd;
    this.fabPostFound = fabPostFound;
    this.fabPostLost = fabPostLost;
    this.foundItem = foundItem;
    this.ivLocationDropdown = ivLocationDropdown;
    this.ivNotifications = ivNotifications;
    this.ivStaticBanner = ivStaticBanner;
    this.layoutErrorState = layoutErrorState;
    this.layoutFabMenu = layoutFabMenu;
    this.layoutLostFoundHeader = layoutLostFoundHeader;
    this.locationChange = locationChange;
    this.lostItems = lostItems;
    this.rvFoundItems = rvFoundItems;
    this.rvLostFoundCategories = rvLostFoundCategories;
    this.rvLostItems = rvLostItems;
    this.shimmerCategories = shimmerCategories;
    this.shimmerFoundItems = shimmerFoundItems;
    this.shimmerLostItems = shimmerLostItems;
    this.tvBannerBadge = tvBannerBadge;
    this.tvBannerTitle = tvBannerTitle;
    this.tvCategoriesTitle = tvCategoriesTitle;
    this.tvCurrentLocationLabel = tvCurrentLocationLabel;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorTitle = tvErrorTitle;
    this.tvFoundItemsTitle = tvFoundItemsTitle;
    this.tvLocationValue = tvLocationValue;
    this.tvLostFoundTitle = tvLostFoundTitle;
    this.tvLostItemsTitle = tvLostItemsTitle;
    this.tvSeeAllCategories = tvSeeAllCategories;
    this.tvSeeAllFoundItems = tvSeeAllFoundItems;
    this.tvSeeAllLostItems = tvSeeAllLostItems;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no LayoutParams from a container and is attached
   * nowhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentLostFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLostFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies LayoutParams for the
    // root. Attaching is done by the explicit addView below, so bind always receives the inflated
    // root itself; inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_lost_found, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces here as the exception thrown by bind, and when attachToParent is true
    // the view has already been added to parent by then.
    return bind(root);
  }

  /**
   * Also accepts a tree that is already inflated, provided rootView is a CoordinatorLayout and
   * contains every required id; nothing is inflated or attached here.
   */
  @NonNull
  public static FragmentLostFoundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a failed lookup breaks out of it, which skips the return and reaches the
    // throw below while id still holds the id that was just tried.
    missingId: {
      id = R.id.actUniversity;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none matches. The result type is inferred from the local variable, so a view
      // with this id but an unrelated class causes a ClassCastException at this assignment, not a
      // null.
      AutoCompleteTextView actUniversity = ViewBindings.findChildViewById(rootView, id);
      if (actUniversity == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the field names, so when several ids are missing
      // the message reports the earliest one in that order, which is not necessarily the first one
      // in the layout.
      id = R.id.btnFilter;
      MaterialCardView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnRetryLostFound;
      MaterialButton btnRetryLostFound = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryLostFound == null) {
        break missingId;
      }

      id = R.id.cardStaticBanner;
      MaterialCardView cardStaticBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardStaticBanner == null) {
        break missingId;
      }

      id = R.id.categories;
      LinearLayout categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.etSearchLostFound;
      EditText etSearchLostFound = ViewBindings.findChildViewById(rootView, id);
      if (etSearchLostFound == null) {
        break missingId;
      }

      id = R.id.fabChats;
      // The five floating action buttons below are each checked separately, so removing one from
      // the layout is enough to make bind fail, even if the others are still present.
      ExtendedFloatingActionButton fabChats = ViewBindings.findChildViewById(rootView, id);
      if (fabChats == null) {
        break missingId;
      }

      id = R.id.fabMyItems;
      ExtendedFloatingActionButton fabMyItems = ViewBindings.findChildViewById(rootView, id);
      if (fabMyItems == null) {
        break missingId;
      }

      id = R.id.fabPostAd;
      ExtendedFloatingActionButton fabPostAd = ViewBindings.findChildViewById(rootView, id);
      if (fabPostAd == null) {
        break missingId;
      }

      id = R.id.fabPostFound;
      ExtendedFloatingActionButton fabPostFound = ViewBindings.findChildViewById(rootView, id);
      if (fabPostFound == null) {
        break missingId;
      }

      id = R.id.fabPostLost;
      ExtendedFloatingActionButton fabPostLost = ViewBindings.findChildViewById(rootView, id);
      if (fabPostLost == null) {
        break missingId;
      }

      // The id constant is found_item, not foundItem; a rename in the layout must keep this
      // spelling or update this line.
      id = R.id.found_item;
      LinearLayout foundItem = ViewBindings.findChildViewById(rootView, id);
      if (foundItem == null) {
        break missingId;
      }

      id = R.id.ivLocationDropdown;
      ImageView ivLocationDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationDropdown == null) {
        break missingId;
      }

      id = R.id.ivNotifications;
      ImageView ivNotifications = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifications == null) {
        break missingId;
      }

      id = R.id.ivStaticBanner;
      ImageView ivStaticBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivStaticBanner == null) {
        break missingId;
      }

      id = R.id.layoutErrorState;
      LinearLayout layoutErrorState = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorState == null) {
        break missingId;
      }

      id = R.id.layoutFabMenu;
      LinearLayout layoutFabMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutFabMenu == null) {
        break missingId;
      }

      id = R.id.layoutLostFoundHeader;
      LinearLayout layoutLostFoundHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLostFoundHeader == null) {
        break missingId;
      }

      // Another snake-case id, location_change, bound to the camel-case local locationChange.
      id = R.id.location_change;
      LinearLayout locationChange = ViewBindings.findChildViewById(rootView, id);
      if (locationChange == null) {
        break missingId;
      }

      // lost_items follows the same pattern: the id keeps underscores and the local drops them.
      id = R.id.lost_items;
      LinearLayout lostItems = ViewBindings.findChildViewById(rootView, id);
      if (lostItems == null) {
        break missingId;
      }

      id = R.id.rvFoundItems;
      RecyclerView rvFoundItems = ViewBindings.findChildViewById(rootView, id);
      if (rvFoundItems == null) {
        break missingId;
      }

      id = R.id.rvLostFoundCategories;
      RecyclerView rvLostFoundCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvLostFoundCategories == null) {
        break missingId;
      }

      id = R.id.rvLostItems;
      RecyclerView rvLostItems = ViewBindings.findChildViewById(rootView, id);
      if (rvLostItems == null) {
        break missingId;
      }

      id = R.id.shimmerCategories;
      // Requires ShimmerFrameLayout, or a subclass of it, under this id; any other view class
      // fails at the assignment, as described above.
      ShimmerFrameLayout shimmerCategories = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategories == null) {
        break missingId;
      }

      id = R.id.shimmerFoundItems;
      ShimmerFrameLayout shimmerFoundItems = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFoundItems == null) {
        break missingId;
      }

      id = R.id.shimmerLostItems;
      ShimmerFrameLayout shimmerLostItems = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLostItems == null) {
        break missingId;
      }

      id = R.id.tvBannerBadge;
      TextView tvBannerBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerBadge == null) {
        break missingId;
      }

      id = R.id.tvBannerTitle;
      TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.tvCategoriesTitle;
      TextView tvCategoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoriesTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentLocationLabel;
      TextView tvCurrentLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocationLabel == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvFoundItemsTitle;
      TextView tvFoundItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundItemsTitle == null) {
        break missingId;
      }

      id = R.id.tvLocationValue;
      TextView tvLocationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationValue == null) {
        break missingId;
      }

      id = R.id.tvLostFoundTitle;
      TextView tvLostFoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLostFoundTitle == null) {
        break missingId;
      }

      id = R.id.tvLostItemsTitle;
      TextView tvLostItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLostItemsTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeAllCategories;
      TextView tvSeeAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllCategories == null) {
        break missingId;
      }

      id = R.id.tvSeeAllFoundItems;
      TextView tvSeeAllFoundItems = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllFoundItems == null) {
        break missingId;
      }

      // This is the final lookup; once it passes, all required views exist and control reaches the
      // return.
      id = R.id.tvSeeAllLostItems;
      TextView tvSeeAllLostItems = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllLostItems == null) {
        break missingId;
      }

      // The cast is checked only at runtime: a root of another class throws ClassCastException
      // here even after every lookup has succeeded.
      return new FragmentLostFoundBinding((CoordinatorLayout) rootView, actUniversity, btnFilter,
          btnRetryLostFound, cardStaticBanner, categories, etSearchLostFound, fabChats, fabMyItems,
          fabPostAd, fabPostFound, fabPostLost, foundItem, ivLocationDropdown, ivNotifications,
          ivStaticBanner, layoutErrorState, layoutFabMenu, layoutLostFoundHeader, locationChange,
          lostItems, rvFoundItems, rvLostFoundCategories, rvLostItems, shimmerCategories,
          shimmerFoundItems, shimmerLostItems, tvBannerBadge, tvBannerTitle, tvCategoriesTitle,
          tvCurrentLocationLabel, tvErrorMessage, tvErrorTitle, tvFoundItemsTitle, tvLocationValue,
          tvLostFoundTitle, tvLostItemsTitle, tvSeeAllCategories, tvSeeAllFoundItems,
          tvSeeAllLostItems);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form, so a missing fabChats view yields a name ending in id/fabChats.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, so the message identifies the absent view
    // directly instead of failing later on a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
