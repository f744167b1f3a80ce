/*
 * Binds the activity_seller_profile layout to public final fields: a CoordinatorLayout root
 * holding 27 required views, from an app bar and tabs to buttons, images, a rating bar, a list and
 * twelve text views. inflate builds the tree and hands its root to bind, which checks the ids one
 * by one in the same alphabetical order as the fields and constructor parameters. The private
 * constructor is called only when every lookup succeeds; the first absent id stops the search and
 * is reported in the exception. No data, listeners or adapters are set on these views here.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.mirovan.studyhub.R;

public final class ActivitySellerProfileBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, whose return type narrows ViewBinding's View to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton buttonCall;

  @NonNull
  public final MaterialButton buttonMessage;

  /**
   * An ImageButton, unlike the MaterialButtons buttonCall and buttonMessage. bind casts the view
   * with id button_report to ImageButton, so the layout must use that class or a subclass.
   */
  @NonNull
  public final ImageButton buttonReport;

  /**
   * Only the group is bound; any chips inside it get no fields here and must be reached through
   * this ChipGroup.
   */
  @NonNull
  public final ChipGroup chipGroupHighlights;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final ImageView imageVerified;

  /**
   * Both this LinearLayout and textUniversity are bound, so callers can act on the container as a
   * whole or on the text alone.
   */
  @NonNull
  public final LinearLayout layoutUniversity;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Bound as a plain RecyclerView; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerViewItems;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textBio;

  @NonNull
  public final TextView textHeaderLocation;

  @NonNull
  public final TextView textItemsCount;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textMemberSince;

  @NonNull
  public final TextView textOnlineStatus;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final TextView textSellerName;

  @NonNull
  public final TextView textStatResponse;

  @NonNull
  public final TextView textStatSales;

  @NonNull
  public final TextView textStatTrust;

  @NonNull
  public final TextView textUniversity;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the alphabetical field order. Many share a type, twelve of them TextView, so
   * swapping two in the call from bind would still compile and silently bind the wrong views.
   */
  private ActivitySellerProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton buttonCall,
      @NonNull MaterialButton buttonMessage, @NonNull ImageButton buttonReport,
      @NonNull ChipGroup chipGroupHighlights, @NonNull LinearLayout emptyStateLayout,
      @NonNull ImageView imageProfile, @NonNull ImageView imageVerified,
      @NonNull LinearLayout layoutUniversity, @NonNull NestedScrollView nestedScroll,
      @NonNull ProgressBar progressBar, @NonNull RatingBar ratingBar,
      @NonNull RecyclerView recyclerViewItems, @NonNull TabLayout tabLayout,
      @NonNull TextView textBio, @NonNull TextView textHeaderLocation,
      @NonNull TextView textItemsCount, @NonNull TextView textLocation,
      @NonNull TextView textMemberSince, @NonNull TextView textOnlineStatus,
      @NonNull TextView textRating, @NonNull TextView textSellerName,
      @NonNull TextView textStatResponse, @NonNull TextView textStatSales,
      @NonNull TextView textStatTrust, @NonNull TextView textUniversity,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonCall = buttonCall;
    this.buttonMessage = buttonMessage;
    this.buttonReport = buttonReport;
    this.chipGroupHighlights = chipGroupHighlights;
    this.emptyStateLayout = emptyStateLayout;
    this.imageProfile = imageProfile;
    this.imageVerified = imageVerified;
    this.layoutUniversity = layoutUniversity;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.recyclerViewItems = recyclerViewItems;
    this.tabLayout = tabLayout;
    this.textBio = textBio;
    this.textHeaderLocation = textHeaderLocation;
    this.textItemsCount = textItemsCount;
    this.textLocation = textLocation;
    this.textMemberSince = textMemberSince;
    this.textOnlineStatus = textOnlineStatus;
    this.textRating = textRating;
    this.textSellerName = textSellerName;
    this.textStatResponse = textStatResponse;
    this.textStatSales = textStatSales;
    this.textStatTrust = textStatTrust;
    this.textUniversity = textUniversity;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's root, not parent,
    // and bind always receives the CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_seller_profile, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every step sets id before searching, so after a break it still holds the id that failed.
      // If app_bar_layout is missing, none of the other 26 views are searched.
      id = R.id.app_bar_layout;
      // findChildViewById searches the descendants of rootView, so a view nested deep inside the
      // app bar or the scroll view is still found.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_call;
      MaterialButton buttonCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCall == null) {
        break missingId;
      }

      id = R.id.button_message;
      MaterialButton buttonMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonMessage == null) {
        break missingId;
      }

      id = R.id.button_report;
      // The generic result is cast at the assignment, so a view with id button_report that is not
      // an ImageButton throws ClassCastException rather than reaching the missing-id path.
      ImageButton buttonReport = ViewBindings.findChildViewById(rootView, id);
      if (buttonReport == null) {
        break missingId;
      }

      id = R.id.chip_group_highlights;
      ChipGroup chipGroupHighlights = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupHighlights == null) {
        break missingId;
      }

      id = R.id.empty_state_layout;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.image_profile;
      ImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.image_verified;
      ImageView imageVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageVerified == null) {
        break missingId;
      }

      id = R.id.layout_university;
      LinearLayout layoutUniversity = ViewBindings.findChildViewById(rootView, id);
      if (layoutUniversity == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // The progress_bar and toolbar ids also appear in other layouts. The search is confined to
      // rootView's tree, so only this layout's views with those ids can match.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_items;
      RecyclerView recyclerViewItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewItems == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The twelve TextView lookups run in field order, so when several are missing the error
      // names the earliest one in that order, e.g. text_bio before text_rating.
      id = R.id.text_bio;
      TextView textBio = ViewBindings.findChildViewById(rootView, id);
      if (textBio == null) {
        break missingId;
      }

      id = R.id.text_header_location;
      TextView textHeaderLocation = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderLocation == null) {
        break missingId;
      }

      id = R.id.text_items_count;
      TextView textItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (textItemsCount == null) {
        break missingId;
      }

      id = R.id.text_location;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.text_member_since;
      TextView textMemberSince = ViewBindings.findChildViewById(rootView, id);
      if (textMemberSince == null) {
        break missingId;
      }

      id = R.id.text_online_status;
      TextView textOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (textOnlineStatus == null) {
        break missingId;
      }

      id = R.id.text_rating;
      TextView textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = R.id.text_seller_name;
      TextView textSellerName = ViewBindings.findChildViewById(rootView, id);
      if (textSellerName == null) {
        break missingId;
      }

      id = R.id.text_stat_response;
      TextView textStatResponse = ViewBindings.findChildViewById(rootView, id);
      if (textStatResponse == null) {
        break missingId;
      }

      id = R.id.text_stat_sales;
      TextView textStatSales = ViewBindings.findChildViewById(rootView, id);
      if (textStatSales == null) {
        break missingId;
      }

      id = R.id.text_stat_trust;
      TextView textStatTrust = ViewBindings.findChildViewById(rootView, id);
      if (textStatTrust == null) {
        break missingId;
      }

      id = R.id.text_university;
      TextView textUniversity = ViewBindings.findChildViewById(rootView, id);
      if (textUniversity == null) {
        break missingId;
      }

      // Checked last: if only the toolbar is absent, all 26 earlier lookups succeed and id is
      // R.id.toolbar when the block is left.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all 27 lookups returned non-null. The cast throws ClassCastException if
      // bind was given a view that is not a CoordinatorLayout.
      return new ActivitySellerProfileBinding((CoordinatorLayout) rootView, appBarLayout,
          buttonCall, buttonMessage, buttonReport, chipGroupHighlights, emptyStateLayout,
          imageProfile, imageVerified, layoutUniversity, nestedScroll, progressBar, ratingBar,
          recyclerViewItems, tabLayout, textBio, textHeaderLocation, textItemsCount, textLocation,
          textMemberSince, textOnlineStatus, textRating, textSellerName, textStatResponse,
          textStatSales, textStatTrust, textUniversity, toolbar);
    }
    // getResourceName gives package:type/entry, e.g. com.mirovan.studyhub:id/text_bio. It
    // throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never hold a binding with unset fields. The
    // type is NullPointerException even though the cause is a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
