/*
 * Binds the fragment_my_items layout to final typed fields: a ConstraintLayout holding two cards,
 * a group of filter chips, a swipe hint, a ViewPager2 and an included toolbar. Both inflate
 * overloads inflate the layout detached, optionally add it to a parent, and hand it to bind, which
 * resolves every field or throws. The toolbar entry is kept as a nested RowToolbarBinding rather
 * than a plain view. Once built, the binding only hands out references and keeps no other state.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.mirovan.studyhub.R;

public final class FragmentMyItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardContent;

  @NonNull
  public final MaterialCardView cardHeader;

  @NonNull
  public final Chip chipAllAds;

  @NonNull
  public final Chip chipDeactivated;

  @NonNull
  public final Chip chipExpired;

  @NonNull
  public final Chip chipFeatured;

  @NonNull
  public final ChipGroup chipGroupFilters;

  @NonNull
  public final Chip chipLive;

  @NonNull
  public final Chip chipRejected;

  @NonNull
  public final Chip chipSoldOut;

  @NonNull
  public final Chip chipUnderReview;

  /**
   * Holds the nested binding built from the toolbar view, not the view itself.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  @NonNull
  public final TextView tvSwipeHint;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMyItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardContent, @NonNull MaterialCardView cardHeader,
      @NonNull Chip chipAllAds, @NonNull Chip chipDeactivated, @NonNull Chip chipExpired,
      @NonNull Chip chipFeatured, @NonNull ChipGroup chipGroupFilters, @NonNull Chip chipLive,
      @NonNull Chip chipRejected, @NonNull Chip chipSoldOut, @NonNull Chip chipUnderReview,
      @NonNull RowToolbarBinding toolbarMain, @NonNull TextView tvSwipeHint,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.cardHeader = cardHeader;
    this.chipAllAds = chipAllAds;
    this.chipDeactivated = chipDeactivated;
    this.chipExpired = chipExpired;
    this.chipFeatured = chipFeatured;
    this.chipGroupFilters = chipGroupFilters;
    this.chipLive = chipLive;
    this.chipRejected = chipRejected;
    this.chipSoldOut = chipSoldOut;
    this.chipUnderReview = chipUnderReview;
    this.toolbarMain = toolbarMain;
    this.tvSwipeHint = tvSwipeHint;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout parameters from a container; use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the parent only supplies layout parameters;
    // the view is added below instead, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_my_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step first stores the ID and then searches for it, so on a break the id variable names
    // the first view that was not found; for example if chipExpired is absent, id holds
    // R.id.chipExpired and the later lookups never run.
    missingId: {
      id = R.id.cardContent;
      // The search runs over the root's children and their descendants, not the root itself, and
      // the result is cast to the declared type, so a view of the wrong class throws
      // ClassCastException here instead of reaching the missing-view message.
      MaterialCardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.cardHeader;
      MaterialCardView cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.chipAllAds;
      Chip chipAllAds = ViewBindings.findChildViewById(rootView, id);
      if (chipAllAds == null) {
        break missingId;
      }

      id = R.id.chipDeactivated;
      Chip chipDeactivated = ViewBindings.findChildViewById(rootView, id);
      if (chipDeactivated == null) {
        break missingId;
      }

      id = R.id.chipExpired;
      Chip chipExpired = ViewBindings.findChildViewById(rootView, id);
      if (chipExpired == null) {
        break missingId;
      }

      id = R.id.chipFeatured;
      Chip chipFeatured = ViewBindings.findChildViewById(rootView, id);
      if (chipFeatured == null) {
        break missingId;
      }

      id = R.id.chipGroupFilters;
      ChipGroup chipGroupFilters = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupFilters == null) {
        break missingId;
      }

      id = R.id.chipLive;
      Chip chipLive = ViewBindings.findChildViewById(rootView, id);
      if (chipLive == null) {
        break missingId;
      }

      id = R.id.chipRejected;
      Chip chipRejected = ViewBindings.findChildViewById(rootView, id);
      if (chipRejected == null) {
        break missingId;
      }

      id = R.id.chipSoldOut;
      Chip chipSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (chipSoldOut == null) {
        break missingId;
      }

      id = R.id.chipUnderReview;
      Chip chipUnderReview = ViewBindings.findChildViewById(rootView, id);
      if (chipUnderReview == null) {
        break missingId;
      }

      id = R.id.toolbarMain;
      // The toolbar is looked up as a plain View because only its binding, not a typed widget, is
      // stored.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The nested binding is built only after the toolbar view is confirmed non-null, so an
      // absent toolbar is still reported through this method's missing-view path.
      RowToolbarBinding toolbarMainBinding = RowToolbarBinding.bind(toolbarMain);

      id = R.id.tvSwipeHint;
      TextView tvSwipeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeHint == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new FragmentMyItemsBinding((ConstraintLayout) rootView, cardContent, cardHeader,
          chipAllAds, chipDeactivated, chipExpired, chipFeatured, chipGroupFilters, chipLive,
          chipRejected, chipSoldOut, chipUnderReview, toolbarMainBinding, tvSwipeHint, viewPager);
    }
    // getResourceName gives the full name, for example "com.mirovan.studyhub:id/viewPager",
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
