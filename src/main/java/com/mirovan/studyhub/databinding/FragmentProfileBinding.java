/*
 * Maps the views of the fragment_profile layout to typed, final fields, so callers reach them
 * without repeated id lookups. The inflate overloads build the view tree from the layout and pass
 * its root to bind. bind resolves each id under that root and calls the private constructor only
 * after every lookup has succeeded. A missing view ends binding with a NullPointerException naming
 * the first absent id, so a returned instance never holds a null field. The llNoData entry is
 * wrapped in a NoDataFoundBinding, which nests that binding inside this one.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.util.Studyroom_Loader;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers get the top-level FrameLayout
   * without being able to replace it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnLogIn;

  @NonNull
  public final MaterialButton btnServiceCall;

  @NonNull
  public final MaterialButton btnServiceWhatsApp;

  /**
   * Typed as a LinearLayout, not a button, so callers treat it as a clickable container and cannot
   * call button-specific methods on it.
   */
  @NonNull
  public final LinearLayout btnThumbUp;

  @NonNull
  public final LinearLayout btnvoucherhistory;

  @NonNull
  public final MaterialCardView cardServices;

  @NonNull
  public final LinearLayout downloadscard;

  @NonNull
  public final LinearLayout downloadscardMenu;

  @NonNull
  public final LinearLayout genaralsettings;

  @NonNull
  public final ImageView imageViewNoDataFound;

  /**
   * Despite its prefix, this is a LinearLayout container, while ivMoreMenu1 and ivMoreMenu11 below
   * are ImageViews.
   */
  @NonNull
  public final LinearLayout ivMoreMenu;

  /**
   * Bound from the id ivMoreMenu_1, not ivMoreMenu1; the underscore is dropped when the field name
   * is formed.
   */
  @NonNull
  public final ImageView ivMoreMenu1;

  /**
   * Bound from the id ivMoreMenu1; the trailing 1 is added so the name does not clash with the
   * field above. Editing either id in the layout shifts which field points at which view.
   */
  @NonNull
  public final ImageView ivMoreMenu11;

  @NonNull
  public final CircularImageView ivUser;

  @NonNull
  public final CardView llAccountSupport;

  @NonNull
  public final LinearLayout llLogin;

  /**
   * A nested binding rather than a View, so callers reach the included sub-layout's children as
   * typed fields through it.
   */
  @NonNull
  public final NoDataFoundBinding llNoData;

  @NonNull
  public final LinearLayout logOut;

  @NonNull
  public final LinearLayout mySubscription;

  @NonNull
  public final LinearLayout profilecard;

  @NonNull
  public final Studyroom_Loader progressProfile;

  @NonNull
  public final LinearLayout stats;

  @NonNull
  public final CardView subscriptionSummaryCard;

  @NonNull
  public final TextView textViewNoDataNoDataFound;

  @NonNull
  public final Toolbar toolbarToolbar;

  @NonNull
  public final TextView tvProfileEmail;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvServicesSubtitle;

  @NonNull
  public final TextView tvServicesTagline;

  @NonNull
  public final TextView tvServicesTitle;

  @NonNull
  public final TextView tvSubscriptionPlanName;

  @NonNull
  public final TextView tvSubscriptionPlanStatus;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvTotalDownloads;

  @NonNull
  public final TextView tvTotalDownloadsMenu;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The parameter order must match the call at the end of bind exactly, because several
   * neighbouring parameters share a type and a swap would not fail to compile.
   */
  private FragmentProfileBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnLogIn,
      @NonNull MaterialButton btnServiceCall, @NonNull MaterialButton btnServiceWhatsApp,
      @NonNull LinearLayout btnThumbUp, @NonNull LinearLayout btnvoucherhistory,
      @NonNull MaterialCardView cardServices, @NonNull LinearLayout downloadscard,
      @NonNull LinearLayout downloadscardMenu, @NonNull LinearLayout genaralsettings,
      @NonNull ImageView imageViewNoDataFound, @NonNull LinearLayout ivMoreMenu,
      @NonNull ImageView ivMoreMenu1, @NonNull ImageView ivMoreMenu11,
      @NonNull CircularImageView ivUser, @NonNull CardView llAccountSupport,
      @NonNull LinearLayout llLogin, @NonNull NoDataFoundBinding llNoData,
      @NonNull LinearLayout logOut, @NonNull LinearLayout mySubscription,
      @NonNull LinearLayout profilecard,
      @NonNull Studyroom_Loader progressProfile, @NonNull LinearLayout stats,
      @NonNull CardView subscriptionSummaryCard, @NonNull TextView textViewNoDataNoDataFound,
      @NonNull Toolbar toolbarToolbar, @NonNull TextView tvProfileEmail,
      @NonNull TextView tvProfileName, @NonNull TextView tvServicesSubtitle,
      @NonNull TextView tvServicesTagline, @NonNull TextView tvServicesTitle,
      @NonNull TextView tvSubscriptionPlanName, @NonNull TextView tvSubscriptionPlanStatus,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvTotalDownloads,
      @NonNull TextView tvTotalDownloadsMenu) {
    this.rootView = rootView;
    this.btnLogIn = btnLogIn;
    this.btnServiceCall = btnServiceCall;
    this.btnServiceWhatsApp = btnServiceWhatsApp;
    this.btnThumbUp = btnThumbUp;
    this.btnvoucherhistory = btnvoucherhistory;
    this.cardServices = cardServices;
    this.downloadscard = downloadscard;
    this.downloadscardMenu = downloadscardMenu;
    this.genaralsettings = genaralsettings;
    this.imageViewNoDataFound = imageViewNoDataFound;
    this.ivMoreMenu = ivMoreMenu;
    this.ivMoreMenu1 = ivMoreMenu1;
    this.ivMoreMenu11 = ivMoreMenu11;
    this.ivUser = ivUser;
    this.llAccountSupport = llAccountSupport;
    this.llLogin = llLogin;
    this.llNoData = llNoData;
    this.logOut = logOut;
    this.mySubscription = mySubscription;
    this.profilecard = profilecard;
    this.progressProfile = progressProfile;
    this.stats = stats;
    this.subscriptionSummaryCard = subscriptionSummaryCard;
    this.textViewNoDataNoDataFound = textViewNoDataNoDataFound;
    this.toolbarToolbar = toolbarToolbar;
    this.tvProfileEmail = tvProfileEmail;
    this.tvProfileName = tvProfileName;
    this.tvServicesSubtitle = tvServicesSubtitle;
    this.tvServicesTagline = tvServicesTagline;
    this.tvServicesTitle = tvServicesTitle;
    this.tvSubscriptionPlanName = tvSubscriptionPlanName;
    this.tvSubscriptionPlanStatus = tvSubscriptionPlanStatus;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTotalDownloads = tvTotalDownloads;
    this.tvTotalDownloadsMenu = tvTotalDownloadsMenu;
  }

  /**
   * Satisfies ViewBinding with the narrower FrameLayout return type, so callers need no cast when
   * they attach the root to a screen.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created without layout params from any
   * container and is not attached anywhere.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false and then adds the root by hand. This way the
   * parent still supplies layout params during inflation, while bind always receives the layout's
   * own root rather than the parent. When attachToParent is true, parent must be non-null, because
   * addView is called on it directly.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a FrameLayout containing all the listed ids. The cast in
   * the final constructor call throws ClassCastException if the root is of another type.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup assigns id first and breaks out on null, so control skips the return and falls
    // through to the error path. Lookups run in a fixed order, so only the first missing view is
    // reported; absent views later in the order go unmentioned.
    missingId: {
      id = R.id.btnLogIn;
      // findChildViewById searches the descendants of rootView for the id and returns null when no
      // view carries it.
      MaterialButton btnLogIn = ViewBindings.findChildViewById(rootView, id);
      if (btnLogIn == null) {
        break missingId;
      }

      id = R.id.btnServiceCall;
      MaterialButton btnServiceCall = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceCall == null) {
        break missingId;
      }

      id = R.id.btnServiceWhatsApp;
      MaterialButton btnServiceWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceWhatsApp == null) {
        break missingId;
      }

      id = R.id.btn_thumb_up;
      LinearLayout btnThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (btnThumbUp == null) {
        break missingId;
      }

      id = R.id.btnvoucherhistory;
      LinearLayout btnvoucherhistory = ViewBindings.findChildViewById(rootView, id);
      if (btnvoucherhistory == null) {
        break missingId;
      }

      id = R.id.cardServices;
      MaterialCardView cardServices = ViewBindings.findChildViewById(rootView, id);
      if (cardServices == null) {
        break missingId;
      }

      id = R.id.downloadscard;
      LinearLayout downloadscard = ViewBindings.findChildViewById(rootView, id);
      if (downloadscard == null) {
        break missingId;
      }

      id = R.id.downloadscard_menu;
      LinearLayout downloadscardMenu = ViewBindings.findChildViewById(rootView, id);
      if (downloadscardMenu == null) {
        break missingId;
      }

      id = R.id.genaralsettings;
      LinearLayout genaralsettings = ViewBindings.findChildViewById(rootView, id);
      if (genaralsettings == null) {
        break missingId;
      }

      id = R.id.imageView_noDataFound;
      ImageView imageViewNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoDataFound == null) {
        break missingId;
      }

      id = R.id.ivMoreMenu;
      LinearLayout ivMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreMenu == null) {
        break missingId;
      }

      id = R.id.ivMoreMenu_1;
      ImageView ivMoreMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreMenu1 == null) {
        break missingId;
      }

      // Note the cross-over: this id feeds ivMoreMenu11, while the underscored id above feeds
      // ivMoreMenu1.
      id = R.id.ivMoreMenu1;
      ImageView ivMoreMenu11 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreMenu11 == null) {
        break missingId;
      }

      id = R.id.ivUser;
      CircularImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.llAccountSupport;
      CardView llAccountSupport = ViewBindings.findChildViewById(rootView, id);
      if (llAccountSupport == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.llNoData;
      // Looked up as a plain View because it is the root of an included layout; its concrete type
      // is left to the nested binding.
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      // Built immediately after the null check, so the nested bind only ever receives a found
      // view. Any failure inside it surfaces from that binding's own checks, not from this
      // method's error path.
      NoDataFoundBinding binding_llNoData = NoDataFoundBinding.bind(llNoData);

      id = R.id.logOut;
      LinearLayout logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.my_subscription;
      LinearLayout mySubscription = ViewBindings.findChildViewById(rootView, id);
      if (mySubscription == null) {
        break missingId;
      }

      id = R.id.profilecard;
      LinearLayout profilecard = ViewBindings.findChildViewById(rootView, id);
      if (profilecard == null) {
        break missingId;
      }

      id = R.id.progressProfile;
      Studyroom_Loader progressProfile = ViewBindings.findChildViewById(rootView, id);
      if (progressProfile == null) {
        break missingId;
      }

      id = R.id.stats;
      LinearLayout stats = ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
        break missingId;
      }

      id = R.id.subscription_summary_card;
      CardView subscriptionSummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSummaryCard == null) {
        break missingId;
      }

      id = R.id.textView_noData_noDataFound;
      TextView textViewNoDataNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoDataNoDataFound == null) {
        break missingId;
      }

      id = R.id.toolbarToolbar;
      Toolbar toolbarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarToolbar == null) {
        break missingId;
      }

      id = R.id.tvProfileEmail;
      TextView tvProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEmail == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tvServicesSubtitle;
      TextView tvServicesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesSubtitle == null) {
        break missingId;
      }

      id = R.id.tvServicesTagline;
      TextView tvServicesTagline = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesTagline == null) {
        break missingId;
      }

      id = R.id.tvServicesTitle;
      TextView tvServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscription_plan_name;
      TextView tvSubscriptionPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPlanName == null) {
        break missingId;
      }

      id = R.id.tv_subscription_plan_status;
      TextView tvSubscriptionPlanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPlanStatus == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalDownloads;
      TextView tvTotalDownloads = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDownloads == null) {
        break missingId;
      }

      id = R.id.tvTotalDownloadsMenu;
      TextView tvTotalDownloadsMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDownloadsMenu == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each constructor argument is
      // guaranteed present.
      return new FragmentProfileBinding((FrameLayout) rootView, btnLogIn, btnServiceCall,
          btnServiceWhatsApp, btnThumbUp, btnvoucherhistory, cardServices, downloadscard,
          downloadscardMenu, genaralsettings, imageViewNoDataFound, ivMoreMenu, ivMoreMenu1,
          ivMoreMenu11, ivUser, llAccountSupport, llLogin, binding_llNoData, logOut, mySubscription,
          profilecard, progressProfile, stats, subscriptionSummaryCard, textViewNoDataNoDataFound,
          toolbarToolbar, tvProfileEmail, tvProfileName, tvServicesSubtitle, tvServicesTagline,
          tvServicesTitle, tvSubscriptionPlanName, tvSubscriptionPlanStatus, tvToolbarTitle,
          tvTotalDownloads, tvTotalDownloadsMenu);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message shows
    // a readable id. For example, if tvProfileName is absent, id still holds that lookup's value
    // and the name printed is that entry's.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers of inflate or bind see a missing view as an
    // immediate failure rather than receiving a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
