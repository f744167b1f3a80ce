/*
 * Binds the folder file-list screen layout to typed fields: a list, a pull-to-refresh container, a
 * toolbar, an empty-state panel, an animation view, a floating menu and six floating buttons.
 * Callers use either inflate overload, which inflates the layout and hands the new root to bind,
 * or call bind directly on a view that is already inflated. bind looks up every child by ID, fails
 * on the first one that is absent, and only then builds the object. After that every field is
 * final and non-null, and getRoot returns the view to pass to setContentView or to attach
 * elsewhere.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.MaterialToolbar;
import com.mirovan.studyhub.R;

public final class ActivityFolderWiseFileBinding implements ViewBinding {
  /**
   * Same object as main, because bind uses the one rootView argument for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FloatingActionButton fabdateasc;

  @NonNull
  public final FloatingActionButton fabdatedesc;

  @NonNull
  public final FloatingActionButton fabnameasc;

  @NonNull
  public final FloatingActionButton fabnamedesc;

  @NonNull
  public final FloatingActionButton fabsizeasc;

  @NonNull
  public final FloatingActionButton fabsizedesc;

  @NonNull
  public final LinearLayout folderFileNoRecord;

  @NonNull
  public final LinearLayout linearLayoutPdfView;

  /**
   * Not a looked-up child: bind fills this with the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FloatingActionMenu menuMain;

  @NonNull
  public final RecyclerView recyclerviewList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbarFolderWise;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that no argument
   * is null.
   */
  private ActivityFolderWiseFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FloatingActionButton fabdateasc,
      @NonNull FloatingActionButton fabdatedesc, @NonNull FloatingActionButton fabnameasc,
      @NonNull FloatingActionButton fabnamedesc, @NonNull FloatingActionButton fabsizeasc,
      @NonNull FloatingActionButton fabsizedesc, @NonNull LinearLayout folderFileNoRecord,
      @NonNull LinearLayout linearLayoutPdfView, @NonNull ConstraintLayout main,
      @NonNull FloatingActionMenu menuMain, @NonNull RecyclerView recyclerviewList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialToolbar toolbarFolderWise) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.fabdateasc = fabdateasc;
    this.fabdatedesc = fabdatedesc;
    this.fabnameasc = fabnameasc;
    this.fabnamedesc = fabnamedesc;
    this.fabsizeasc = fabsizeasc;
    this.fabsizedesc = fabsizedesc;
    this.folderFileNoRecord = folderFileNoRecord;
    this.linearLayoutPdfView = linearLayoutPdfView;
    this.main = main;
    this.menuMain = menuMain;
    this.recyclerviewList = recyclerviewList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarFolderWise = toolbarFolderWise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * to anything.
   */
  @NonNull
  public static ActivityFolderWiseFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderWiseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to addView below because inflate with attach set to true returns the parent rather than
    // the new root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_folder_wise_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in field order. The id variable is updated before each lookup, so it always
   * names the lookup that just ran.
   */
  @NonNull
  public static ActivityFolderWiseFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Worked case: if animation_view is found but fabdateasc is not, id still holds
    // R.id.fabdateasc when the break runs, so the exception below names fabdateasc, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.fabdateasc;
      FloatingActionButton fabdateasc = ViewBindings.findChildViewById(rootView, id);
      if (fabdateasc == null) {
        break missingId;
      }

      id = R.id.fabdatedesc;
      FloatingActionButton fabdatedesc = ViewBindings.findChildViewById(rootView, id);
      if (fabdatedesc == null) {
        break missingId;
      }

      id = R.id.fabnameasc;
      FloatingActionButton fabnameasc = ViewBindings.findChildViewById(rootView, id);
      if (fabnameasc == null) {
        break missingId;
      }

      id = R.id.fabnamedesc;
      FloatingActionButton fabnamedesc = ViewBindings.findChildViewById(rootView, id);
      if (fabnamedesc == null) {
        break missingId;
      }

      id = R.id.fabsizeasc;
      FloatingActionButton fabsizeasc = ViewBindings.findChildViewById(rootView, id);
      if (fabsizeasc == null) {
        break missingId;
      }

      id = R.id.fabsizedesc;
      FloatingActionButton fabsizedesc = ViewBindings.findChildViewById(rootView, id);
      if (fabsizedesc == null) {
        break missingId;
      }

      id = R.id.folder_file_no_record;
      LinearLayout folderFileNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (folderFileNoRecord == null) {
        break missingId;
      }

      id = R.id.linearLayout_pdfView;
      LinearLayout linearLayoutPdfView = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPdfView == null) {
        break missingId;
      }

      // The root itself is used here instead of being looked up, so this step cannot break out of
      // the block. If the root is not a ConstraintLayout, the cast throws a ClassCastException
      // instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.menu_main;
      FloatingActionMenu menuMain = ViewBindings.findChildViewById(rootView, id);
      if (menuMain == null) {
        break missingId;
      }

      id = R.id.recyclerview_list;
      RecyclerView recyclerviewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_folder_wise;
      MaterialToolbar toolbarFolderWise = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFolderWise == null) {
        break missingId;
      }

      // Reached only when all 13 child lookups have succeeded.
      return new ActivityFolderWiseFileBinding((ConstraintLayout) rootView, animationView,
          fabdateasc, fabdatedesc, fabnameasc, fabnamedesc, fabsizeasc, fabsizedesc,
          folderFileNoRecord, linearLayoutPdfView, main, menuMain, recyclerviewList,
          swipeRefreshLayout, toolbarFolderWise);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // resource name so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
