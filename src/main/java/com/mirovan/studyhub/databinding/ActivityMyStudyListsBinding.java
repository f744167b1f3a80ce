/*
 * Binds the activity_my_study_lists layout, whose root is a CoordinatorLayout, to typed fields for
 * its buttons, tabs, swipe-to-refresh list, progress bar and empty state. inflate builds the view
 * tree and passes it to bind, which finds each required view and throws if one is missing. Unlike
 * a flat binding, the view with id toolbar_main is wrapped in its own RowToolbarBinding, so
 * callers reach that toolbar through the nested binding held in toolbarMain.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.mirovan.studyhub.R;

public final class ActivityMyStudyListsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnLearnYouTube;

  @NonNull
  public final FloatingActionButton fabCreate;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * Same object as rootView, exposed as a public field and taken in bind by casting the root, not
   * by id lookup.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding rather than a View; bind builds it with RowToolbarBinding.bind on the
   * toolbar_main view.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  private ActivityMyStudyListsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnLearnYouTube, @NonNull FloatingActionButton fabCreate,
      @NonNull LinearLayout layoutEmpty, @NonNull CoordinatorLayout main,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TabLayout tabLayout,
      @NonNull RowToolbarBinding toolbarMain) {
    this.rootView = rootView;
    this.btnLearnYouTube = btnLearnYouTube;
    this.fabCreate = fabCreate;
    this.layoutEmpty = layoutEmpty;
    this.main = main;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyStudyListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyStudyListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the addView below attaches only when asked, and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_study_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even if the root was already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyStudyListsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Stops at the first missing view and leaves its id in id for the message below.
    missingId: {
      id = R.id.btnLearnYouTube;
      MaterialButton btnLearnYouTube = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnYouTube == null) {
        break missingId;
      }

      id = R.id.fabCreate;
      FloatingActionButton fabCreate = ViewBindings.findChildViewById(rootView, id);
      if (fabCreate == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // Cast rather than looked up, so it has no null check; a root of another type throws
      // ClassCastException.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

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

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The id name uses an underscore while the field is camelCase; the lookup keeps a plain View
      // because it is only handed to the nested binding.
      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Runs only after toolbar_main was found, so RowToolbarBinding.bind receives a non-null
      // view; the binding object it returns, not the raw view, is stored.
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      return new ActivityMyStudyListsBinding((CoordinatorLayout) rootView, btnLearnYouTube,
          fabCreate, layoutEmpty, main, progressBar, recyclerView, swipeRefresh, tabLayout,
          binding_toolbarMain);
    }
    // id still holds the value set just before the failed lookup, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
