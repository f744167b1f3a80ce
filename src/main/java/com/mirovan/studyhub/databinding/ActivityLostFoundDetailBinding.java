/*
 * Binds the views of the activity_lost_found_detail layout into one object of typed, non-null
 * references. A caller either inflates the layout through one of the inflate overloads, which end
 * in bind, or passes an already inflated root straight to bind. bind looks up each required view
 * by its ID under the root, in a fixed order. It builds the object only after every lookup has
 * succeeded; otherwise it throws, naming the first ID it could not find. After construction the
 * object is read-only, and getRoot returns the root as a CoordinatorLayout.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;
import com.mirovan.studyhub.R;

/**
 * The holder cannot be changed: every field is final and set once in the private constructor, so
 * instances come only out of bind.
 */
public final class ActivityLostFoundDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnChat;

  @NonNull
  public final ImageView btnContactSeller;

  @NonNull
  public final ImageView btnWhatsapp;

  @NonNull
  public final MaterialCardView cardChat;

  @NonNull
  public final MaterialCardView cardContactSeller;

  @NonNull
  public final MaterialCardView cardWhatsapp;

  @NonNull
  public final Chip chipStatus;

  @NonNull
  public final Chip chipType;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final ImageView ivPosterAvatar;

  @NonNull
  public final LinearLayout layoutContactButtons;

  @NonNull
  public final LinearLayout layoutDetailContent;

  @NonNull
  public final LinearLayout layoutReward;

  @NonNull
  public final LinearLayout layoutSimilarItems;

  @NonNull
  public final RecyclerView recyclerSimilarItems;

  /**
   * The three ShimmerFrameLayout fields are only stored here; this class starts no shimmer and
   * sets no visibility, so the layout's own defaults hold until a caller changes them.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerDetailContent;

  @NonNull
  public final ShimmerFrameLayout shimmerDetailHeader;

  @NonNull
  public final ShimmerFrameLayout shimmerSimilarItems;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvContactInfo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPosterLabel;

  @NonNull
  public final TextView tvPosterName;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvSimilarTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * This is the last constructor parameter, matching the last lookup in bind and the last argument
   * of bind's return.
   */
  @NonNull
  public final ViewPager2 viewpagerImages;

  /**
   * The constructor is private so that a binding cannot be built from arbitrary views. Its only
   * caller is bind, which passes arguments in the same order as these parameters, so reordering
   * them here needs the same change there.
   */
  private ActivityLostFoundDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnChat, @NonNull ImageView btnContactSeller,
      @NonNull ImageView btnWhatsapp, @NonNull MaterialCardView cardChat,
      @NonNull MaterialCardView cardContactSeller, @NonNull MaterialCardView cardWhatsapp,
      @NonNull Chip chipStatus, @NonNull Chip chipType, @NonNull FrameLayout headerContainer,
      @NonNull ImageView ivPosterAvatar, @NonNull LinearLayout layoutContactButtons,
      @NonNull LinearLayout layoutDetailContent, @NonNull LinearLayout layoutReward,
      @NonNull LinearLayout layoutSimilarItems, @NonNull RecyclerView recyclerSimilarItems,
      @NonNull ShimmerFrameLayout shimmerDetailContent,
      @NonNull ShimmerFrameLayout shimmerDetailHeader,
      @NonNull ShimmerFrameLayout shimmerSimilarItems, @NonNull TabLayout tabIndicator,
      @NonNull Toolbar toolbar, @NonNull TextView tvCategory, @NonNull TextView tvContactInfo,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvLocation,
      @NonNull TextView tvPosterLabel, @NonNull TextView tvPosterName, @NonNull TextView tvReward,
      @NonNull TextView tvSimilarTitle, @NonNull TextView tvTitle, @NonNull TextView tvUserName,
      @NonNull ViewPager2 viewpagerImages) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnContactSeller = btnContactSeller;
    this.btnWhatsapp = btnWhatsapp;
    this.cardChat = cardChat;
    this.cardContactSeller = cardContactSeller;
    this.cardWhatsapp = cardWhatsapp;
    this.chipStatus = chipStatus;
    this.chipType = chipType;
    this.headerContainer = headerContainer;
    this.ivPosterAvatar = ivPosterAvatar;
    this.layoutContactButtons = layoutContactButtons;
    this.layoutDetailContent = layoutDetailContent;
    this.layoutReward = layoutReward;
    this.layoutSimilarItems = layoutSimilarItems;
    this.recyclerSimilarItems = recyclerSimilarItems;
    this.shimmerDetailContent = shimmerDetailContent;
    this.shimmerDetailHeader = shimmerDetailHeader;
    this.shimmerSimilarItems = shimmerSimilarItems;
    this.tabIndicator = tabIndicator;
    this.toolbar = toolbar;
    this.tvCategory = tvCategory;
    this.tvContactInfo = tvContactInfo;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvLocation = tvLocation;
    this.tvPosterLabel = tvPosterLabel;
    this.tvPosterName = tvPosterName;
    this.tvReward = tvReward;
    this.tvSimilarTitle = tvSimilarTitle;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewpagerImages = viewpagerImages;
  }

  /**
   * Returns the same view that was passed into bind, already cast to CoordinatorLayout there.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityLostFoundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but always passes false to the inflater, so parent only supplies the
   * layout params for the root. Attachment, when asked for, is done by the explicit addView
   * afterwards. When attachToParent is true, parent must be non-null, since addView is called on
   * it.
   */
  @NonNull
  public static ActivityLostFoundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lost_found_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, not on parent, so its lookups search only this layout's
    // views.
    return bind(root);
  }

  /**
   * Checks an existing view tree and wraps it. It works on a root from inflate or on one inflated
   * elsewhere, as long as that root is a CoordinatorLayout containing every required ID.
   */
  @NonNull
  public static ActivityLostFoundDetailBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break leaves the block it names
    // the view that was missing.
    int id;
    // The labeled block serves as an early exit: any failed lookup breaks out to the throw below,
    // and only the full success path returns from inside it.
    missingId: {
      id = R.id.btnChat;
      // findChildViewById searches the views under rootView for this ID. A null result means the
      // tree has no view with it, which sends control to the throw.
      ImageView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnContactSeller;
      ImageView btnContactSeller = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSeller == null) {
        break missingId;
      }

      id = R.id.btnWhatsapp;
      ImageView btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.cardChat;
      MaterialCardView cardChat = ViewBindings.findChildViewById(rootView, id);
      if (cardChat == null) {
        break missingId;
      }

      id = R.id.cardContactSeller;
      MaterialCardView cardContactSeller = ViewBindings.findChildViewById(rootView, id);
      if (cardContactSeller == null) {
        break missingId;
      }

      id = R.id.cardWhatsapp;
      MaterialCardView cardWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (cardWhatsapp == null) {
        break missingId;
      }

      id = R.id.chipStatus;
      Chip chipStatus = ViewBindings.findChildViewById(rootView, id);
      if (chipStatus == null) {
        break missingId;
      }

      id = R.id.chipType;
      Chip chipType = ViewBindings.findChildViewById(rootView, id);
      if (chipType == null) {
        break missingId;
      }

      // Some IDs use underscores (header_container, tab_indicator, viewpager_images) while their
      // fields are camelCase. The lookup matches the ID, not the field name.
      id = R.id.header_container;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.ivPosterAvatar;
      ImageView ivPosterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterAvatar == null) {
        break missingId;
      }

      id = R.id.layoutContactButtons;
      LinearLayout layoutContactButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactButtons == null) {
        break missingId;
      }

      id = R.id.layoutDetailContent;
      LinearLayout layoutDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailContent == null) {
        break missingId;
      }

      id = R.id.layoutReward;
      LinearLayout layoutReward = ViewBindings.findChildViewById(rootView, id);
      if (layoutReward == null) {
        break missingId;
      }

      id = R.id.layoutSimilarItems;
      LinearLayout layoutSimilarItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutSimilarItems == null) {
        break missingId;
      }

      id = R.id.recyclerSimilarItems;
      RecyclerView recyclerSimilarItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSimilarItems == null) {
        break missingId;
      }

      id = R.id.shimmerDetailContent;
      ShimmerFrameLayout shimmerDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDetailContent == null) {
        break missingId;
      }

      id = R.id.shimmerDetailHeader;
      ShimmerFrameLayout shimmerDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDetailHeader == null) {
        break missingId;
      }

      id = R.id.shimmerSimilarItems;
      ShimmerFrameLayout shimmerSimilarItems = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSimilarItems == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The result is assigned to the AppCompat Toolbar imported above. A view with this ID but of
      // another class throws ClassCastException at the assignment instead of taking the missing-ID
      // path.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvContactInfo;
      TextView tvContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInfo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPosterLabel;
      TextView tvPosterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterLabel == null) {
        break missingId;
      }

      id = R.id.tvPosterName;
      TextView tvPosterName = ViewBindings.findChildViewById(rootView, id);
      if (tvPosterName == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvSimilarTitle;
      TextView tvSimilarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewpager_images;
      ViewPager2 viewpagerImages = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerImages == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a CoordinatorLayout. A different root type
      // throws ClassCastException here, after all child lookups have passed.
      return new ActivityLostFoundDetailBinding((CoordinatorLayout) rootView, btnChat,
          btnContactSeller, btnWhatsapp, cardChat, cardContactSeller, cardWhatsapp, chipStatus,
          chipType, headerContainer, ivPosterAvatar, layoutContactButtons, layoutDetailContent,
          layoutReward, layoutSimilarItems, recyclerSimilarItems, shimmerDetailContent,
          shimmerDetailHeader, shimmerSimilarItems, tabIndicator, toolbar, tvCategory,
          tvContactInfo, tvDate, tvDescription, tvLocation, tvPosterLabel, tvPosterName, tvReward,
          tvSimilarTitle, tvTitle, tvUserName, viewpagerImages);
    }
    // This line is reached only through a break. For example, if btnChat is found but
    // btnContactSeller is not, id still holds R.id.btnContactSeller, and getResourceName turns it
    // into its package:type/name form for the message. Views later in the order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers of bind and inflate never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
