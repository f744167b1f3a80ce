/*
 * Gives typed access to the views of the downloaded-files screen. Both inflate overloads build the
 * tree from R.layout.activity_downloaded_files and then call bind. bind finds nineteen views by
 * id, takes the top-level view as root, and passes all of them to the private constructor. Every
 * field is final and set once, so a finished binding keeps the same views for its whole life. If
 * any required id is missing, no binding is built and a NullPointerException names that id.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.mirovan.studyhub.R;

public final class ActivityDownloadedFilesBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public root field, since bind casts one
   * rootView for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialCardView cardFolderInfo;

  @NonNull
  public final Chip chipAll;

  @NonNull
  public final Chip chipAssignment;

  @NonNull
  public final Chip chipCats;

  @NonNull
  public final Chip chipExams;

  @NonNull
  public final Chip chipGeneral;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipHandwritten;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View chipIndicator;

  @NonNull
  public final Chip chipShortNotes;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id. It is the layout's top-level CoordinatorLayout, cast from the view given
   * to bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final HorizontalScrollView scrollChips;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvFolderInfo;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields is ever
   * null.
   */
  private ActivityDownloadedFilesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialCardView cardFolderInfo,
      @NonNull Chip chipAll, @NonNull Chip chipAssignment, @NonNull Chip chipCats,
      @NonNull Chip chipExams, @NonNull Chip chipGeneral, @NonNull ChipGroup chipGroup,
      @NonNull Chip chipHandwritten, @NonNull View chipIndicator, @NonNull Chip chipShortNotes,
      @NonNull LinearLayout layoutEmpty, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull CoordinatorLayout root,
      @NonNull HorizontalScrollView scrollChips, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvEmptyMessage, @NonNull TextView tvEmptyTitle,
      @NonNull TextView tvFolderInfo) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardFolderInfo = cardFolderInfo;
    this.chipAll = chipAll;
    this.chipAssignment = chipAssignment;
    this.chipCats = chipCats;
    this.chipExams = chipExams;
    this.chipGeneral = chipGeneral;
    this.chipGroup = chipGroup;
    this.chipHandwritten = chipHandwritten;
    this.chipIndicator = chipIndicator;
    this.chipShortNotes = chipShortNotes;
    this.layoutEmpty = layoutEmpty;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.root = root;
    this.scrollChips = scrollChips;
    this.toolbar = toolbar;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvFolderInfo = tvFolderInfo;
  }

  /**
   * Returns the top of the tree that was inflated or passed to bind. The covariant return type
   * saves callers a cast from View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout params are then not resolved
   * against any container.
   */
  @NonNull
  public static ActivityDownloadedFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadedFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while attaching
    // nothing yet. Attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_downloaded_files, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to parent before bind runs. If bind throws, root stays attached to parent.
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a CoordinatorLayout holding all nineteen ids, whether
   * it came from inflate or from elsewhere.
   */
  @NonNull
  public static ActivityDownloadedFilesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // A break from this labeled block skips the return and falls through to the throw. At that
    // point id still holds the id that was not found.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cardFolderInfo;
      MaterialCardView cardFolderInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardFolderInfo == null) {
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

      id = R.id.chipCats;
      Chip chipCats = ViewBindings.findChildViewById(rootView, id);
      if (chipCats == null) {
        break missingId;
      }

      id = R.id.chipExams;
      Chip chipExams = ViewBindings.findChildViewById(rootView, id);
      if (chipExams == null) {
        break missingId;
      }

      id = R.id.chipGeneral;
      Chip chipGeneral = ViewBindings.findChildViewById(rootView, id);
      if (chipGeneral == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chipHandwritten;
      Chip chipHandwritten = ViewBindings.findChildViewById(rootView, id);
      if (chipHandwritten == null) {
        break missingId;
      }

      id = R.id.chipIndicator;
      View chipIndicator = ViewBindings.findChildViewById(rootView, id);
      if (chipIndicator == null) {
        break missingId;
      }

      id = R.id.chipShortNotes;
      Chip chipShortNotes = ViewBindings.findChildViewById(rootView, id);
      if (chipShortNotes == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A cast, not a lookup. A root that is not a CoordinatorLayout fails here with
      // ClassCastException, and only once the fourteen lookups above have all succeeded.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.scrollChips;
      HorizontalScrollView scrollChips = ViewBindings.findChildViewById(rootView, id);
      if (scrollChips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvFolderInfo;
      TextView tvFolderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderInfo == null) {
        break missingId;
      }

      // The rootView cast here repeats the earlier one, so the private rootView field and the
      // public root field hold one reference.
      return new ActivityDownloadedFilesBinding((CoordinatorLayout) rootView, appBar,
          cardFolderInfo, chipAll, chipAssignment, chipCats, chipExams, chipGeneral, chipGroup,
          chipHandwritten, chipIndicator, chipShortNotes, layoutEmpty, progressBar, recyclerView,
          root, scrollChips, toolbar, tvEmptyMessage, tvEmptyTitle, tvFolderInfo);
    }
    // getResourceName turns the int id into its full name, ending in the id's own name, such as
    // ":id/tvFolderInfo".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only when a lookup returned null. The message carries the resolved name, not the raw
    // number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
