/*
 * Gives typed, non-null references to the views of the activity_create_study_list_enhanced layout
 * so callers avoid repeated id lookups. Both inflate overloads funnel into bind, which looks up
 * each required view by id beneath the root, stops at the first one that is absent, and only when
 * all are present hands them to the private constructor. The root CoordinatorLayout is reached by
 * a cast rather than a lookup, and the toolbar entry is wrapped in a nested RowToolbarBinding.
 * Instances come only from inflate or bind, so every public field is set before the object reaches
 * a caller.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.mirovan.studyhub.R;

/**
 * Binding for the layout with ID R.layout.activity_create_study_list_enhanced.
 */
public final class ActivityCreateStudyListEnhancedBinding implements ViewBinding {
  /**
   * Private copy of the root, the same object as the public field main; getRoot returns it with
   * the narrower CoordinatorLayout type instead of plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Set only by the private constructor, so these final fields are all non-null once an instance
   * exists, because bind never constructs while any lookup has failed.
   */
  @NonNull
  public final MaterialButton btnAddFiles;

  @NonNull
  public final MaterialButton btnCreate;

  @NonNull
  public final ImageView checkBlue;

  @NonNull
  public final ImageView checkGray;

  @NonNull
  public final ImageView checkGreen;

  @NonNull
  public final ImageView checkOrange;

  @NonNull
  public final ImageView checkPink;

  @NonNull
  public final ImageView checkPurple;

  @NonNull
  public final ImageView checkRed;

  @NonNull
  public final ImageView checkTeal;

  /**
   * The eight color cards and the eight check images above are independent fields; nothing in this
   * class ties a card to its check image, so any pairing lives in the code that uses the binding.
   */
  @NonNull
  public final CardView colorBlue;

  @NonNull
  public final CardView colorGray;

  @NonNull
  public final CardView colorGreen;

  @NonNull
  public final CardView colorOrange;

  @NonNull
  public final CardView colorPink;

  @NonNull
  public final CardView colorPurple;

  @NonNull
  public final CardView colorRed;

  @NonNull
  public final CardView colorTeal;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final GridLayout gridColors;

  @NonNull
  public final ImageView ivFolderPreview;

  @NonNull
  public final LinearLayout layoutFiles;

  @NonNull
  public final LinearLayout layoutNoFiles;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it is the same
   * CoordinatorLayout that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final SwitchMaterial switchPublic;

  /**
   * Holds the nested RowToolbarBinding built from the view with id toolbar, not that view itself.
   */
  @NonNull
  public final RowToolbarBinding toolbar;

  @NonNull
  public final TextView tvFileCount;

  @NonNull
  public final TextView tvFolderTitle;

  /**
   * Private so that only bind can construct it; each argument is stored unchanged, and bind passes
   * them in declaration order, so adding a view means editing the field list, this signature and
   * the call in bind together.
   */
  private ActivityCreateStudyListEnhancedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAddFiles, @NonNull MaterialButton btnCreate,
      @NonNull ImageView checkBlue, @NonNull ImageView checkGray, @NonNull ImageView checkGreen,
      @NonNull ImageView checkOrange, @NonNull ImageView checkPink, @NonNull ImageView checkPurple,
      @NonNull ImageView checkRed, @NonNull ImageView checkTeal, @NonNull CardView colorBlue,
      @NonNull CardView colorGray, @NonNull CardView colorGreen, @NonNull CardView colorOrange,
      @NonNull CardView colorPink, @NonNull CardView colorPurple, @NonNull CardView colorRed,
      @NonNull CardView colorTeal, @NonNull TextInputEditText etDescription,
      @NonNull TextInputEditText etTitle, @NonNull GridLayout gridColors,
      @NonNull ImageView ivFolderPreview, @NonNull LinearLayout layoutFiles,
      @NonNull LinearLayout layoutNoFiles, @NonNull CoordinatorLayout main,
      @NonNull ProgressBar progressBar, @NonNull Spinner spinnerCategory,
      @NonNull SwitchMaterial switchPublic, @NonNull RowToolbarBinding toolbar,
      @NonNull TextView tvFileCount, @NonNull TextView tvFolderTitle) {
    this.rootView = rootView;
    this.btnAddFiles = btnAddFiles;
    this.btnCreate = btnCreate;
    this.checkBlue = checkBlue;
    this.checkGray = checkGray;
    this.checkGreen = checkGreen;
    this.checkOrange = checkOrange;
    this.checkPink = checkPink;
    this.checkPurple = checkPurple;
    this.checkRed = checkRed;
    this.checkTeal = checkTeal;
    this.colorBlue = colorBlue;
    this.colorGray = colorGray;
    this.colorGreen = colorGreen;
    this.colorOrange = colorOrange;
    this.colorPink = colorPink;
    this.colorPurple = colorPurple;
    this.colorRed = colorRed;
    this.colorTeal = colorTeal;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.gridColors = gridColors;
    this.ivFolderPreview = ivFolderPreview;
    this.layoutFiles = layoutFiles;
    this.layoutNoFiles = layoutNoFiles;
    this.main = main;
    this.progressBar = progressBar;
    this.spinnerCategory = spinnerCategory;
    this.switchPublic = switchPublic;
    this.toolbar = toolbar;
    this.tvFileCount = tvFileCount;
    this.tvFolderTitle = tvFolderTitle;
  }

  /**
   * Returns the root that bind received, which is also the main field.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateStudyListEnhancedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateStudyListEnhancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching: passing parent still lets the
    // inflater build the root's layout params from it, and adding it separately keeps root as the
    // returned view instead of parent.
    View root = inflater.inflate(R.layout.activity_create_study_list_enhanced, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateStudyListEnhancedBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in this fixed order and stop at the first null, so only the earliest missing
    // view is reported and later views are never searched; for example, if both btnCreate and
    // etTitle are missing, the message names btnCreate.
    missingId: {
      id = R.id.btnAddFiles;
      // findChildViewById searches only beneath rootView, not rootView itself, and returns null
      // instead of throwing when nothing matches.
      MaterialButton btnAddFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFiles == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      MaterialButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.checkBlue;
      ImageView checkBlue = ViewBindings.findChildViewById(rootView, id);
      if (checkBlue == null) {
        break missingId;
      }

      id = R.id.checkGray;
      ImageView checkGray = ViewBindings.findChildViewById(rootView, id);
      if (checkGray == null) {
        break missingId;
      }

      id = R.id.checkGreen;
      ImageView checkGreen = ViewBindings.findChildViewById(rootView, id);
      if (checkGreen == null) {
        break missingId;
      }

      id = R.id.checkOrange;
      ImageView checkOrange = ViewBindings.findChildViewById(rootView, id);
      if (checkOrange == null) {
        break missingId;
      }

      id = R.id.checkPink;
      ImageView checkPink = ViewBindings.findChildViewById(rootView, id);
      if (checkPink == null) {
        break missingId;
      }

      id = R.id.checkPurple;
      ImageView checkPurple = ViewBindings.findChildViewById(rootView, id);
      if (checkPurple == null) {
        break missingId;
      }

      id = R.id.checkRed;
      ImageView checkRed = ViewBindings.findChildViewById(rootView, id);
      if (checkRed == null) {
        break missingId;
      }

      id = R.id.checkTeal;
      ImageView checkTeal = ViewBindings.findChildViewById(rootView, id);
      if (checkTeal == null) {
        break missingId;
      }

      id = R.id.colorBlue;
      CardView colorBlue = ViewBindings.findChildViewById(rootView, id);
      if (colorBlue == null) {
        break missingId;
      }

      id = R.id.colorGray;
      CardView colorGray = ViewBindings.findChildViewById(rootView, id);
      if (colorGray == null) {
        break missingId;
      }

      id = R.id.colorGreen;
      CardView colorGreen = ViewBindings.findChildViewById(rootView, id);
      if (colorGreen == null) {
        break missingId;
      }

      id = R.id.colorOrange;
      CardView colorOrange = ViewBindings.findChildViewById(rootView, id);
      if (colorOrange == null) {
        break missingId;
      }

      id = R.id.colorPink;
      CardView colorPink = ViewBindings.findChildViewById(rootView, id);
      if (colorPink == null) {
        break missingId;
      }

      id = R.id.colorPurple;
      CardView colorPurple = ViewBindings.findChildViewById(rootView, id);
      if (colorPurple == null) {
        break missingId;
      }

      id = R.id.colorRed;
      CardView colorRed = ViewBindings.findChildViewById(rootView, id);
      if (colorRed == null) {
        break missingId;
      }

      id = R.id.colorTeal;
      CardView colorTeal = ViewBindings.findChildViewById(rootView, id);
      if (colorTeal == null) {
        break missingId;
      }

      id = R.id.etDescription;
      TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etTitle;
      TextInputEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.gridColors;
      GridLayout gridColors = ViewBindings.findChildViewById(rootView, id);
      if (gridColors == null) {
        break missingId;
      }

      id = R.id.ivFolderPreview;
      ImageView ivFolderPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivFolderPreview == null) {
        break missingId;
      }

      id = R.id.layoutFiles;
      LinearLayout layoutFiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutFiles == null) {
        break missingId;
      }

      id = R.id.layoutNoFiles;
      LinearLayout layoutNoFiles = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoFiles == null) {
        break missingId;
      }

      // Taken by a cast rather than a lookup, after the first 24 views have been found; a root
      // that is not a CoordinatorLayout therefore throws ClassCastException here, but only if no
      // earlier view was missing.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinnerCategory;
      Spinner spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.switchPublic;
      SwitchMaterial switchPublic = ViewBindings.findChildViewById(rootView, id);
      if (switchPublic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as plain View because only RowToolbarBinding.bind consumes it; anything that call
      // throws propagates directly and is not reported through the missingId path.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      RowToolbarBinding binding_toolbar = RowToolbarBinding.bind(toolbar);

      id = R.id.tvFileCount;
      TextView tvFileCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFileCount == null) {
        break missingId;
      }

      id = R.id.tvFolderTitle;
      TextView tvFolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; rootView is cast again here, so the rootView
      // field and main end up as the same CoordinatorLayout object.
      return new ActivityCreateStudyListEnhancedBinding((CoordinatorLayout) rootView, btnAddFiles,
          btnCreate, checkBlue, checkGray, checkGreen, checkOrange, checkPink, checkPurple,
          checkRed, checkTeal, colorBlue, colorGray, colorGreen, colorOrange, colorPink, colorPurple,
          colorRed, colorTeal, etDescription, etTitle, gridColors, ivFolderPreview, layoutFiles,
          layoutNoFiles, main, progressBar, spinnerCategory, switchPublic, binding_toolbar,
          tvFileCount, tvFolderTitle);
    }
    // Every break comes right after its own assignment, so id is the lookup that failed. The name
    // has the form "package:type/entry", e.g. "com.mirovan.studyhub:id/btnCreate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
