/*
 * Binds the views of the fragment_home_new layout to typed final fields, so callers reach each
 * view without doing their own lookups. Control enters through either inflate overload. That
 * inflates the layout, optionally adds it to a parent, and passes the root to bind. bind looks up
 * every required child id in a fixed order and builds the object only when all of them are found.
 * If any is absent it throws a NullPointerException that names the first missing id. The
 * constructor sets each field once and nothing reassigns it, so a binding always reflects the view
 * tree it was built from.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.util.EnchantedViewPager;
import com.mirovan.studyhub.util.Studyroom_Loader;

/**
 * Holds one reference per required view plus the root. All are final, so a binding stays tied to
 * one inflated tree for its whole life.
 */
public final class FragmentHomeNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is assigned once in the constructor from a lookup that bind has
   * already checked for null, so callers can use these fields without null checks.
   */
  @NonNull
  public final LinearLayout aiFlashCard;

  @NonNull
  public final MaterialButton btnLiveSearchAll;

  @NonNull
  public final ImageView butAi;

  @NonNull
  public final CardView butTime;

  @NonNull
  public final MaterialCardView cardLiveSearch;

  @NonNull
  public final MaterialCardView cardSearchBar;

  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final Chip chipStudyList;

  @NonNull
  public final LinearLayout classRecording;

  @NonNull
  public final CardView cvTrending;

  @NonNull
  public final EditText edtHomeSearch;

  @NonNull
  public final LinearLayout expandedToolsLayout;

  @NonNull
  public final ImageButton ibNotification;

  @NonNull
  public final ImageButton ibSetting;

  @NonNull
  public final ImageView imageHomeSearch;

  @NonNull
  public final LinearLayout layoutLiveSearchHeader;

  @NonNull
  public final LinearLayout layoutLiveSearchSkeleton;

  @NonNull
  public final RelativeLayout linearRowebookapp;

  @NonNull
  public final LinearLayout llAiNotes;

  @NonNull
  public final LinearLayout llAiQuiz;

  @NonNull
  public final LinearLayout llAiScan;

  @NonNull
  public final LinearLayout llFeature;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final LinearLayout llPdfTools;

  @NonNull
  public final LinearLayout llReminders;

  @NonNull
  public final LinearLayout llStudyList;

  @NonNull
  public final LinearLayout llofflineHome;

  @NonNull
  public final LinearLayout llstudyvox;

  @NonNull
  public final FrameLayout notificationContainer;

  @NonNull
  public final Studyroom_Loader progressHome;

  @NonNull
  public final RecyclerView rvHomeSec;

  @NonNull
  public final RecyclerView rvLiveSearch;

  @NonNull
  public final TextView tvLiveSearchEmpty;

  @NonNull
  public final TextView tvLiveSearchHeading;

  @NonNull
  public final TextView tvNotificationBadge;

  @NonNull
  public final TextView txtEbookApp;

  @NonNull
  public final EnchantedViewPager vpFeatureHome;

  /**
   * The constructor is private so that instances come only from bind. Parameter order must match
   * the call in bind exactly. Many neighbouring parameters share a type (LinearLayout, ImageView,
   * TextView, RecyclerView), so swapping two of them would still compile but would wire the wrong
   * view to a field.
   */
  private FragmentHomeNewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout aiFlashCard,
      @NonNull MaterialButton btnLiveSearchAll, @NonNull ImageView butAi,
      @NonNull CardView butTime, @NonNull MaterialCardView cardLiveSearch,
      @NonNull MaterialCardView cardSearchBar, @NonNull ImageView chevronIcon,
      @NonNull Chip chipStudyList, @NonNull LinearLayout classRecording,
      @NonNull CardView cvTrending, @NonNull EditText edtHomeSearch,
      @NonNull LinearLayout expandedToolsLayout, @NonNull ImageButton ibNotification,
      @NonNull ImageButton ibSetting, @NonNull ImageView imageHomeSearch,
      @NonNull LinearLayout layoutLiveSearchHeader, @NonNull LinearLayout layoutLiveSearchSkeleton,
      @NonNull RelativeLayout linearRowebookapp, @NonNull LinearLayout llAiNotes,
      @NonNull LinearLayout llAiQuiz, @NonNull LinearLayout llAiScan, @NonNull LinearLayout llFeature,
      @NonNull LinearLayout llNotes, @NonNull LinearLayout llPdfTools,
      @NonNull LinearLayout llReminders, @NonNull LinearLayout llStudyList,
      @NonNull LinearLayout llofflineHome, @NonNull LinearLayout llstudyvox,
      @NonNull FrameLayout notificationContainer, @NonNull Studyroom_Loader progressHome,
      @NonNull RecyclerView rvHomeSec, @NonNull RecyclerView rvLiveSearch,
      @NonNull TextView tvLiveSearchEmpty, @NonNull TextView tvLiveSearchHeading,
      @NonNull TextView tvNotificationBadge, @NonNull TextView txtEbookApp,
      @NonNull EnchantedViewPager vpFeatureHome) {
    // These are plain reference assignments. No view is configured, measured or given listeners
    // here.
    this.rootView = rootView;
    this.aiFlashCard = aiFlashCard;
    this.btnLiveSearchAll = btnLiveSearchAll;
    this.butAi = butAi;
    this.butTime = butTime;
    this.cardLiveSearch = cardLiveSearch;
    this.cardSearchBar = cardSearchBar;
    this.chevronIcon = chevronIcon;
    this.chipStudyList = chipStudyList;
    this.classRecording = classRecording;
    this.cvTrending = cvTrending;
    this.edtHomeSearch = edtHomeSearch;
    this.expandedToolsLayout = expandedToolsLayout;
    this.ibNotification = ibNotification;
    this.ibSetting = ibSetting;
    this.imageHomeSearch = imageHomeSearch;
    this.layoutLiveSearchHeader = layoutLiveSearchHeader;
    this.layoutLiveSearchSkeleton = layoutLiveSearchSkeleton;
    this.linearRowebookapp = linearRowebookapp;
    this.llAiNotes = llAiNotes;
    this.llAiQuiz = llAiQuiz;
    this.llAiScan = llAiScan;
    this.llFeature = llFeature;
    this.llNotes = llNotes;
    this.llPdfTools = llPdfTools;
    this.llReminders = llReminders;
    this.llStudyList = llStudyList;
    this.llofflineHome = llofflineHome;
    this.llstudyvox = llstudyvox;
    this.notificationContainer = notificationContainer;
    this.progressHome = progressHome;
    this.rvHomeSec = rvHomeSec;
    this.rvLiveSearch = rvLiveSearch;
    this.tvLiveSearchEmpty = tvLiveSearchEmpty;
    this.tvLiveSearchHeading = tvLiveSearchHeading;
    this.tvNotificationBadge = tvNotificationBadge;
    this.txtEbookApp = txtEbookApp;
    this.vpFeatureHome = vpFeatureHome;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout. This is valid because bind casts the
   * root to RelativeLayout before it constructs the binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so the root's
    // XML layout_ attributes are not applied until something adds it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, even when attaching, so the inflater returns the
    // layout's own root rather than the parent. A non-null parent still supplies the layout params
    // for that root.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    // The root is attached before bind runs. If a required view is missing, the exception is
    // thrown after the root is already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same required-view checks apply whether or not the root
    // was attached.
    return bind(root);
  }

  /**
   * Accepts any view whose children carry the expected ids, not only one freshly inflated here.
   * The root itself must be a RelativeLayout. Otherwise the cast at construction throws
   * ClassCastException, and that happens only after all 37 child lookups have succeeded.
   */
  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // The labeled block works as a forward jump. Any failed lookup leaves the block and falls
    // through to the throw below. The only way out of the block that does not throw is the return
    // at its end.
    missingId: {
      // Assigning id before each lookup is what lets the throw report the right view. Lookups run
      // in field order, so if both aiFlashCard and vpFeatureHome are missing, only aiFlashCard is
      // named.
      id = R.id.aiFlashCard;
      // findChildViewById searches the children of rootView and returns a generic type. A view
      // that has this id but an incompatible class therefore fails with ClassCastException at this
      // assignment instead of producing null.
      LinearLayout aiFlashCard = ViewBindings.findChildViewById(rootView, id);
      if (aiFlashCard == null) {
        break missingId;
      }

      id = R.id.btnLiveSearchAll;
      MaterialButton btnLiveSearchAll = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveSearchAll == null) {
        break missingId;
      }

      // The resource id here is but_ai while the field is butAi. The R.id constant, not the field
      // name, is what must match the layout.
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

      id = R.id.cardLiveSearch;
      MaterialCardView cardLiveSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardLiveSearch == null) {
        break missingId;
      }

      id = R.id.cardSearchBar;
      MaterialCardView cardSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (cardSearchBar == null) {
        break missingId;
      }

      id = R.id.chevronIcon;
      ImageView chevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      id = R.id.chipStudyList;
      Chip chipStudyList = ViewBindings.findChildViewById(rootView, id);
      if (chipStudyList == null) {
        break missingId;
      }

      id = R.id.classRecording;
      LinearLayout classRecording = ViewBindings.findChildViewById(rootView, id);
      if (classRecording == null) {
        break missingId;
      }

      id = R.id.cvTrending;
      CardView cvTrending = ViewBindings.findChildViewById(rootView, id);
      if (cvTrending == null) {
        break missingId;
      }

      id = R.id.edtHomeSearch;
      EditText edtHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtHomeSearch == null) {
        break missingId;
      }

      id = R.id.expandedToolsLayout;
      LinearLayout expandedToolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandedToolsLayout == null) {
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

      id = R.id.layoutLiveSearchHeader;
      LinearLayout layoutLiveSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveSearchHeader == null) {
        break missingId;
      }

      id = R.id.layoutLiveSearchSkeleton;
      LinearLayout layoutLiveSearchSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveSearchSkeleton == null) {
        break missingId;
      }

      // This id must resolve to a RelativeLayout. Any other class under this id fails at the
      // assignment, not at the null check.
      id = R.id.linearRowebookapp;
      RelativeLayout linearRowebookapp = ViewBindings.findChildViewById(rootView, id);
      if (linearRowebookapp == null) {
        break missingId;
      }

      id = R.id.llAiNotes;
      LinearLayout llAiNotes = ViewBindings.findChildViewById(rootView, id);
      if (llAiNotes == null) {
        break missingId;
      }

      id = R.id.llAiQuiz;
      LinearLayout llAiQuiz = ViewBindings.findChildViewById(rootView, id);
      if (llAiQuiz == null) {
        break missingId;
      }

      id = R.id.llAiScan;
      LinearLayout llAiScan = ViewBindings.findChildViewById(rootView, id);
      if (llAiScan == null) {
        break missingId;
      }

      id = R.id.llFeature;
      LinearLayout llFeature = ViewBindings.findChildViewById(rootView, id);
      if (llFeature == null) {
        break missingId;
      }

      id = R.id.llNotes;
      LinearLayout llNotes = ViewBindings.findChildViewById(rootView, id);
      if (llNotes == null) {
        break missingId;
      }

      id = R.id.llPdfTools;
      LinearLayout llPdfTools = ViewBindings.findChildViewById(rootView, id);
      if (llPdfTools == null) {
        break missingId;
      }

      id = R.id.llReminders;
      LinearLayout llReminders = ViewBindings.findChildViewById(rootView, id);
      if (llReminders == null) {
        break missingId;
      }

      id = R.id.llStudyList;
      LinearLayout llStudyList = ViewBindings.findChildViewById(rootView, id);
      if (llStudyList == null) {
        break missingId;
      }

      id = R.id.llofflineHome;
      LinearLayout llofflineHome = ViewBindings.findChildViewById(rootView, id);
      if (llofflineHome == null) {
        break missingId;
      }

      id = R.id.llstudyvox;
      LinearLayout llstudyvox = ViewBindings.findChildViewById(rootView, id);
      if (llstudyvox == null) {
        break missingId;
      }

      id = R.id.notificationContainer;
      FrameLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      // progressHome is typed as Studyroom_Loader. The view declared under this id must be that
      // class or a subclass of it.
      id = R.id.progressHome;
      Studyroom_Loader progressHome = ViewBindings.findChildViewById(rootView, id);
      if (progressHome == null) {
        break missingId;
      }

      // Two RecyclerViews are looked up, rvHomeSec and then rvLiveSearch. Their order here decides
      // which one is reported first when both ids are absent.
      id = R.id.rvHomeSec;
      RecyclerView rvHomeSec = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeSec == null) {
        break missingId;
      }

      id = R.id.rvLiveSearch;
      RecyclerView rvLiveSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveSearch == null) {
        break missingId;
      }

      id = R.id.tvLiveSearchEmpty;
      TextView tvLiveSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveSearchEmpty == null) {
        break missingId;
      }

      id = R.id.tvLiveSearchHeading;
      TextView tvLiveSearchHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveSearchHeading == null) {
        break missingId;
      }

      id = R.id.tvNotificationBadge;
      TextView tvNotificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationBadge == null) {
        break missingId;
      }

      id = R.id.txtEbookApp;
      TextView txtEbookApp = ViewBindings.findChildViewById(rootView, id);
      if (txtEbookApp == null) {
        break missingId;
      }

      // This is the final lookup. Passing its null check means all 37 required children were
      // found.
      id = R.id.vpFeatureHome;
      EnchantedViewPager vpFeatureHome = ViewBindings.findChildViewById(rootView, id);
      if (vpFeatureHome == null) {
        break missingId;
      }

      // The cast of rootView is unchecked until this point. A non-RelativeLayout root fails here
      // with ClassCastException, not with the missing-view exception below.
      return new FragmentHomeNewBinding((RelativeLayout) rootView, aiFlashCard, btnLiveSearchAll,
          butAi, butTime, cardLiveSearch, cardSearchBar, chevronIcon, chipStudyList, classRecording,
          cvTrending, edtHomeSearch, expandedToolsLayout, ibNotification, ibSetting,
          imageHomeSearch, layoutLiveSearchHeader, layoutLiveSearchSkeleton, linearRowebookapp,
          llAiNotes, llAiQuiz, llAiScan, llFeature, llNotes, llPdfTools, llReminders, llStudyList,
          llofflineHome, llstudyvox, notificationContainer, progressHome, rvHomeSec, rvLiveSearch,
          tvLiveSearchEmpty, tvLiveSearchHeading, tvNotificationBadge, txtEbookApp, vpFeatureHome);
    }
    // Reached only through a break. id still holds the constant of the first lookup that returned
    // null. getResourceName turns that integer into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that wants to handle an incomplete
    // layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
