/*
 * Resolves the item-details screen layout into typed, final view references. The inflate overloads
 * inflate R.layout.activity_item_details, optionally attach the result to a parent, and hand the
 * root to bind. bind looks up each required child by id, wraps the toolbar_main subtree in a
 * RowToolbarBinding, and calls the private constructor only when every lookup succeeds. Otherwise
 * it throws a NullPointerException naming the id that failed. A created instance therefore never
 * holds a partial set of views, and getRoot returns the CoordinatorLayout the lookups started
 * from.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.util.Studyroom_Loader;

/**
 * Instances come only from the static inflate and bind factories, because the constructor is
 * private; implementing ViewBinding makes getRoot the shared way to reach the root view.
 */
public final class ActivityItemDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its CoordinatorLayout type depends on the cast in
   * bind, so binding a root of another class fails with ClassCastException instead of producing an
   * instance.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Like every public field here, this is assigned once in the constructor and cannot be
   * reassigned, so callers may keep the reference for the life of the binding.
   */
  @NonNull
  public final MaterialCardView badgePromoted;

  @NonNull
  public final MaterialCardView btnCall;

  /**
   * A separate view from buttonChat below: this one is found by btn_chat as a MaterialCardView,
   * and buttonChat is found by button_chat as a MaterialButton.
   */
  @NonNull
  public final MaterialCardView btnChat;

  @NonNull
  public final MaterialCardView btnWhatsapp;

  @NonNull
  public final MaterialButton buttonChat;

  @NonNull
  public final ImageButton buttonFavorite;

  @NonNull
  public final MaterialButton buttonMakeOffer;

  @NonNull
  public final ImageButton buttonReport;

  @NonNull
  public final ImageButton buttonShare;

  @NonNull
  public final MaterialButton buttonViewOnMap;

  @NonNull
  public final MaterialCardView cardCustomFields;

  @NonNull
  public final MaterialCardView cardLocationMap;

  @NonNull
  public final MaterialCardView cardSafetyTips;

  /**
   * Typed and looked up as LinearLayout despite the card prefix, so MaterialCardView methods are
   * not available on it.
   */
  @NonNull
  public final LinearLayout cardSellerInfo;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final ImageView imageSellerAvatar;

  @NonNull
  public final ImageView imageVerified;

  @NonNull
  public final LinearLayout layoutBottomButtons;

  @NonNull
  public final LinearLayout layoutRelatedItems;

  @NonNull
  public final LinearLayout layoutSellerRating;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * Its declared type is Studyroom_Loader, and the lookup in bind is cast to that type, so the
   * view with id progressBar in the layout has to be of that class.
   */
  @NonNull
  public final Studyroom_Loader progressBar;

  @NonNull
  public final RatingBar ratingBarSeller;

  @NonNull
  public final RecyclerView recyclerCustomFields;

  @NonNull
  public final RecyclerView recyclerRelatedItems;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final TextView textCondition;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textPostedTime;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textSellerEmail;

  @NonNull
  public final TextView textSellerName;

  @NonNull
  public final TextView textSellerRating;

  @NonNull
  public final TextView textShowMore;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textViewAllRelated;

  /**
   * A nested binding rather than a View: the toolbar's own children are reached through its
   * fields, and its root through its getRoot.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  @NonNull
  public final TextView tvSafetyLine1;

  @NonNull
  public final TextView tvSafetyLine2;

  @NonNull
  public final TextView tvSafetyLine3;

  @NonNull
  public final TextView tvSafetyTitle;

  @NonNull
  public final ViewPager2 viewpagerImages;

  /**
   * Receives views that bind has already resolved and checked for null, and only stores them. The
   * parameter order must match the argument list in bind, so adding a view means adding a field, a
   * parameter, an assignment here and a lookup in bind.
   */
  private ActivityItemDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView badgePromoted,
      @NonNull MaterialCardView btnCall, @NonNull MaterialCardView btnChat,
      @NonNull MaterialCardView btnWhatsapp, @NonNull MaterialButton buttonChat,
      @NonNull ImageButton buttonFavorite, @NonNull MaterialButton buttonMakeOffer,
      @NonNull ImageButton buttonReport, @NonNull ImageButton buttonShare,
      @NonNull MaterialButton buttonViewOnMap, @NonNull MaterialCardView cardCustomFields,
      @NonNull MaterialCardView cardLocationMap, @NonNull MaterialCardView cardSafetyTips,
      @NonNull LinearLayout cardSellerInfo, @NonNull NestedScrollView contentLayout,
      @NonNull FrameLayout headerContainer, @NonNull ImageView imageSellerAvatar,
      @NonNull ImageView imageVerified, @NonNull LinearLayout layoutBottomButtons,
      @NonNull LinearLayout layoutRelatedItems, @NonNull LinearLayout layoutSellerRating,
      @NonNull FrameLayout mapContainer, @NonNull Studyroom_Loader progressBar,
      @NonNull RatingBar ratingBarSeller, @NonNull RecyclerView recyclerCustomFields,
      @NonNull RecyclerView recyclerRelatedItems, @NonNull TabLayout tabIndicator,
      @NonNull TextView textCondition, @NonNull TextView textDescription,
      @NonNull TextView textLocation, @NonNull TextView textPostedTime,
      @NonNull TextView textPrice, @NonNull TextView textSellerEmail,
      @NonNull TextView textSellerName, @NonNull TextView textSellerRating,
      @NonNull TextView textShowMore, @NonNull TextView textTitle,
      @NonNull TextView textViewAllRelated, @NonNull RowToolbarBinding toolbarMain,
      @NonNull TextView tvSafetyLine1, @NonNull TextView tvSafetyLine2,
      @NonNull TextView tvSafetyLine3, @NonNull TextView tvSafetyTitle,
      @NonNull ViewPager2 viewpagerImages) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.badgePromoted = badgePromoted;
    this.btnCall = btnCall;
    this.btnChat = btnChat;
    this.btnWhatsapp = btnWhatsapp;
    this.buttonChat = buttonChat;
    this.buttonFavorite = buttonFavorite;
    this.buttonMakeOffer = buttonMakeOffer;
    this.buttonReport = buttonReport;
    this.buttonShare = buttonShare;
    this.buttonViewOnMap = buttonViewOnMap;
    this.cardCustomFields = cardCustomFields;
    this.cardLocationMap = cardLocationMap;
    this.cardSafetyTips = cardSafetyTips;
    this.cardSellerInfo = cardSellerInfo;
    this.contentLayout = contentLayout;
    this.headerContainer = headerContainer;
    this.imageSellerAvatar = imageSellerAvatar;
    this.imageVerified = imageVerified;
    this.layoutBottomButtons = layoutBottomButtons;
    this.layoutRelatedItems = layoutRelatedItems;
    this.layoutSellerRating = layoutSellerRating;
    this.mapContainer = mapContainer;
    this.progressBar = progressBar;
    this.ratingBarSeller = ratingBarSeller;
    this.recyclerCustomFields = recyclerCustomFields;
    this.recyclerRelatedItems = recyclerRelatedItems;
    this.tabIndicator = tabIndicator;
    this.textCondition = textCondition;
    this.textDescription = textDescription;
    this.textLocation = textLocation;
    this.textPostedTime = textPostedTime;
    this.textPrice = textPrice;
    this.textSellerEmail = textSellerEmail;
    this.textSellerName = textSellerName;
    this.textSellerRating = textSellerRating;
    this.textShowMore = textShowMore;
    this.textTitle = textTitle;
    this.textViewAllRelated = textViewAllRelated;
    this.toolbarMain = toolbarMain;
    this.tvSafetyLine1 = tvSafetyLine1;
    this.tvSafetyLine2 = tvSafetyLine2;
    this.tvSafetyLine3 = tvSafetyLine3;
    this.tvSafetyTitle = tvSafetyTitle;
    this.viewpagerImages = viewpagerImages;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get the CoordinatorLayout type without
   * casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent to build layout params from and the
   * root's layout_ attributes are ignored; the caller places the root itself, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is nullable, but calling this with attachToParent true and a null parent reaches
   * parent.addView and throws NullPointerException.
   */
  @NonNull
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself and not the
    // parent; bind needs that root, and a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_item_details, parent, false);
    // The root is added only after inflation, so on attach it ends up as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same lookups as any other root, so a layout missing
    // one of these ids fails here too.
    return bind(root);
  }

  /**
   * Usable on a view tree inflated elsewhere. findChildViewById searches the descendants of
   * rootView, so every id must be present below it. A tree missing any one of them gives
   * NullPointerException, not null.
   */
  @NonNull
  public static ActivityItemDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the block
    // and its id is reported in the exception below.
    int id;
    // id is declared without a value, but it is definitely assigned before use because the first
    // statement in this block assigns it, and every break happens after some assignment.
    missingId: {
      // The lookups follow the field order, which matters only when several views are absent: the
      // earliest in this order is the one reported.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.badgePromoted;
      MaterialCardView badgePromoted = ViewBindings.findChildViewById(rootView, id);
      if (badgePromoted == null) {
        break missingId;
      }

      id = R.id.btn_call;
      MaterialCardView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      MaterialCardView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_whatsapp;
      MaterialCardView btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.button_chat;
      MaterialButton buttonChat = ViewBindings.findChildViewById(rootView, id);
      if (buttonChat == null) {
        break missingId;
      }

      id = R.id.buttonFavorite;
      ImageButton buttonFavorite = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavorite == null) {
        break missingId;
      }

      id = R.id.button_make_offer;
      MaterialButton buttonMakeOffer = ViewBindings.findChildViewById(rootView, id);
      if (buttonMakeOffer == null) {
        break missingId;
      }

      id = R.id.buttonReport;
      ImageButton buttonReport = ViewBindings.findChildViewById(rootView, id);
      if (buttonReport == null) {
        break missingId;
      }

      id = R.id.buttonShare;
      ImageButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.button_view_on_map;
      MaterialButton buttonViewOnMap = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewOnMap == null) {
        break missingId;
      }

      id = R.id.card_custom_fields;
      MaterialCardView cardCustomFields = ViewBindings.findChildViewById(rootView, id);
      if (cardCustomFields == null) {
        break missingId;
      }

      id = R.id.card_location_map;
      MaterialCardView cardLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (cardLocationMap == null) {
        break missingId;
      }

      id = R.id.card_safety_tips;
      MaterialCardView cardSafetyTips = ViewBindings.findChildViewById(rootView, id);
      if (cardSafetyTips == null) {
        break missingId;
      }

      id = R.id.card_seller_info;
      LinearLayout cardSellerInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardSellerInfo == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.header_container;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.image_seller_avatar;
      ImageView imageSellerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageSellerAvatar == null) {
        break missingId;
      }

      id = R.id.image_verified;
      ImageView imageVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageVerified == null) {
        break missingId;
      }

      id = R.id.layout_bottom_buttons;
      LinearLayout layoutBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomButtons == null) {
        break missingId;
      }

      id = R.id.layout_related_items;
      LinearLayout layoutRelatedItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelatedItems == null) {
        break missingId;
      }

      id = R.id.layout_seller_rating;
      LinearLayout layoutSellerRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutSellerRating == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      Studyroom_Loader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rating_bar_seller;
      RatingBar ratingBarSeller = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarSeller == null) {
        break missingId;
      }

      id = R.id.recycler_custom_fields;
      RecyclerView recyclerCustomFields = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCustomFields == null) {
        break missingId;
      }

      id = R.id.recycler_related_items;
      RecyclerView recyclerRelatedItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRelatedItems == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.textCondition;
      TextView textCondition = ViewBindings.findChildViewById(rootView, id);
      if (textCondition == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_location;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.text_posted_time;
      TextView textPostedTime = ViewBindings.findChildViewById(rootView, id);
      if (textPostedTime == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_seller_email;
      TextView textSellerEmail = ViewBindings.findChildViewById(rootView, id);
      if (textSellerEmail == null) {
        break missingId;
      }

      id = R.id.text_seller_name;
      TextView textSellerName = ViewBindings.findChildViewById(rootView, id);
      if (textSellerName == null) {
        break missingId;
      }

      id = R.id.text_seller_rating;
      TextView textSellerRating = ViewBindings.findChildViewById(rootView, id);
      if (textSellerRating == null) {
        break missingId;
      }

      id = R.id.text_show_more;
      TextView textShowMore = ViewBindings.findChildViewById(rootView, id);
      if (textShowMore == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_view_all_related;
      TextView textViewAllRelated = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllRelated == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      // Found as a plain View and passed to RowToolbarBinding.bind, which resolves the toolbar's
      // own children. A failure inside that call is reported by that binding, not by the exception
      // at the end of this method.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      id = R.id.tvSafetyLine1;
      TextView tvSafetyLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSafetyLine1 == null) {
        break missingId;
      }

      id = R.id.tvSafetyLine2;
      TextView tvSafetyLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSafetyLine2 == null) {
        break missingId;
      }

      id = R.id.tvSafetyLine3;
      TextView tvSafetyLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSafetyLine3 == null) {
        break missingId;
      }

      id = R.id.tvSafetyTitle;
      TextView tvSafetyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSafetyTitle == null) {
        break missingId;
      }

      // Last check; when this lookup succeeds, the block returns without reaching the code after
      // it.
      id = R.id.viewpager_images;
      ViewPager2 viewpagerImages = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerImages == null) {
        break missingId;
      }

      // Reached only after every lookup and the nested toolbar bind have succeeded. The cast to
      // CoordinatorLayout throws ClassCastException if the root is of another class.
      return new ActivityItemDetailsBinding((CoordinatorLayout) rootView, appBarLayout,
          badgePromoted, btnCall, btnChat, btnWhatsapp, buttonChat, buttonFavorite,
          buttonMakeOffer, buttonReport, buttonShare, buttonViewOnMap, cardCustomFields,
          cardLocationMap, cardSafetyTips, cardSellerInfo, contentLayout, headerContainer,
          imageSellerAvatar, imageVerified, layoutBottomButtons, layoutRelatedItems,
          layoutSellerRating, mapContainer, progressBar, ratingBarSeller, recyclerCustomFields,
          recyclerRelatedItems, tabIndicator, textCondition, textDescription, textLocation,
          textPostedTime, textPrice, textSellerEmail, textSellerName, textSellerRating,
          textShowMore, textTitle, textViewAllRelated, binding_toolbarMain, tvSafetyLine1,
          tvSafetyLine2, tvSafetyLine3, tvSafetyTitle, viewpagerImages);
    }
    // id still holds the id of the lookup that failed. getResourceName gives the
    // "package:type/entry" form, for example "Missing required view with ID:
    // com.mirovan.studyhub:id/btn_call".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though the cause is a layout without the expected id,
    // which callers should keep in mind when catching it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
