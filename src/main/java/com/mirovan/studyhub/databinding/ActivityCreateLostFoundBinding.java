/*
 * Gives typed access to the views of the activity_create_lost_found layout, including a nested
 * binding for its included toolbar. Both inflate methods inflate that layout and pass its root to
 * bind. bind looks up nineteen ids in a fixed order and throws, naming the first id that is
 * absent. Only when all nineteen are found does it build the nested toolbar binding and call the
 * private constructor, so a finished object holds a non-null reference in every field. The fields
 * are final and never change after construction.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.util.Studyroom_Loader;

public final class ActivityCreateLostFoundBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other fields, it needs no lookup, because bind takes it from
   * the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAddImages;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialButton btnTakePhoto;

  @NonNull
  public final Chip chipFound;

  @NonNull
  public final ChipGroup chipGroupType;

  @NonNull
  public final Chip chipLost;

  @NonNull
  public final Chip chipUniversity;

  @NonNull
  public final TextInputEditText etContactInfo;

  @NonNull
  public final TextInputEditText etDate;

  @NonNull
  public final TextInputEditText etDescription;

  /**
   * Declared as an AutoCompleteTextView rather than a TextInputEditText like the other et fields,
   * so a suggestion adapter can be set on it.
   */
  @NonNull
  public final AutoCompleteTextView etLocation;

  @NonNull
  public final TextInputEditText etReward;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final TextInputLayout layoutReward;

  @NonNull
  public final NestedScrollView nsPostLostFoundScroll;

  /**
   * Typed as Studyroom_Loader under the progressBar id; the generic lookup casts on assignment, so
   * a layout entry of another class fails with ClassCastException.
   */
  @NonNull
  public final Studyroom_Loader progressBar;

  @NonNull
  public final RecyclerView rvSelectedImages;

  @NonNull
  public final Spinner spinnerCategory;

  /**
   * Holds the nested binding built from the included toolbar view, not the view itself.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  /**
   * Only bind calls this, once every view has been found and the toolbar binding has been built.
   */
  private ActivityCreateLostFoundBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnAddImages, @NonNull MaterialButton btnSubmit,
      @NonNull MaterialButton btnTakePhoto, @NonNull Chip chipFound,
      @NonNull ChipGroup chipGroupType, @NonNull Chip chipLost, @NonNull Chip chipUniversity,
      @NonNull TextInputEditText etContactInfo, @NonNull TextInputEditText etDate,
      @NonNull TextInputEditText etDescription, @NonNull AutoCompleteTextView etLocation,
      @NonNull TextInputEditText etReward, @NonNull TextInputEditText etTitle,
      @NonNull TextInputLayout layoutReward, @NonNull NestedScrollView nsPostLostFoundScroll,
      @NonNull Studyroom_Loader progressBar, @NonNull RecyclerView rvSelectedImages,
      @NonNull Spinner spinnerCategory, @NonNull RowToolbarBinding toolbarMain) {
    this.rootView = rootView;
    this.btnAddImages = btnAddImages;
    this.btnSubmit = btnSubmit;
    this.btnTakePhoto = btnTakePhoto;
    this.chipFound = chipFound;
    this.chipGroupType = chipGroupType;
    this.chipLost = chipLost;
    this.chipUniversity = chipUniversity;
    this.etContactInfo = etContactInfo;
    this.etDate = etDate;
    this.etDescription = etDescription;
    this.etLocation = etLocation;
    this.etReward = etReward;
    this.etTitle = etTitle;
    this.layoutReward = layoutReward;
    this.nsPostLostFoundScroll = nsPostLostFoundScroll;
    this.progressBar = progressBar;
    this.rvSelectedImages = rvSelectedImages;
    this.spinnerCategory = spinnerCategory;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateLostFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateLostFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind needs; the
    // parent only lends layout params, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_create_lost_found, parent, false);
    // attachToParent set to true requires a non-null parent; the one-argument inflate always
    // passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given root must be a RelativeLayout; it is cast only at the return, after all nineteen
   * lookups, so a missing view is reported before a wrong root type.
   */
  @NonNull
  public static ActivityCreateLostFoundBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // id is updated before each lookup so that a null result leaves it naming the absent view
      // for the message below.
      id = R.id.btnAddImages;
      MaterialButton btnAddImages = ViewBindings.findChildViewById(rootView, id);
      if (btnAddImages == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnTakePhoto;
      MaterialButton btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.chipFound;
      Chip chipFound = ViewBindings.findChildViewById(rootView, id);
      if (chipFound == null) {
        break missingId;
      }

      id = R.id.chipGroupType;
      ChipGroup chipGroupType = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupType == null) {
        break missingId;
      }

      id = R.id.chipLost;
      Chip chipLost = ViewBindings.findChildViewById(rootView, id);
      if (chipLost == null) {
        break missingId;
      }

      id = R.id.chipUniversity;
      Chip chipUniversity = ViewBindings.findChildViewById(rootView, id);
      if (chipUniversity == null) {
        break missingId;
      }

      id = R.id.etContactInfo;
      TextInputEditText etContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (etContactInfo == null) {
        break missingId;
      }

      id = R.id.etDate;
      TextInputEditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etDescription;
      TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etLocation;
      AutoCompleteTextView etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.etReward;
      TextInputEditText etReward = ViewBindings.findChildViewById(rootView, id);
      if (etReward == null) {
        break missingId;
      }

      id = R.id.etTitle;
      TextInputEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.layoutReward;
      TextInputLayout layoutReward = ViewBindings.findChildViewById(rootView, id);
      if (layoutReward == null) {
        break missingId;
      }

      id = R.id.nsPostLostFoundScroll;
      NestedScrollView nsPostLostFoundScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsPostLostFoundScroll == null) {
        break missingId;
      }

      id = R.id.progressBar;
      Studyroom_Loader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvSelectedImages;
      RecyclerView rvSelectedImages = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedImages == null) {
        break missingId;
      }

      id = R.id.spinnerCategory;
      Spinner spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      // Looked up as a plain View because this entry is an included layout; the next step wraps it
      // in its own binding.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Runs only after every other lookup has succeeded, so the nested binding is never built for
      // a layout that is missing views.
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      // A root of a type other than RelativeLayout throws ClassCastException at this cast.
      return new ActivityCreateLostFoundBinding((RelativeLayout) rootView, btnAddImages, btnSubmit,
          btnTakePhoto, chipFound, chipGroupType, chipLost, chipUniversity, etContactInfo, etDate,
          etDescription, etLocation, etReward, etTitle, layoutReward, nsPostLostFoundScroll,
          progressBar, rvSelectedImages, spinnerCategory, binding_toolbarMain);
    }
    // The message carries the full resource name, such as
    // "com.mirovan.studyhub:id/btnSubmit", which names the absent entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; for example, with both etDate and
    // etTitle absent, the message names etDate, because it is looked up earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
