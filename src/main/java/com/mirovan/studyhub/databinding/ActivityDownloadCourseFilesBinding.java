/*
 * Binds the views of the course files screen layout to typed final fields, so callers can reach
 * them without their own lookups. The inflate overloads build the tree from
 * R.layout.activity_download_course_files and hand the root to bind. bind resolves each required
 * view by id in a fixed order and throws naming the first one missing. It then passes every view
 * to the private constructor in one call. Each field is set once when the binding is created and
 * is never reassigned.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mirovan.studyhub.R;

public final class ActivityDownloadCourseFilesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btnClearSearch;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final MaterialButton btnReadFilterAll;

  @NonNull
  public final MaterialButton btnReadFilterRead;

  @NonNull
  public final MaterialButton btnReadFilterUnread;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final MaterialButton btnViewMode;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivFolderIcon;

  /**
   * Filled from the root view by a cast in bind, not by an id search, so it is identical to
   * getRoot().
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView rvCourseFiles;

  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final MaterialCardView selectionActionBar;

  @NonNull
  public final ExtendedFloatingActionButton studylist;

  /**
   * Found by its own id, independently of btnReadFilterAll, btnReadFilterRead and
   * btnReadFilterUnread, which each get a separate lookup and field.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleReadFilter;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvFileCount;

  @NonNull
  public final TextView tvSelectionCount;

  /**
   * Only bind calls this, after all twenty-one views have been found, so no argument is
   * null-checked here.
   */
  private ActivityDownloadCourseFilesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton btnClearSearch,
      @NonNull ImageButton btnDelete, @NonNull MaterialButton btnReadFilterAll,
      @NonNull MaterialButton btnReadFilterRead, @NonNull MaterialButton btnReadFilterUnread,
      @NonNull ImageButton btnShare, @NonNull MaterialButton btnViewMode,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull EditText etSearch,
      @NonNull ImageView ivFolderIcon, @NonNull CoordinatorLayout main,
      @NonNull LinearLayout noDataLayout, @NonNull RecyclerView rvCourseFiles,
      @NonNull MaterialCardView searchCard, @NonNull MaterialCardView selectionActionBar,
      @NonNull ExtendedFloatingActionButton studylist,
      @NonNull MaterialButtonToggleGroup toggleReadFilter, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvFileCount, @NonNull TextView tvSelectionCount) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnClearSearch = btnClearSearch;
    this.btnDelete = btnDelete;
    this.btnReadFilterAll = btnReadFilterAll;
    this.btnReadFilterRead = btnReadFilterRead;
    this.btnReadFilterUnread = btnReadFilterUnread;
    this.btnShare = btnShare;
    this.btnViewMode = btnViewMode;
    this.collapsingToolbar = collapsingToolbar;
    this.etSearch = etSearch;
    this.ivFolderIcon = ivFolderIcon;
    this.main = main;
    this.noDataLayout = noDataLayout;
    this.rvCourseFiles = rvCourseFiles;
    this.searchCard = searchCard;
    this.selectionActionBar = selectionActionBar;
    this.studylist = studylist;
    this.toggleReadFilter = toggleReadFilter;
    this.toolbar = toolbar;
    this.tvFileCount = tvFileCount;
    this.tvSelectionCount = tvSelectionCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadCourseFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadCourseFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the container's
    // layout params while deferring any attach to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_download_course_files, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadCourseFilesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups below run in a fixed order. The first null result exits this block, skips the
    // constructor call and leaves id pointing at that view for the error message.
    missingId: {
      // id is updated before each search. Example: if appBarLayout is found but btnClearSearch is
      // not, the block exits with id equal to R.id.btnClearSearch.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnClearSearch;
      ImageButton btnClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearch == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnReadFilterAll;
      MaterialButton btnReadFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (btnReadFilterAll == null) {
        break missingId;
      }

      id = R.id.btnReadFilterRead;
      MaterialButton btnReadFilterRead = ViewBindings.findChildViewById(rootView, id);
      if (btnReadFilterRead == null) {
        break missingId;
      }

      id = R.id.btnReadFilterUnread;
      MaterialButton btnReadFilterUnread = ViewBindings.findChildViewById(rootView, id);
      if (btnReadFilterUnread == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnViewMode;
      MaterialButton btnViewMode = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMode == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivFolderIcon;
      ImageView ivFolderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFolderIcon == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root of any other type throws
      // ClassCastException before the remaining ids are checked.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      // The resource id uses the snake-case name no_data_layout while the field is camel-case.
      // Renaming the id in the layout requires changing this reference.
      id = R.id.no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.rvCourseFiles;
      RecyclerView rvCourseFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseFiles == null) {
        break missingId;
      }

      id = R.id.searchCard;
      MaterialCardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.selectionActionBar;
      MaterialCardView selectionActionBar = ViewBindings.findChildViewById(rootView, id);
      if (selectionActionBar == null) {
        break missingId;
      }

      id = R.id.studylist;
      ExtendedFloatingActionButton studylist = ViewBindings.findChildViewById(rootView, id);
      if (studylist == null) {
        break missingId;
      }

      id = R.id.toggleReadFilter;
      MaterialButtonToggleGroup toggleReadFilter = ViewBindings.findChildViewById(rootView, id);
      if (toggleReadFilter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFileCount;
      TextView tvFileCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFileCount == null) {
        break missingId;
      }

      // Last required lookup; reaching the line after this check means every field value is
      // non-null.
      id = R.id.tvSelectionCount;
      TextView tvSelectionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionCount == null) {
        break missingId;
      }

      // The root is cast again here for the rootView parameter, and main passes the same object a
      // second time.
      return new ActivityDownloadCourseFilesBinding((CoordinatorLayout) rootView, appBarLayout,
          btnClearSearch, btnDelete, btnReadFilterAll, btnReadFilterRead, btnReadFilterUnread,
          btnShare, btnViewMode, collapsingToolbar, etSearch, ivFolderIcon, main, noDataLayout,
          rvCourseFiles, searchCard, selectionActionBar, studylist, toggleReadFilter, toolbar,
          tvFileCount, tvSelectionCount);
    }
    // Resolves the failing id to its "package:type/entry" resource name so the exception names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException with the view's name, so bind never returns a binding with
    // missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
