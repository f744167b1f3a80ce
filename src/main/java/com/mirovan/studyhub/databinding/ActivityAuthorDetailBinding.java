/*
 * Binds the author detail layout to typed fields. inflate loads R.layout.activity_author_detail
 * and hands its root to bind. bind looks up every required view by id, wraps the two no-data
 * sections and the toolbar in their own binding types, and only then calls the private
 * constructor. Because construction happens only after all lookups succeed, a caller holding an
 * instance can use any public field without null checks. The first missing id stops binding with a
 * NullPointerException naming that id, and the root must be a RelativeLayout.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.util.Studyroom_Loader;

/**
 * Implements ViewBinding so callers can reach the root through getRoot without knowing the
 * concrete class. Every field is final and set once in the constructor, so the binding holds the
 * views found at bind time and does not follow views added or replaced later.
 */
public final class ActivityAuthorDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; it is the same object that was passed to bind, and
   * outside code reaches it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aiquiz;

  @NonNull
  public final LinearLayout aiscan;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnViewMore;

  @NonNull
  public final LinearLayout buysellie;

  @NonNull
  public final Chip chipAll;

  @NonNull
  public final Chip chipCat;

  @NonNull
  public final ChipGroup chipGroupFilter;

  @NonNull
  public final Chip chipNotes;

  @NonNull
  public final Chip chipPastPapers;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final RelativeLayout frameAiTools;

  @NonNull
  public final RelativeLayout frameBook;

  @NonNull
  public final ImageView ivAiNotes;

  @NonNull
  public final ImageView ivAiQuiz;

  @NonNull
  public final ImageView ivAiScan;

  @NonNull
  public final CircularImageView ivAuthor;

  @NonNull
  public final ImageView ivFb;

  @NonNull
  public final ImageView ivInsta;

  @NonNull
  public final ImageView ivRelated;

  @NonNull
  public final ImageView ivStudyList;

  @NonNull
  public final ImageView ivWeb;

  @NonNull
  public final ImageView ivYt;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final LinearLayout linearButtonPart;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final LinearLayout llDesc;

  /**
   * Holds a NoDataFoundBinding rather than a View: bind finds the view with id llNoData and wraps
   * it, so the views inside it are reached through this object.
   */
  @NonNull
  public final NoDataFoundBinding llNoData;

  /**
   * A second wrapper of the same binding type, built from the view with id llNoDataAuthor; it is
   * kept separate from llNoData because the two come from different ids.
   */
  @NonNull
  public final NoDataFoundBinding llNoDataAuthor;

  /**
   * Found under the resource id progress_author; the field name drops the underscore, so a search
   * in the layout must use the snake-case id.
   */
  @NonNull
  public final Studyroom_Loader progressAuthor;

  /**
   * Found under the resource id progress_home; as with progressAuthor, the field name is the
   * camel-case form of that id.
   */
  @NonNull
  public final Studyroom_Loader progressHome;

  @NonNull
  public final LinearLayout publicnotes;

  @NonNull
  public final RelativeLayout rlRelatedSection;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvRelatedBook;

  @NonNull
  public final SearchView searchRelatedBook;

  /**
   * Built by bind from the view with id toolbar_main, wrapped in a RowToolbarBinding instead of
   * being stored as a raw View.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  @NonNull
  public final TextView tvAiToolsTitle;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvRelatedBook;

  @NonNull
  public final TextView tvResultCount;

  @NonNull
  public final WebView wvAuthorDesc;

  private ActivityAuthorDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aiquiz, @NonNull LinearLayout aiscan,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnViewMore,
      @NonNull LinearLayout buysellie, @NonNull Chip chipAll, @NonNull Chip chipCat,
      @NonNull ChipGroup chipGroupFilter, @NonNull Chip chipNotes, @NonNull Chip chipPastPapers,
      @NonNull CoordinatorLayout clMain, @NonNull RelativeLayout frameAiTools,
      @NonNull RelativeLayout frameBook, @NonNull ImageView ivAiNotes,
      @NonNull ImageView ivAiQuiz, @NonNull ImageView ivAiScan,
      @NonNull CircularImageView ivAuthor, @NonNull ImageView ivFb,
      @NonNull ImageView ivInsta, @NonNull ImageView ivRelated,
      @NonNull ImageView ivStudyList, @NonNull ImageView ivWeb, @NonNull ImageView ivYt,
      @NonNull LinearLayout layoutAds, @NonNull LinearLayout linearButtonPart,
      @NonNull LinearLayout llAuthor, @NonNull LinearLayout llDesc,
      @NonNull NoDataFoundBinding llNoData, @NonNull NoDataFoundBinding llNoDataAuthor,
      @NonNull Studyroom_Loader progressAuthor, @NonNull Studyroom_Loader progressHome,
      @NonNull LinearLayout publicnotes, @NonNull RelativeLayout rlRelatedSection,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvRelatedBook,
      @NonNull SearchView searchRelatedBook, @NonNull RowToolbarBinding toolbarMain,
      @NonNull TextView tvAiToolsTitle, @NonNull TextView tvAuthorName,
      @NonNull TextView tvRelatedBook, @NonNull TextView tvResultCount,
      @NonNull WebView wvAuthorDesc) {
    this.rootView = rootView;
    this.aiquiz = aiquiz;
    this.aiscan = aiscan;
    this.appBarLayout = appBarLayout;
    this.btnViewMore = btnViewMore;
    this.buysellie = buysellie;
    this.chipAll = chipAll;
    this.chipCat = chipCat;
    this.chipGroupFilter = chipGroupFilter;
    this.chipNotes = chipNotes;
    this.chipPastPapers = chipPastPapers;
    this.clMain = clMain;
    this.frameAiTools = frameAiTools;
    this.frameBook = frameBook;
    this.ivAiNotes = ivAiNotes;
    this.ivAiQuiz = ivAiQuiz;
    this.ivAiScan = ivAiScan;
    this.ivAuthor = ivAuthor;
    this.ivFb = ivFb;
    this.ivInsta = ivInsta;
    this.ivRelated = ivRelated;
    this.ivStudyList = ivStudyList;
    this.ivWeb = ivWeb;
    this.ivYt = ivYt;
    this.layoutAds = layoutAds;
    this.linearButtonPart = linearButtonPart;
    this.llAuthor = llAuthor;
    this.llDesc = llDesc;
    this.llNoData = llNoData;
    this.llNoDataAuthor = llNoDataAuthor;
    this.progressAuthor = progressAuthor;
    this.progressHome = progressHome;
    this.publicnotes = publicnotes;
    this.rlRelatedSection = rlRelatedSection;
    this.rlTop = rlTop;
    this.rvRelatedBook = rvRelatedBook;
    this.searchRelatedBook = searchRelatedBook;
    this.toolbarMain = toolbarMain;
    this.tvAiToolsTitle = tvAiToolsTitle;
    this.tvAuthorName = tvAuthorName;
    this.tvRelatedBook = tvRelatedBook;
    this.tvResultCount = tvResultCount;
    this.wvAuthorDesc = wvAuthorDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use
    // RelativeLayout methods on it without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityAuthorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached. With a null parent the
    // inflater builds no layout params for the root, so its layout_ attributes take effect only
    // once something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate returns the layout's own root rather
    // than the parent, which is the view bind needs. A non-null parent still supplies layout
    // params for the root. When attachToParent is true, parent must not be null, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.activity_author_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached, so both overloads fail the same
    // way when the layout lacks a required view.
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order and stop at the first gap. For example, if both aiquiz and
      // clMain were absent, only aiquiz is reported, because the break skips every later lookup.
      id = R.id.aiquiz;
      LinearLayout aiquiz = ViewBindings.findChildViewById(rootView, id);
      if (aiquiz == null) {
        break missingId;
      }

      id = R.id.aiscan;
      LinearLayout aiscan = ViewBindings.findChildViewById(rootView, id);
      if (aiscan == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnViewMore;
      Button btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.buysellie;
      LinearLayout buysellie = ViewBindings.findChildViewById(rootView, id);
      if (buysellie == null) {
        break missingId;
      }

      id = R.id.chipAll;
      Chip chipAll = ViewBindings.findChildViewById(rootView, id);
      if (chipAll == null) {
        break missingId;
      }

      id = R.id.chipCat;
      Chip chipCat = ViewBindings.findChildViewById(rootView, id);
      if (chipCat == null) {
        break missingId;
      }

      id = R.id.chipGroupFilter;
      ChipGroup chipGroupFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupFilter == null) {
        break missingId;
      }

      id = R.id.chipNotes;
      Chip chipNotes = ViewBindings.findChildViewById(rootView, id);
      if (chipNotes == null) {
        break missingId;
      }

      id = R.id.chipPastPapers;
      Chip chipPastPapers = ViewBindings.findChildViewById(rootView, id);
      if (chipPastPapers == null) {
        break missingId;
      }

      id = R.id.clMain;
      CoordinatorLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.frameAiTools;
      RelativeLayout frameAiTools = ViewBindings.findChildViewById(rootView, id);
      if (frameAiTools == null) {
        break missingId;
      }

      id = R.id.frameBook;
      RelativeLayout frameBook = ViewBindings.findChildViewById(rootView, id);
      if (frameBook == null) {
        break missingId;
      }

      id = R.id.ivAiNotes;
      ImageView ivAiNotes = ViewBindings.findChildViewById(rootView, id);
      if (ivAiNotes == null) {
        break missingId;
      }

      id = R.id.ivAiQuiz;
      ImageView ivAiQuiz = ViewBindings.findChildViewById(rootView, id);
      if (ivAiQuiz == null) {
        break missingId;
      }

      id = R.id.ivAiScan;
      ImageView ivAiScan = ViewBindings.findChildViewById(rootView, id);
      if (ivAiScan == null) {
        break missingId;
      }

      id = R.id.ivAuthor;
      CircularImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.ivFb;
      ImageView ivFb = ViewBindings.findChildViewById(rootView, id);
      if (ivFb == null) {
        break missingId;
      }

      id = R.id.ivInsta;
      ImageView ivInsta = ViewBindings.findChildViewById(rootView, id);
      if (ivInsta == null) {
        break missingId;
      }

      id = R.id.ivRelated;
      ImageView ivRelated = ViewBindings.findChildViewById(rootView, id);
      if (ivRelated == null) {
        break missingId;
      }

      id = R.id.ivStudyList;
      ImageView ivStudyList = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyList == null) {
        break missingId;
      }

      id = R.id.ivWeb;
      ImageView ivWeb = ViewBindings.findChildViewById(rootView, id);
      if (ivWeb == null) {
        break missingId;
      }

      id = R.id.ivYt;
      ImageView ivYt = ViewBindings.findChildViewById(rootView, id);
      if (ivYt == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.linearButtonPart;
      LinearLayout linearButtonPart = ViewBindings.findChildViewById(rootView, id);
      if (linearButtonPart == null) {
        break missingId;
      }

      id = R.id.llAuthor;
      LinearLayout llAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llAuthor == null) {
        break missingId;
      }

      id = R.id.llDesc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.llNoData;
      // Looked up as a plain View, since only its presence is checked here; typed access comes
      // from the wrapper built on the next step.
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before the later lookups, so if
      // NoDataFoundBinding.bind throws, it does so before the remaining ids are checked.
      NoDataFoundBinding binding_llNoData = NoDataFoundBinding.bind(llNoData);

      id = R.id.llNoDataAuthor;
      // Same pattern as llNoData: a presence check on a plain View, then a separate
      // NoDataFoundBinding built from it.
      View llNoDataAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataAuthor == null) {
        break missingId;
      }
      NoDataFoundBinding binding_llNoDataAuthor = NoDataFoundBinding.bind(llNoDataAuthor);

      // The id here is progress_author while the local and the field are progressAuthor; renaming
      // the view in the layout changes this id, not the field name.
      id = R.id.progress_author;
      Studyroom_Loader progressAuthor = ViewBindings.findChildViewById(rootView, id);
      if (progressAuthor == null) {
        break missingId;
      }

      id = R.id.progress_home;
      Studyroom_Loader progressHome = ViewBindings.findChildViewById(rootView, id);
      if (progressHome == null) {
        break missingId;
      }

      id = R.id.publicnotes;
      LinearLayout publicnotes = ViewBindings.findChildViewById(rootView, id);
      if (publicnotes == null) {
        break missingId;
      }

      id = R.id.rlRelatedSection;
      RelativeLayout rlRelatedSection = ViewBindings.findChildViewById(rootView, id);
      if (rlRelatedSection == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rvRelatedBook;
      RecyclerView rvRelatedBook = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedBook == null) {
        break missingId;
      }

      id = R.id.searchRelatedBook;
      SearchView searchRelatedBook = ViewBindings.findChildViewById(rootView, id);
      if (searchRelatedBook == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      // Looked up by the underscored id toolbar_main and kept as a plain View until it is wrapped.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The wrapper is created before the remaining TextView and WebView lookups. A failure inside
      // RowToolbarBinding.bind therefore pre-empts any report about those later ids.
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      id = R.id.tvAiToolsTitle;
      TextView tvAiToolsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAiToolsTitle == null) {
        break missingId;
      }

      id = R.id.tvAuthorName;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tvRelatedBook;
      TextView tvRelatedBook = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedBook == null) {
        break missingId;
      }

      id = R.id.tvResultCount;
      TextView tvResultCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResultCount == null) {
        break missingId;
      }

      // The last required lookup; if it passes, every id in the layout list has been found.
      id = R.id.wvAuthorDesc;
      WebView wvAuthorDesc = ViewBindings.findChildViewById(rootView, id);
      if (wvAuthorDesc == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null. The cast assumes rootView
      // is a RelativeLayout and throws ClassCastException otherwise, which can happen even after
      // all lookups have passed.
      return new ActivityAuthorDetailBinding((RelativeLayout) rootView, aiquiz, aiscan,
          appBarLayout, btnViewMore, buysellie, chipAll, chipCat, chipGroupFilter, chipNotes,
          chipPastPapers, clMain, frameAiTools, frameBook, ivAiNotes, ivAiQuiz, ivAiScan, ivAuthor,
          ivFb, ivInsta, ivRelated, ivStudyList, ivWeb, ivYt, layoutAds, linearButtonPart, llAuthor,
          llDesc, binding_llNoData, binding_llNoDataAuthor, progressAuthor, progressHome,
          publicnotes, rlRelatedSection, rlTop, rvRelatedBook, searchRelatedBook,
          binding_toolbarMain, tvAiToolsTitle, tvAuthorName, tvRelatedBook, tvResultCount,
          wvAuthorDesc);
    }
    // Converts the numeric id into its full resource name of the form package:type/entry. For
    // example, a missing aiquiz yields a name ending in :id/aiquiz, so the message names the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, matching the @NonNull return
    // type; an instance is never built with only some of its views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
