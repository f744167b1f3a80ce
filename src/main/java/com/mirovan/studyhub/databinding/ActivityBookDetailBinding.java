/*
 * Gives typed, already-found references to the views of R.layout.activity_book_detail. Both
 * inflate overloads build the view tree and pass its top view to bind. bind looks up each required
 * child by id in a fixed order, wraps the llNoData and toolbar_main subtrees in their own binding
 * objects, and only then calls the private constructor. One missing view makes bind throw rather
 * than return a partly filled object, so every field of an instance refers to a real view. Nothing
 * else is stored, and no field changes after construction.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ornolfr.ratingview.RatingView;
import com.google.android.material.button.MaterialButton;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.util.Studyroom_Loader;

public final class ActivityBookDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts whatever view it is given to CoordinatorLayout, so
   * binding a tree whose top view is another type fails with ClassCastException, and only after
   * all child lookups have succeeded.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout aichat;

  @NonNull
  public final LinearLayout aiscan;

  @NonNull
  public final MaterialButton btnBuyBook;

  @NonNull
  public final LinearLayout btnFav;

  @NonNull
  public final MaterialButton btnOtherMaterials;

  @NonNull
  public final MaterialButton btnWriteAReview;

  @NonNull
  public final LinearLayout flashcard;

  @NonNull
  public final LinearLayout generatenotes;

  @NonNull
  public final TextView help;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final LinearLayout layoutShimmer;

  @NonNull
  public final MaterialButton llDownload;

  /**
   * Holds a second binding object, not a view. NoDataFoundBinding.bind builds it over the view
   * carrying R.id.llNoData, so the children of that subtree are reached through its fields.
   */
  @NonNull
  public final NoDataFoundBinding llNoData;

  @NonNull
  public final LinearLayout llPremium;

  @NonNull
  public final MaterialButton llReadBook;

  @NonNull
  public final LinearLayout llReportBook;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final Studyroom_Loader progressHome;

  @NonNull
  public final LinearLayout publicnotes;

  @NonNull
  public final RatingView ratingView;

  @NonNull
  public final LinearLayout rlRelatedSection;

  @NonNull
  public final RecyclerView rvRelatedBook;

  @NonNull
  public final LinearLayout studylist;

  /**
   * Built the same way as llNoData: the view found under R.id.toolbar_main is wrapped by
   * RowToolbarBinding.bind, and the field name drops the underscore of that id.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookPrice;

  @NonNull
  public final TextView tvBookView;

  @NonNull
  public final TextView tvByAuthor;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvRateAvg;

  @NonNull
  public final TextView tvRateTotalReviews;

  @NonNull
  public final WebView wvBookDesc;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already passed its
   * null check. The argument list must stay in the same order as the call in bind, because many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityBookDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout aichat,
      @NonNull LinearLayout aiscan, @NonNull MaterialButton btnBuyBook,
      @NonNull LinearLayout btnFav, @NonNull MaterialButton btnOtherMaterials,
      @NonNull MaterialButton btnWriteAReview, @NonNull LinearLayout flashcard,
      @NonNull LinearLayout generatenotes, @NonNull TextView help, @NonNull ImageView ivFav,
      @NonNull LinearLayout layoutAds, @NonNull LinearLayout layoutShimmer,
      @NonNull MaterialButton llDownload, @NonNull NoDataFoundBinding llNoData,
      @NonNull LinearLayout llPremium, @NonNull MaterialButton llReadBook,
      @NonNull LinearLayout llReportBook, @NonNull NestedScrollView nsView,
      @NonNull Studyroom_Loader progressHome, @NonNull LinearLayout publicnotes,
      @NonNull RatingView ratingView, @NonNull LinearLayout rlRelatedSection,
      @NonNull RecyclerView rvRelatedBook, @NonNull LinearLayout studylist,
      @NonNull RowToolbarBinding toolbarMain, @NonNull TextView tvBookName,
      @NonNull TextView tvBookPrice, @NonNull TextView tvBookView, @NonNull TextView tvByAuthor,
      @NonNull TextView tvFileSize, @NonNull TextView tvRateAvg, @NonNull TextView tvRateTotalReviews,
      @NonNull WebView wvBookDesc) {
    this.rootView = rootView;
    this.aichat = aichat;
    this.aiscan = aiscan;
    this.btnBuyBook = btnBuyBook;
    this.btnFav = btnFav;
    this.btnOtherMaterials = btnOtherMaterials;
    this.btnWriteAReview = btnWriteAReview;
    this.flashcard = flashcard;
    this.generatenotes = generatenotes;
    this.help = help;
    this.ivFav = ivFav;
    this.layoutAds = layoutAds;
    this.layoutShimmer = layoutShimmer;
    this.llDownload = llDownload;
    this.llNoData = llNoData;
    this.llPremium = llPremium;
    this.llReadBook = llReadBook;
    this.llReportBook = llReportBook;
    this.nsView = nsView;
    this.progressHome = progressHome;
    this.publicnotes = publicnotes;
    this.ratingView = ratingView;
    this.rlRelatedSection = rlRelatedSection;
    this.rvRelatedBook = rvRelatedBook;
    this.studylist = studylist;
    this.toolbarMain = toolbarMain;
    this.tvBookName = tvBookName;
    this.tvBookPrice = tvBookPrice;
    this.tvBookView = tvBookView;
    this.tvByAuthor = tvByAuthor;
    this.tvFileSize = tvFileSize;
    this.tvRateAvg = tvRateAvg;
    this.tvRateTotalReviews = tvRateTotalReviews;
    this.wvBookDesc = wvBookDesc;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to CoordinatorLayout and returns the same
   * object on every call.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The top view therefore gets no layout parameters
   * from a container until a caller adds it somewhere.
   */
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own top view, which
    // bind needs, rather than parent. parent is still used to build layout parameters for that
    // view. When attachToParent is true the view is added by hand, and parent must then be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Turns an already inflated tree into a binding. rootView must be the top view of this layout,
   * because the lookups search only its descendants and the final cast needs a CoordinatorLayout.
   */
  @NonNull
  public static ActivityBookDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first failed lookup. id always holds the id just searched, so
    // after a break it names the missing view. For example, if aichat is found but aiscan is not,
    // control leaves here with id equal to R.id.aiscan, and none of the later lookups run.
    missingId: {
      id = R.id.aichat;
      // ViewBindings.findChildViewById checks the children of rootView and their subtrees. It
      // returns null when no descendant has the id or when rootView is not a ViewGroup.
      LinearLayout aichat = ViewBindings.findChildViewById(rootView, id);
      if (aichat == null) {
        break missingId;
      }

      id = R.id.aiscan;
      LinearLayout aiscan = ViewBindings.findChildViewById(rootView, id);
      if (aiscan == null) {
        break missingId;
      }

      id = R.id.btnBuyBook;
      MaterialButton btnBuyBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyBook == null) {
        break missingId;
      }

      id = R.id.btnFav;
      LinearLayout btnFav = ViewBindings.findChildViewById(rootView, id);
      if (btnFav == null) {
        break missingId;
      }

      id = R.id.btnOtherMaterials;
      MaterialButton btnOtherMaterials = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherMaterials == null) {
        break missingId;
      }

      id = R.id.btnWriteAReview;
      MaterialButton btnWriteAReview = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteAReview == null) {
        break missingId;
      }

      id = R.id.flashcard;
      LinearLayout flashcard = ViewBindings.findChildViewById(rootView, id);
      if (flashcard == null) {
        break missingId;
      }

      id = R.id.generatenotes;
      LinearLayout generatenotes = ViewBindings.findChildViewById(rootView, id);
      if (generatenotes == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.ivFav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      LinearLayout layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }

      id = R.id.llDownload;
      MaterialButton llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.llNoData;
      // Looked up as a plain View rather than a typed widget, because only the binding object
      // built from it is stored.
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      NoDataFoundBinding binding_llNoData = NoDataFoundBinding.bind(llNoData);

      id = R.id.llPremium;
      LinearLayout llPremium = ViewBindings.findChildViewById(rootView, id);
      if (llPremium == null) {
        break missingId;
      }

      id = R.id.llReadBook;
      MaterialButton llReadBook = ViewBindings.findChildViewById(rootView, id);
      if (llReadBook == null) {
        break missingId;
      }

      id = R.id.llReportBook;
      LinearLayout llReportBook = ViewBindings.findChildViewById(rootView, id);
      if (llReportBook == null) {
        break missingId;
      }

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.progressHome;
      Studyroom_Loader progressHome = ViewBindings.findChildViewById(rootView, id);
      if (progressHome == null) {
        break missingId;
      }

      id = R.id.publicnotes;
      LinearLayout publicnotes = ViewBindings.findChildViewById(rootView, id);
      if (publicnotes == null) {
        break missingId;
      }

      id = R.id.ratingView;
      RatingView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.rlRelatedSection;
      LinearLayout rlRelatedSection = ViewBindings.findChildViewById(rootView, id);
      if (rlRelatedSection == null) {
        break missingId;
      }

      id = R.id.rvRelatedBook;
      RecyclerView rvRelatedBook = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedBook == null) {
        break missingId;
      }

      id = R.id.studylist;
      LinearLayout studylist = ViewBindings.findChildViewById(rootView, id);
      if (studylist == null) {
        break missingId;
      }

      // The XML id is toolbar_main while the field is toolbarMain, so renaming the id in the
      // layout requires changing this constant as well.
      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      id = R.id.tvBookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvBookPrice;
      TextView tvBookPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBookPrice == null) {
        break missingId;
      }

      id = R.id.tvBookView;
      TextView tvBookView = ViewBindings.findChildViewById(rootView, id);
      if (tvBookView == null) {
        break missingId;
      }

      id = R.id.tvByAuthor;
      TextView tvByAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvByAuthor == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tvRateAvg;
      TextView tvRateAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvRateAvg == null) {
        break missingId;
      }

      id = R.id.tvRateTotalReviews;
      TextView tvRateTotalReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTotalReviews == null) {
        break missingId;
      }

      id = R.id.wvBookDesc;
      WebView wvBookDesc = ViewBindings.findChildViewById(rootView, id);
      if (wvBookDesc == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The arguments follow the constructor's
      // parameter order.
      return new ActivityBookDetailBinding((CoordinatorLayout) rootView, aichat, aiscan,
          btnBuyBook, btnFav, btnOtherMaterials, btnWriteAReview, flashcard, generatenotes, help,
          ivFav, layoutAds, layoutShimmer, llDownload, binding_llNoData, llPremium, llReadBook,
          llReportBook, nsView, progressHome, publicnotes, ratingView, rlRelatedSection,
          rvRelatedBook, studylist, binding_toolbarMain, tvBookName, tvBookPrice, tvBookView,
          tvByAuthor, tvFileSize, tvRateAvg, tvRateTotalReviews, wvBookDesc);
    }
    // Converts the numeric id to its full resource name (package, type and entry) so the message
    // says which view was absent. The String can reuse the name missingId because labels and
    // variables live in separate namespaces in Java.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
