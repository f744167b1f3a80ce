/*
 * Gives typed access to the views of the activity_study_list layout so callers need no repeated id
 * lookups. Either inflate overload creates the layout and passes its root to bind. bind finds
 * every required child by id, wraps the two included sub-layouts in their own binding objects, and
 * hands everything to the private constructor. If any required id is absent, no binding is
 * returned; bind throws a NullPointerException that names the first missing id. Every field is
 * final, so a binding stays tied to the one view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mirovan.studyhub.R;

public final class ActivityStudyListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind casts whatever view it receives to
   * ConstraintLayout, so a root of any other class fails there with a ClassCastException before
   * the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chipAll;

  @NonNull
  public final ChipGroup chipGroupFilters;

  @NonNull
  public final Chip chipItems;

  @NonNull
  public final Chip chipNotes;

  @NonNull
  public final Chip chipPublic;

  @NonNull
  public final FloatingActionButton fabAddFolder;

  @NonNull
  public final LinearLayout folderFileInfor;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView ivMoreMenu1;

  @NonNull
  public final CircularImageView ivUser;

  @NonNull
  public final MaterialCardView marketTools;

  /**
   * Holds a binding object rather than a view. bind finds the no_data_layout view and passes it to
   * StudylistFolderNoDataBinding.bind, so the included layout's children are reached through this
   * field.
   */
  @NonNull
  public final StudylistFolderNoDataBinding noDataLayout;

  @NonNull
  public final LinearLayout postitem;

  @NonNull
  public final LinearLayout profilecard;

  @NonNull
  public final RecyclerView recyclerViewFolders;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final SignInButton signInButton;

  /**
   * Like noDataLayout, this is a nested binding built from the toolbar_main view. It is not the
   * view itself.
   */
  @NonNull
  public final StudylistRowToolbarBinding toolbarMain;

  @NonNull
  public final TextView tvFolderCount;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvProfileEmail;

  @NonNull
  public final TextView tvProfileName;

  /**
   * Private, so bind is the only way to build an instance. Every field therefore comes from a
   * lookup that already returned non-null.
   */
  private ActivityStudyListBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chipAll,
      @NonNull ChipGroup chipGroupFilters, @NonNull Chip chipItems, @NonNull Chip chipNotes,
      @NonNull Chip chipPublic, @NonNull FloatingActionButton fabAddFolder,
      @NonNull LinearLayout folderFileInfor, @NonNull TextView info, @NonNull ImageView ivMoreMenu1,
      @NonNull CircularImageView ivUser, @NonNull MaterialCardView marketTools,
      @NonNull StudylistFolderNoDataBinding noDataLayout, @NonNull LinearLayout postitem,
      @NonNull LinearLayout profilecard, @NonNull RecyclerView recyclerViewFolders,
      @NonNull ImageButton searchButton, @NonNull EditText searchInput,
      @NonNull LinearLayout searchLayout, @NonNull SignInButton signInButton,
      @NonNull StudylistRowToolbarBinding toolbarMain, @NonNull TextView tvFolderCount,
      @NonNull TextView tvGreeting, @NonNull TextView tvProfileEmail,
      @NonNull TextView tvProfileName) {
    this.rootView = rootView;
    this.chipAll = chipAll;
    this.chipGroupFilters = chipGroupFilters;
    this.chipItems = chipItems;
    this.chipNotes = chipNotes;
    this.chipPublic = chipPublic;
    this.fabAddFolder = fabAddFolder;
    this.folderFileInfor = folderFileInfor;
    this.info = info;
    this.ivMoreMenu1 = ivMoreMenu1;
    this.ivUser = ivUser;
    this.marketTools = marketTools;
    this.noDataLayout = noDataLayout;
    this.postitem = postitem;
    this.profilecard = profilecard;
    this.recyclerViewFolders = recyclerViewFolders;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.signInButton = signInButton;
    this.toolbarMain = toolbarMain;
    this.tvFolderCount = tvFolderCount;
    this.tvGreeting = tvGreeting;
    this.tvProfileEmail = tvProfileEmail;
    this.tvProfileName = tvProfileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root gets no layout params from any parent and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params. With
    // true, LayoutInflater would return the parent instead of the layout root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_study_list, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true; calling addView on a null
      // parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. The
    // lookups run in a fixed order and stop at the first missing view, so only that one is
    // reported even when several are absent.
    missingId: {
      id = R.id.chipAll;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // none has this id. The null check is what turns a missing view into the error below.
      Chip chipAll = ViewBindings.findChildViewById(rootView, id);
      if (chipAll == null) {
        break missingId;
      }

      id = R.id.chipGroupFilters;
      ChipGroup chipGroupFilters = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupFilters == null) {
        break missingId;
      }

      id = R.id.chipItems;
      Chip chipItems = ViewBindings.findChildViewById(rootView, id);
      if (chipItems == null) {
        break missingId;
      }

      id = R.id.chipNotes;
      Chip chipNotes = ViewBindings.findChildViewById(rootView, id);
      if (chipNotes == null) {
        break missingId;
      }

      id = R.id.chipPublic;
      Chip chipPublic = ViewBindings.findChildViewById(rootView, id);
      if (chipPublic == null) {
        break missingId;
      }

      id = R.id.fab_add_folder;
      FloatingActionButton fabAddFolder = ViewBindings.findChildViewById(rootView, id);
      if (fabAddFolder == null) {
        break missingId;
      }

      id = R.id.folder_file_infor;
      LinearLayout folderFileInfor = ViewBindings.findChildViewById(rootView, id);
      if (folderFileInfor == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ivMoreMenu1;
      ImageView ivMoreMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreMenu1 == null) {
        break missingId;
      }

      id = R.id.ivUser;
      CircularImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.market_tools;
      MaterialCardView marketTools = ViewBindings.findChildViewById(rootView, id);
      if (marketTools == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // Runs only after no_data_layout is found. The nested class then binds the views inside the
      // included layout.
      StudylistFolderNoDataBinding binding_noDataLayout = StudylistFolderNoDataBinding.bind(noDataLayout);

      id = R.id.postitem;
      LinearLayout postitem = ViewBindings.findChildViewById(rootView, id);
      if (postitem == null) {
        break missingId;
      }

      id = R.id.profilecard;
      LinearLayout profilecard = ViewBindings.findChildViewById(rootView, id);
      if (profilecard == null) {
        break missingId;
      }

      id = R.id.recyclerView_folders;
      RecyclerView recyclerViewFolders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFolders == null) {
        break missingId;
      }

      id = R.id.search_button;
      ImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      SignInButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Same pattern as the no-data layout: the found toolbar_main view is wrapped in its own
      // binding before construction.
      StudylistRowToolbarBinding binding_toolbarMain = StudylistRowToolbarBinding.bind(toolbarMain);

      id = R.id.tvFolderCount;
      TextView tvFolderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderCount == null) {
        break missingId;
      }

      id = R.id.tvGreeting;
      TextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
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

      // Reached only when all lookups succeeded. The cast here is where a root that is not a
      // ConstraintLayout fails.
      return new ActivityStudyListBinding((ConstraintLayout) rootView, chipAll, chipGroupFilters,
          chipItems, chipNotes, chipPublic, fabAddFolder, folderFileInfor, info, ivMoreMenu1, ivUser,
          marketTools, binding_noDataLayout, postitem, profilecard, recyclerViewFolders, searchButton,
          searchInput, searchLayout, signInButton, binding_toolbarMain, tvFolderCount, tvGreeting,
          tvProfileEmail, tvProfileName);
    }
    // Example: if chipAll is found but chipGroupFilters is not, id still equals
    // R.id.chipGroupFilters, and the message reads "Missing required view with ID: " followed by a
    // name of the form package:id/chipGroupFilters.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
