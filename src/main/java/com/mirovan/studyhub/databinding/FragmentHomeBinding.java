/*
 * Holds direct references to the views of the fragment_home layout so callers can reach them
 * without repeated id lookups. Callers use one of the two inflate methods, which inflate the
 * layout and hand the root to bind, or call bind on an already inflated hierarchy. bind looks up
 * each required view by id in a fixed order, wraps the llNoData subtree in its own
 * HomeNoDataFoundBinding, and passes everything to the private constructor. If any view is absent,
 * bind throws a NullPointerException naming the first missing id, so it never constructs a binding
 * from a failed lookup.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.util.EnchantedViewPager;
import com.mirovan.studyhub.util.Studyroom_Loader;

/**
 * The views are resolved once at bind time and every field is final, so a binding keeps pointing
 * at the same view objects for its whole life; a freshly inflated layout needs a new binding.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below holds the descendant that bind found under the matching id before
   * the constructor ran.
   */
  @NonNull
  public final TextView accountTextview;

  @NonNull
  public final ImageView butAi;

  @NonNull
  public final CardView butTime;

  @NonNull
  public final RelativeLayout butTools;

  @NonNull
  public final CardView cardTools;

  @NonNull
  public final RelativeLayout conAi;

  @NonNull
  public final RelativeLayout conTools;

  @NonNull
  public final EditText edtHomeSearch;

  @NonNull
  public final ImageButton ibNotification;

  @NonNull
  public final ImageButton ibSetting;

  @NonNull
  public final ImageView imageHomeSearch;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView ivHomeContinue;

  @NonNull
  public final ImageView ivHomeTrendBook;

  @NonNull
  public final LinearLayout linearHomeScreen;

  @NonNull
  public final RelativeLayout linearRowebookapp;

  @NonNull
  public final LinearLayout llFeature;

  @NonNull
  public final LinearLayout llHomeMain;

  /**
   * Unlike the other fields this is a nested binding rather than a view: its root is the view
   * found under the llNoData id, and that view's own children are reached through it.
   */
  @NonNull
  public final HomeNoDataFoundBinding llNoData;

  @NonNull
  public final Studyroom_Loader progressHome;

  @NonNull
  public final RelativeLayout rlConSection;

  @NonNull
  public final RelativeLayout rlTrendSection;

  @NonNull
  public final RecyclerView rvContBook;

  @NonNull
  public final RecyclerView rvHomeSec;

  @NonNull
  public final RecyclerView rvHomeTrendingBook;

  @NonNull
  public final NestedScrollView scrollViewScrollview;

  @NonNull
  public final TextView tvHomeConBook;

  @NonNull
  public final TextView tvHomeFeature;

  @NonNull
  public final TextView tvHomeTrendBook;

  @NonNull
  public final TextView txtEbookApp;

  @NonNull
  public final EnchantedViewPager vpFeatureHome;

  /**
   * Private, so instances come only from bind, which has already rejected every failed lookup; the
   * constructor just stores the references and does no lookups of its own.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView accountTextview,
      @NonNull ImageView butAi, @NonNull CardView butTime, @NonNull RelativeLayout butTools,
      @NonNull CardView cardTools, @NonNull RelativeLayout conAi, @NonNull RelativeLayout conTools,
      @NonNull EditText edtHomeSearch, @NonNull ImageButton ibNotification,
      @NonNull ImageButton ibSetting, @NonNull ImageView imageHomeSearch,
      @NonNull ImageView imageViewIcon, @NonNull ImageView ivHomeContinue,
      @NonNull ImageView ivHomeTrendBook, @NonNull LinearLayout linearHomeScreen,
      @NonNull RelativeLayout linearRowebookapp, @NonNull LinearLayout llFeature,
      @NonNull LinearLayout llHomeMain, @NonNull HomeNoDataFoundBinding llNoData,
      @NonNull Studyroom_Loader progressHome, @NonNull RelativeLayout rlConSection,
      @NonNull RelativeLayout rlTrendSection, @NonNull RecyclerView rvContBook,
      @NonNull RecyclerView rvHomeSec, @NonNull RecyclerView rvHomeTrendingBook,
      @NonNull NestedScrollView scrollViewScrollview, @NonNull TextView tvHomeConBook,
      @NonNull TextView tvHomeFeature, @NonNull TextView tvHomeTrendBook,
      @NonNull TextView txtEbookApp, @NonNull EnchantedViewPager vpFeatureHome) {
    this.rootView = rootView;
    this.accountTextview = accountTextview;
    this.butAi = butAi;
    this.butTime = butTime;
    this.butTools = butTools;
    this.cardTools = cardTools;
    this.conAi = conAi;
    this.conTools = conTools;
    this.edtHomeSearch = edtHomeSearch;
    this.ibNotification = ibNotification;
    this.ibSetting = ibSetting;
    this.imageHomeSearch = imageHomeSearch;
    this.imageViewIcon = imageViewIcon;
    this.ivHomeContinue = ivHomeContinue;
    this.ivHomeTrendBook = ivHomeTrendBook;
    this.linearHomeScreen = linearHomeScreen;
    this.linearRowebookapp = linearRowebookapp;
    this.llFeature = llFeature;
    this.llHomeMain = llHomeMain;
    this.llNoData = llNoData;
    this.progressHome = progressHome;
    this.rlConSection = rlConSection;
    this.rlTrendSection = rlTrendSection;
    this.rvContBook = rvContBook;
    this.rvHomeSec = rvHomeSec;
    this.rvHomeTrendingBook = rvHomeTrendingBook;
    this.scrollViewScrollview = scrollViewScrollview;
    this.tvHomeConBook = tvHomeConBook;
    this.tvHomeFeature = tvHomeFeature;
    this.tvHomeTrendBook = tvHomeTrendBook;
    this.txtEbookApp = txtEbookApp;
    this.vpFeatureHome = vpFeatureHome;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout, so callers get the
   * layout's root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root are not turned into layout
   * parameters, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, because
    // LayoutInflater.inflate returns the parent instead of the inflated view when it attaches, and
    // bind needs the layout's own root. Passing parent still lets the root's layout parameters be
    // built for that parent type.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each required id; the lookups do not depend on each
   * other, so only their order decides which id is reported when several views are missing.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and breaks out, id still
    // holds that view's resource id. For example, if account_textview is found but but_ai is not,
    // the break after the second lookup leaves id equal to R.id.but_ai and every later lookup is
    // skipped.
    missingId: {
      id = R.id.account_textview;
      // findChildViewById is generic, so its result is cast to the declared local type; a view of
      // another class under this id fails with ClassCastException instead of the missing-view
      // error.
      TextView accountTextview = ViewBindings.findChildViewById(rootView, id);
      if (accountTextview == null) {
        break missingId;
      }

      id = R.id.but_ai;
      ImageView butAi = ViewBindings.findChildViewById(rootView, id);
      if (butAi == null) {
        break missingId;
      }

      id = R.id.but_time;
      CardView butTime = ViewBindings.findChildViewById(rootView, id);
      if (butTime == null) {
        break missingId;
      }

      id = R.id.but_tools;
      RelativeLayout butTools = ViewBindings.findChildViewById(rootView, id);
      if (butTools == null) {
        break missingId;
      }

      id = R.id.card_tools;
      CardView cardTools = ViewBindings.findChildViewById(rootView, id);
      if (cardTools == null) {
        break missingId;
      }

      id = R.id.con_ai;
      RelativeLayout conAi = ViewBindings.findChildViewById(rootView, id);
      if (conAi == null) {
        break missingId;
      }

      id = R.id.con_tools;
      RelativeLayout conTools = ViewBindings.findChildViewById(rootView, id);
      if (conTools == null) {
        break missingId;
      }

      id = R.id.edtHomeSearch;
      EditText edtHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtHomeSearch == null) {
        break missingId;
      }

      id = R.id.ibNotification;
      ImageButton ibNotification = ViewBindings.findChildViewById(rootView, id);
      if (ibNotification == null) {
        break missingId;
      }

      id = R.id.ibSetting;
      ImageButton ibSetting = ViewBindings.findChildViewById(rootView, id);
      if (ibSetting == null) {
        break missingId;
      }

      id = R.id.imageHomeSearch;
      ImageView imageHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageHomeSearch == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.ivHomeContinue;
      ImageView ivHomeContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeContinue == null) {
        break missingId;
      }

      id = R.id.ivHomeTrendBook;
      ImageView ivHomeTrendBook = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTrendBook == null) {
        break missingId;
      }

      id = R.id.linearHomeScreen;
      LinearLayout linearHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (linearHomeScreen == null) {
        break missingId;
      }

      id = R.id.linearRowebookapp;
      RelativeLayout linearRowebookapp = ViewBindings.findChildViewById(rootView, id);
      if (linearRowebookapp == null) {
        break missingId;
      }

      id = R.id.llFeature;
      LinearLayout llFeature = ViewBindings.findChildViewById(rootView, id);
      if (llFeature == null) {
        break missingId;
      }

      id = R.id.llHomeMain;
      LinearLayout llHomeMain = ViewBindings.findChildViewById(rootView, id);
      if (llHomeMain == null) {
        break missingId;
      }

      id = R.id.llNoData;
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      // The llNoData view is only checked for presence here; binding its own children is handed to
      // HomeNoDataFoundBinding.bind, which runs before the remaining lookups.
      HomeNoDataFoundBinding binding_llNoData = HomeNoDataFoundBinding.bind(llNoData);

      id = R.id.progress_home;
      Studyroom_Loader progressHome = ViewBindings.findChildViewById(rootView, id);
      if (progressHome == null) {
        break missingId;
      }

      id = R.id.rlConSection;
      RelativeLayout rlConSection = ViewBindings.findChildViewById(rootView, id);
      if (rlConSection == null) {
        break missingId;
      }

      id = R.id.rlTrendSection;
      RelativeLayout rlTrendSection = ViewBindings.findChildViewById(rootView, id);
      if (rlTrendSection == null) {
        break missingId;
      }

      id = R.id.rvContBook;
      RecyclerView rvContBook = ViewBindings.findChildViewById(rootView, id);
      if (rvContBook == null) {
        break missingId;
      }

      id = R.id.rvHomeSec;
      RecyclerView rvHomeSec = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeSec == null) {
        break missingId;
      }

      id = R.id.rvHomeTrendingBook;
      RecyclerView rvHomeTrendingBook = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeTrendingBook == null) {
        break missingId;
      }

      id = R.id.scrollViewScrollview;
      NestedScrollView scrollViewScrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewScrollview == null) {
        break missingId;
      }

      id = R.id.tvHomeConBook;
      TextView tvHomeConBook = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeConBook == null) {
        break missingId;
      }

      id = R.id.tvHomeFeature;
      TextView tvHomeFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFeature == null) {
        break missingId;
      }

      id = R.id.tvHomeTrendBook;
      TextView tvHomeTrendBook = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTrendBook == null) {
        break missingId;
      }

      id = R.id.txtEbookApp;
      TextView txtEbookApp = ViewBindings.findChildViewById(rootView, id);
      if (txtEbookApp == null) {
        break missingId;
      }

      id = R.id.vpFeatureHome;
      EnchantedViewPager vpFeatureHome = ViewBindings.findChildViewById(rootView, id);
      if (vpFeatureHome == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's root is a
      // RelativeLayout; a root of another type throws ClassCastException here rather than the
      // missing-view error below.
      return new FragmentHomeBinding((RelativeLayout) rootView, accountTextview, butAi, butTime,
          butTools, cardTools, conAi, conTools, edtHomeSearch, ibNotification, ibSetting,
          imageHomeSearch, imageViewIcon, ivHomeContinue, ivHomeTrendBook, linearHomeScreen,
          linearRowebookapp, llFeature, llHomeMain, binding_llNoData, progressHome, rlConSection,
          rlTrendSection, rvContBook, rvHomeSec, rvHomeTrendingBook, scrollViewScrollview,
          tvHomeConBook, tvHomeFeature, tvHomeTrendBook, txtEbookApp, vpFeatureHome);
    }
    // Reached only through a break, so id names the first missing view in lookup order;
    // getResourceName turns it into a readable name of the form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers see a single exception at bind time naming the absent view,
    // instead of a null field surfacing later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
