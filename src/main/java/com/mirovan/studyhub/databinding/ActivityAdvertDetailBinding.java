/*
 * Gives typed access to the views of the activity_advert_detail layout, so callers read fields
 * instead of looking views up by id. Callers enter through one of the two inflate methods or
 * through bind. inflate builds the view tree from the layout resource and hands its root to bind.
 * bind searches that tree for each required id and, only when all are found, passes them to the
 * private constructor. Every field and getRoot point into that one tree. A layout change that
 * drops or renames one of these ids makes bind throw at runtime instead of leaving a null field.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.mirovan.studyhub.R;
import com.rd.PageIndicatorView;

/**
 * The class is final and its constructor private, so instances come only from bind. Every public
 * field is final and marked non-null because bind checks each view before the constructor runs.
 */
public final class ActivityAdvertDetailBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to ConstraintLayout. It stays private and is
   * reached through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are declared in the same order as the constructor parameters and the lookups in bind,
   * so a new view must be added at matching positions in all three places.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton buttonUserListEd;

  @NonNull
  public final MaterialCardView cardViewLogoEd;

  @NonNull
  public final MaterialCardView cardViewVenueEd;

  @NonNull
  public final MaterialCardView cardViewViewBookDetail;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout conContactEd;

  @NonNull
  public final ConstraintLayout conTimeDetailEd;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewEd;

  @NonNull
  public final ImageView imageViewEmailEd;

  @NonNull
  public final ImageView imageViewLogoEd;

  @NonNull
  public final ImageView imageViewPhoneEd;

  /**
   * imageViewReportDd and imageViewReportEd are bound from two distinct ids, and both must exist
   * in the layout.
   */
  @NonNull
  public final ImageView imageViewReportDd;

  @NonNull
  public final ImageView imageViewReportEd;

  @NonNull
  public final ImageView imageViewViewBookDetail;

  @NonNull
  public final ImageView imageViewWebEd;

  @NonNull
  public final LinearLayout linearLayoutEd;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ProgressBar progressbarEd;

  @NonNull
  public final MaterialTextView textViewAddressEd;

  @NonNull
  public final MaterialTextView textViewEmailEd;

  @NonNull
  public final MaterialTextView textViewPersonEd;

  @NonNull
  public final MaterialTextView textViewPhoneEd;

  @NonNull
  public final MaterialTextView textViewPriceEd;

  @NonNull
  public final MaterialTextView textViewRegisterEventDateTimeEd;

  @NonNull
  public final MaterialTextView textViewTitleEd;

  @NonNull
  public final MaterialTextView textViewTitleEventDateTimeEd;

  @NonNull
  public final MaterialTextView textViewTitleEventDetailEd;

  @NonNull
  public final MaterialTextView textViewTitleEventRegisterDateTimeEd;

  @NonNull
  public final MaterialTextView textViewTitlePersonEd;

  @NonNull
  public final MaterialTextView textViewTitleTicketPriceEd;

  @NonNull
  public final MaterialTextView textViewViewBookDetail;

  @NonNull
  public final MaterialTextView textViewWebEd;

  @NonNull
  public final MaterialToolbar toolbarEventDetail;

  @NonNull
  public final MaterialTextView tvCollectionPoint;

  /**
   * The plain View fields are looked up with no narrower type, so bind accepts any view class
   * under these ids.
   */
  @NonNull
  public final View viewBgEd;

  @NonNull
  public final View viewDateTimeDividerEd;

  @NonNull
  public final View viewDateTimeEd;

  @NonNull
  public final View viewEd;

  @NonNull
  public final View viewLineEventDateTimeEd;

  @NonNull
  public final View viewLineEventRegisterDateTimeEd;

  @NonNull
  public final View viewPhoneEd;

  @NonNull
  public final View viewWebEd;

  @NonNull
  public final ViewPager viewpagerEd;

  @NonNull
  public final WebView webViewEd;

  /**
   * Called only from bind, after each argument has been checked for null. It only stores
   * references and does no further checks or setup.
   */
  private ActivityAdvertDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton buttonUserListEd, @NonNull MaterialCardView cardViewLogoEd,
      @NonNull MaterialCardView cardViewVenueEd, @NonNull MaterialCardView cardViewViewBookDetail,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ConstraintLayout conContactEd,
      @NonNull ConstraintLayout conTimeDetailEd, @NonNull ImageView imageView,
      @NonNull ImageView imageViewEd, @NonNull ImageView imageViewEmailEd,
      @NonNull ImageView imageViewLogoEd, @NonNull ImageView imageViewPhoneEd,
      @NonNull ImageView imageViewReportDd, @NonNull ImageView imageViewReportEd,
      @NonNull ImageView imageViewViewBookDetail, @NonNull ImageView imageViewWebEd,
      @NonNull LinearLayout linearLayoutEd, @NonNull CoordinatorLayout mainContent,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull ProgressBar progressbarEd,
      @NonNull MaterialTextView textViewAddressEd, @NonNull MaterialTextView textViewEmailEd,
      @NonNull MaterialTextView textViewPersonEd, @NonNull MaterialTextView textViewPhoneEd,
      @NonNull MaterialTextView textViewPriceEd,
      @NonNull MaterialTextView textViewRegisterEventDateTimeEd,
      @NonNull MaterialTextView textViewTitleEd,
      @NonNull MaterialTextView textViewTitleEventDateTimeEd,
      @NonNull MaterialTextView textViewTitleEventDetailEd,
      @NonNull MaterialTextView textViewTitleEventRegisterDateTimeEd,
      @NonNull MaterialTextView textViewTitlePersonEd,
      @NonNull MaterialTextView textViewTitleTicketPriceEd,
      @NonNull MaterialTextView textViewViewBookDetail, @NonNull MaterialTextView textViewWebEd,
      @NonNull MaterialToolbar toolbarEventDetail, @NonNull MaterialTextView tvCollectionPoint,
      @NonNull View viewBgEd, @NonNull View viewDateTimeDividerEd, @NonNull View viewDateTimeEd,
      @NonNull View viewEd, @NonNull View viewLineEventDateTimeEd,
      @NonNull View viewLineEventRegisterDateTimeEd, @NonNull View viewPhoneEd,
      @NonNull View viewWebEd, @NonNull ViewPager viewpagerEd, @NonNull WebView webViewEd) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonUserListEd = buttonUserListEd;
    this.cardViewLogoEd = cardViewLogoEd;
    this.cardViewVenueEd = cardViewVenueEd;
    this.cardViewViewBookDetail = cardViewViewBookDetail;
    this.collapsingToolbar = collapsingToolbar;
    this.conContactEd = conContactEd;
    this.conTimeDetailEd = conTimeDetailEd;
    this.imageView = imageView;
    this.imageViewEd = imageViewEd;
    this.imageViewEmailEd = imageViewEmailEd;
    this.imageViewLogoEd = imageViewLogoEd;
    this.imageViewPhoneEd = imageViewPhoneEd;
    this.imageViewReportDd = imageViewReportDd;
    this.imageViewReportEd = imageViewReportEd;
    this.imageViewViewBookDetail = imageViewViewBookDetail;
    this.imageViewWebEd = imageViewWebEd;
    this.linearLayoutEd = linearLayoutEd;
    this.mainContent = mainContent;
    this.pageIndicatorView = pageIndicatorView;
    this.progressbarEd = progressbarEd;
    this.textViewAddressEd = textViewAddressEd;
    this.textViewEmailEd = textViewEmailEd;
    this.textViewPersonEd = textViewPersonEd;
    this.textViewPhoneEd = textViewPhoneEd;
    this.textViewPriceEd = textViewPriceEd;
    this.textViewRegisterEventDateTimeEd = textViewRegisterEventDateTimeEd;
    this.textViewTitleEd = textViewTitleEd;
    this.textViewTitleEventDateTimeEd = textViewTitleEventDateTimeEd;
    this.textViewTitleEventDetailEd = textViewTitleEventDetailEd;
    this.textViewTitleEventRegisterDateTimeEd = textViewTitleEventRegisterDateTimeEd;
    this.textViewTitlePersonEd = textViewTitlePersonEd;
    this.textViewTitleTicketPriceEd = textViewTitleTicketPriceEd;
    this.textViewViewBookDetail = textViewViewBookDetail;
    this.textViewWebEd = textViewWebEd;
    this.toolbarEventDetail = toolbarEventDetail;
    this.tvCollectionPoint = tvCollectionPoint;
    this.viewBgEd = viewBgEd;
    this.viewDateTimeDividerEd = viewDateTimeDividerEd;
    this.viewDateTimeEd = viewDateTimeEd;
    this.viewEd = viewEd;
    this.viewLineEventDateTimeEd = viewLineEventDateTimeEd;
    this.viewLineEventRegisterDateTimeEd = viewLineEventRegisterDateTimeEd;
    this.viewPhoneEd = viewPhoneEd;
    this.viewWebEd = viewWebEd;
    this.viewpagerEd = viewpagerEd;
    this.webViewEd = webViewEd;
  }

  /**
   * Returns the root that bind received, so the whole layout can be displayed or attached from one
   * call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attaching. With a null parent, LayoutInflater
   * cannot resolve the root element's layout parameters against a container, so the caller must
   * supply them when it places the root.
   */
  @NonNull
  public static ActivityAdvertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate always inflates detached and then attaches by hand when asked. The reason is that
   * LayoutInflater returns the parent, not the inflated view, when told to attach, and bind needs
   * the inflated root itself.
   */
  @NonNull
  public static ActivityAdvertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the layout's own root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_advert_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The root is added before bind runs, so if a view is missing, the
    // NullPointerException from bind comes after the root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind, whether a missing id or a view of the wrong class, propagates out of
    // inflate unchanged.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout that holds all 47 ids checked below. It returns a
   * fully populated binding or throws, so no partially filled binding can exist.
   */
  @NonNull
  public static ActivityAdvertDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found.
    // Because the block ends in a return, the code after it runs only through a break.
    missingId: {
      // Lookups run in a fixed order, and only the first failure is reported. For example, if both
      // cardView_venue_ed and webView_ed were absent, the error would name cardView_venue_ed
      // alone, since it is checked earlier.
      id = R.id.appbar;
      // findChildViewById is generic, so the declared type of each local fixes the cast. If the
      // layout puts a different view class under this id, the assignment throws ClassCastException
      // here instead of reaching the NullPointerException below.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_userList_ed;
      MaterialButton buttonUserListEd = ViewBindings.findChildViewById(rootView, id);
      if (buttonUserListEd == null) {
        break missingId;
      }

      id = R.id.cardView_logo_ed;
      MaterialCardView cardViewLogoEd = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLogoEd == null) {
        break missingId;
      }

      id = R.id.cardView_venue_ed;
      MaterialCardView cardViewVenueEd = ViewBindings.findChildViewById(rootView, id);
      if (cardViewVenueEd == null) {
        break missingId;
      }

      id = R.id.cardView_view_bookDetail;
      MaterialCardView cardViewViewBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (cardViewViewBookDetail == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.con_contact_ed;
      ConstraintLayout conContactEd = ViewBindings.findChildViewById(rootView, id);
      if (conContactEd == null) {
        break missingId;
      }

      id = R.id.con_timeDetail_ed;
      ConstraintLayout conTimeDetailEd = ViewBindings.findChildViewById(rootView, id);
      if (conTimeDetailEd == null) {
        break missingId;
      }

      // This id is literally named imageView and is bound to the field of the same name, separate
      // from imageView_ed.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_ed;
      ImageView imageViewEd = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEd == null) {
        break missingId;
      }

      id = R.id.imageView_email_ed;
      ImageView imageViewEmailEd = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmailEd == null) {
        break missingId;
      }

      id = R.id.imageView_logo_ed;
      ImageView imageViewLogoEd = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogoEd == null) {
        break missingId;
      }

      id = R.id.imageView_phone_ed;
      ImageView imageViewPhoneEd = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhoneEd == null) {
        break missingId;
      }

      id = R.id.imageView_report_dd;
      ImageView imageViewReportDd = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReportDd == null) {
        break missingId;
      }

      id = R.id.imageView_report_ed;
      ImageView imageViewReportEd = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReportEd == null) {
        break missingId;
      }

      id = R.id.imageView_view_bookDetail;
      ImageView imageViewViewBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewViewBookDetail == null) {
        break missingId;
      }

      id = R.id.imageView_web_ed;
      ImageView imageViewWebEd = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWebEd == null) {
        break missingId;
      }

      id = R.id.linearLayout_ed;
      LinearLayout linearLayoutEd = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEd == null) {
        break missingId;
      }

      // mainContent is found by its own id like every other view, so it is a separate view from
      // rootView, not the root itself.
      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // The indicator's class comes from the com.rd library. A change of view class in the layout
      // under this id fails through the cast described above.
      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.progressbar_ed;
      ProgressBar progressbarEd = ViewBindings.findChildViewById(rootView, id);
      if (progressbarEd == null) {
        break missingId;
      }

      id = R.id.textView_address_ed;
      MaterialTextView textViewAddressEd = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressEd == null) {
        break missingId;
      }

      id = R.id.textView_email_ed;
      MaterialTextView textViewEmailEd = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmailEd == null) {
        break missingId;
      }

      id = R.id.textView_person_ed;
      MaterialTextView textViewPersonEd = ViewBindings.findChildViewById(rootView, id);
      if (textViewPersonEd == null) {
        break missingId;
      }

      id = R.id.textView_phone_ed;
      MaterialTextView textViewPhoneEd = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneEd == null) {
        break missingId;
      }

      id = R.id.textView_price_ed;
      MaterialTextView textViewPriceEd = ViewBindings.findChildViewById(rootView, id);
      if (textViewPriceEd == null) {
        break missingId;
      }

      id = R.id.textView_registerEvent_dateTime_ed;
      MaterialTextView textViewRegisterEventDateTimeEd = ViewBindings.findChildViewById(rootView, id);
      if (textViewRegisterEventDateTimeEd == null) {
        break missingId;
      }

      id = R.id.textView_title_ed;
      MaterialTextView textViewTitleEd = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleEd == null) {
        break missingId;
      }

      id = R.id.textView_titleEventDateTime_ed;
      MaterialTextView textViewTitleEventDateTimeEd = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleEventDateTimeEd == null) {
        break missingId;
      }

      id = R.id.textView_titleEventDetail_ed;
      MaterialTextView textViewTitleEventDetailEd = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleEventDetailEd == null) {
        break missingId;
      }

      id = R.id.textView_titleEventRegister_dateTime_ed;
      MaterialTextView textViewTitleEventRegisterDateTimeEd = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleEventRegisterDateTimeEd == null) {
        break missingId;
      }

      id = R.id.textView_titlePerson_ed;
      MaterialTextView textViewTitlePersonEd = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitlePersonEd == null) {
        break missingId;
      }

      id = R.id.textView_titleTicketPrice_ed;
      MaterialTextView textViewTitleTicketPriceEd = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleTicketPriceEd == null) {
        break missingId;
      }

      id = R.id.textView_view_bookDetail;
      MaterialTextView textViewViewBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewViewBookDetail == null) {
        break missingId;
      }

      id = R.id.textView_web_ed;
      MaterialTextView textViewWebEd = ViewBindings.findChildViewById(rootView, id);
      if (textViewWebEd == null) {
        break missingId;
      }

      id = R.id.toolbar_event_detail;
      MaterialToolbar toolbarEventDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEventDetail == null) {
        break missingId;
      }

      id = R.id.tv_collection_point;
      MaterialTextView tvCollectionPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionPoint == null) {
        break missingId;
      }

      // From here to view_web_ed, the locals are typed as plain View, so any view class under
      // these ids passes both the null check and the cast.
      id = R.id.view_bg_ed;
      View viewBgEd = ViewBindings.findChildViewById(rootView, id);
      if (viewBgEd == null) {
        break missingId;
      }

      id = R.id.view_dateTime_divider_ed;
      View viewDateTimeDividerEd = ViewBindings.findChildViewById(rootView, id);
      if (viewDateTimeDividerEd == null) {
        break missingId;
      }

      id = R.id.view_dateTime_ed;
      View viewDateTimeEd = ViewBindings.findChildViewById(rootView, id);
      if (viewDateTimeEd == null) {
        break missingId;
      }

      id = R.id.view_ed;
      View viewEd = ViewBindings.findChildViewById(rootView, id);
      if (viewEd == null) {
        break missingId;
      }

      id = R.id.view_line_eventDateTime_ed;
      View viewLineEventDateTimeEd = ViewBindings.findChildViewById(rootView, id);
      if (viewLineEventDateTimeEd == null) {
        break missingId;
      }

      id = R.id.view_line_eventRegister_dateTime_ed;
      View viewLineEventRegisterDateTimeEd = ViewBindings.findChildViewById(rootView, id);
      if (viewLineEventRegisterDateTimeEd == null) {
        break missingId;
      }

      id = R.id.view_phone_ed;
      View viewPhoneEd = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneEd == null) {
        break missingId;
      }

      id = R.id.view_web_ed;
      View viewWebEd = ViewBindings.findChildViewById(rootView, id);
      if (viewWebEd == null) {
        break missingId;
      }

      // The ViewPager and the WebView are the last two lookups. A layout missing either one fails
      // only after every earlier id has been found.
      id = R.id.viewpager_ed;
      ViewPager viewpagerEd = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerEd == null) {
        break missingId;
      }

      // When this check passes, all 47 locals are non-null, which is what the non-null field
      // annotations rely on.
      id = R.id.webView_ed;
      WebView webViewEd = ViewBindings.findChildViewById(rootView, id);
      if (webViewEd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      // Arguments are positional, and many share a type, such as the many MaterialTextView views.
      // Swapping two of them would still compile but would bind the wrong views, so their order
      // must match the constructor's.
      return new ActivityAdvertDetailBinding((ConstraintLayout) rootView, appbar, buttonUserListEd,
          cardViewLogoEd, cardViewVenueEd, cardViewViewBookDetail, collapsingToolbar,
          conContactEd, conTimeDetailEd, imageView, imageViewEd, imageViewEmailEd,
          imageViewLogoEd, imageViewPhoneEd, imageViewReportDd, imageViewReportEd,
          imageViewViewBookDetail, imageViewWebEd, linearLayoutEd, mainContent,
          pageIndicatorView, progressbarEd, textViewAddressEd, textViewEmailEd,
          textViewPersonEd, textViewPhoneEd, textViewPriceEd, textViewRegisterEventDateTimeEd,
          textViewTitleEd, textViewTitleEventDateTimeEd, textViewTitleEventDetailEd,
          textViewTitleEventRegisterDateTimeEd, textViewTitlePersonEd, textViewTitleTicketPriceEd,
          textViewViewBookDetail, textViewWebEd, toolbarEventDetail, tvCollectionPoint, viewBgEd,
          viewDateTimeDividerEd, viewDateTimeEd, viewEd, viewLineEventDateTimeEd,
          viewLineEventRegisterDateTimeEd, viewPhoneEd, viewWebEd, viewpagerEd, webViewEd);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry.
    // The message therefore shows which layout entry is missing instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name appended.
    // Callers that want to recover must catch that type, because bind returns no null or sentinel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
