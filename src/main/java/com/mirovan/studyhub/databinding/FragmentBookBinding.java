/*
 * Holds typed references to the views of the fragment_book layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout with one of the inflate overloads
 * or passes an existing root to bind. Both paths end in bind, which finds every required view
 * under the root and passes them to the private constructor. The result keeps the root and each
 * view in final fields. A single absent view makes binding fail at once, so a binding never holds
 * a null field.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.util.Studyroom_Loader;

public final class FragmentBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView btnStudyListNotes;

  @NonNull
  public final MaterialCardView cardSearchIcon;

  @NonNull
  public final Chip chipAll;

  @NonNull
  public final Chip chipAssignment;

  @NonNull
  public final Chip chipCat;

  @NonNull
  public final ChipGroup chipGroupFilter;

  @NonNull
  public final Chip chipNotes;

  @NonNull
  public final Chip chipPastPapers;

  @NonNull
  public final Chip chipShortNotes;

  @NonNull
  public final HorizontalScrollView filterScroll;

  @NonNull
  public final FrameLayout frameAiTools;

  @NonNull
  public final ImageView ivStudyListArrow;

  /**
   * Holds the binding for the included no-data layout, not the raw view. bind passes the view it
   * finds for llNoData to NoDataFoundBinding.bind and stores what that returns.
   */
  @NonNull
  public final NoDataFoundBinding llNoData;

  @NonNull
  public final Studyroom_Loader progressHome;

  @NonNull
  public final RecyclerView rvCat;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvSearchResultsCount;

  @NonNull
  public final TextView tvStudyListSubTitle;

  @NonNull
  public final TextView tvStudyListTitle;

  private FragmentBookBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView btnStudyListNotes, @NonNull MaterialCardView cardSearchIcon,
      @NonNull Chip chipAll, @NonNull Chip chipAssignment, @NonNull Chip chipCat,
      @NonNull ChipGroup chipGroupFilter, @NonNull Chip chipNotes, @NonNull Chip chipPastPapers,
      @NonNull Chip chipShortNotes, @NonNull HorizontalScrollView filterScroll,
      @NonNull FrameLayout frameAiTools, @NonNull ImageView ivStudyListArrow,
      @NonNull NoDataFoundBinding llNoData, @NonNull Studyroom_Loader progressHome,
      @NonNull RecyclerView rvCat, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView tvSearchResultsCount, @NonNull TextView tvStudyListSubTitle,
      @NonNull TextView tvStudyListTitle) {
    this.rootView = rootView;
    this.btnStudyListNotes = btnStudyListNotes;
    this.cardSearchIcon = cardSearchIcon;
    this.chipAll = chipAll;
    this.chipAssignment = chipAssignment;
    this.chipCat = chipCat;
    this.chipGroupFilter = chipGroupFilter;
    this.chipNotes = chipNotes;
    this.chipPastPapers = chipPastPapers;
    this.chipShortNotes = chipShortNotes;
    this.filterScroll = filterScroll;
    this.frameAiTools = frameAiTools;
    this.ivStudyListArrow = ivStudyListArrow;
    this.llNoData = llNoData;
    this.progressHome = progressHome;
    this.rvCat = rvCat;
    this.shimmerLayout = shimmerLayout;
    this.tvSearchResultsCount = tvSearchResultsCount;
    this.tvStudyListSubTitle = tvStudyListSubTitle;
    this.tvStudyListTitle = tvStudyListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root with its concrete RelativeLayout type, narrowing the View return
    // declared by ViewBinding so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot as false, because with true LayoutInflater returns the parent
    // instead of the layout root and bind would search the wrong view. The parent is still passed
    // so it can supply the root's layout params.
    View root = inflater.inflate(R.layout.fragment_book, parent, false);
    if (attachToParent) {
      // Attaches by hand here, so attachToParent true needs a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id always holds the resource that was just looked up, so after a break it names the first
    // absent view in the fixed order below. If chipCat and rvCat are both absent, only chipCat is
    // reported.
    missingId: {
      id = R.id.btnStudyListNotes;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. The check below turns that null into a break.
      MaterialCardView btnStudyListNotes = ViewBindings.findChildViewById(rootView, id);
      if (btnStudyListNotes == null) {
        break missingId;
      }

      id = R.id.cardSearchIcon;
      MaterialCardView cardSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardSearchIcon == null) {
        break missingId;
      }

      id = R.id.chipAll;
      Chip chipAll = ViewBindings.findChildViewById(rootView, id);
      if (chipAll == null) {
        break missingId;
      }

      id = R.id.chipAssignment;
      Chip chipAssignment = ViewBindings.findChildViewById(rootView, id);
      if (chipAssignment == null) {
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

      id = R.id.chipShortNotes;
      Chip chipShortNotes = ViewBindings.findChildViewById(rootView, id);
      if (chipShortNotes == null) {
        break missingId;
      }

      id = R.id.filterScroll;
      HorizontalScrollView filterScroll = ViewBindings.findChildViewById(rootView, id);
      if (filterScroll == null) {
        break missingId;
      }

      id = R.id.frameAiTools;
      FrameLayout frameAiTools = ViewBindings.findChildViewById(rootView, id);
      if (frameAiTools == null) {
        break missingId;
      }

      id = R.id.ivStudyListArrow;
      ImageView ivStudyListArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyListArrow == null) {
        break missingId;
      }

      id = R.id.llNoData;
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      // Wrapping comes right after the null check, so NoDataFoundBinding.bind only ever receives a
      // view that was found.
      NoDataFoundBinding binding_llNoData = NoDataFoundBinding.bind(llNoData);

      id = R.id.progressHome;
      Studyroom_Loader progressHome = ViewBindings.findChildViewById(rootView, id);
      if (progressHome == null) {
        break missingId;
      }

      id = R.id.rvCat;
      RecyclerView rvCat = ViewBindings.findChildViewById(rootView, id);
      if (rvCat == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvSearchResultsCount;
      TextView tvSearchResultsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultsCount == null) {
        break missingId;
      }

      id = R.id.tvStudyListSubTitle;
      TextView tvStudyListSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyListSubTitle == null) {
        break missingId;
      }

      id = R.id.tvStudyListTitle;
      TextView tvStudyListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyListTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The cast of rootView happens here, after
      // every child has been found.
      return new FragmentBookBinding((RelativeLayout) rootView, btnStudyListNotes, cardSearchIcon,
          chipAll, chipAssignment, chipCat, chipGroupFilter, chipNotes, chipPastPapers,
          chipShortNotes, filterScroll, frameAiTools, ivStudyListArrow, binding_llNoData,
          progressHome, rvCat, shimmerLayout, tvSearchResultsCount, tvStudyListSubTitle,
          tvStudyListTitle);
    }
    // getResourceName returns the full package:type/entry form, so a missing chipCat gives a
    // message ending in id/chipCat.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so callers never receive a binding with unset
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
