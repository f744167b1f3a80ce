/*
 * Exposes the sixteen views of the activity_add_item layout under a CoordinatorLayout root: five
 * MaterialButtons, five TextInputEditTexts, an AutoCompleteTextView, a TextInputLayout, a
 * Studyroom_Loader, a RecyclerView, a Spinner and an appcompat Toolbar. The two inflate overloads
 * create the tree and pass its root to bind, which callers may also use on a tree inflated
 * elsewhere. bind searches for each id in turn, and on the first failure it throws a
 * NullPointerException naming that id. When all sixteen are found, it passes them to the private
 * constructor, so a returned instance has no null fields. getRoot returns the root given to bind.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.util.Studyroom_Loader;

public final class ActivityAddItemBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which is typed as CoordinatorLayout rather than View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton buttonAddImages;

  @NonNull
  public final MaterialButton buttonPublish;

  @NonNull
  public final MaterialButton buttonSaveDraft;

  @NonNull
  public final MaterialButton buttonSelectCategory;

  @NonNull
  public final MaterialButton buttonSelectUniversity;

  @NonNull
  public final TextInputEditText editTextDescription;

  /**
   * The only text input not typed as TextInputEditText; bind looks it up with this narrower type,
   * so the layout must place an AutoCompleteTextView at edit_text_item_location.
   */
  @NonNull
  public final AutoCompleteTextView editTextItemLocation;

  @NonNull
  public final TextInputEditText editTextPhone;

  @NonNull
  public final TextInputEditText editTextPrice;

  @NonNull
  public final TextInputEditText editTextTitle;

  @NonNull
  public final TextInputEditText editTextVideoLink;

  @NonNull
  public final TextInputLayout layoutItemLocation;

  /**
   * Typed as the project's Studyroom_Loader rather than a framework progress bar, so the view
   * under progress_bar must be of that class.
   */
  @NonNull
  public final Studyroom_Loader progressBar;

  @NonNull
  public final RecyclerView recyclerViewImages;

  @NonNull
  public final Spinner spinnerCondition;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAddItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton buttonAddImages, @NonNull MaterialButton buttonPublish,
      @NonNull MaterialButton buttonSaveDraft, @NonNull MaterialButton buttonSelectCategory,
      @NonNull MaterialButton buttonSelectUniversity,
      @NonNull TextInputEditText editTextDescription,
      @NonNull AutoCompleteTextView editTextItemLocation, @NonNull TextInputEditText editTextPhone,
      @NonNull TextInputEditText editTextPrice, @NonNull TextInputEditText editTextTitle,
      @NonNull TextInputEditText editTextVideoLink, @NonNull TextInputLayout layoutItemLocation,
      @NonNull Studyroom_Loader progressBar, @NonNull RecyclerView recyclerViewImages,
      @NonNull Spinner spinnerCondition, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonAddImages = buttonAddImages;
    this.buttonPublish = buttonPublish;
    this.buttonSaveDraft = buttonSaveDraft;
    this.buttonSelectCategory = buttonSelectCategory;
    this.buttonSelectUniversity = buttonSelectUniversity;
    this.editTextDescription = editTextDescription;
    this.editTextItemLocation = editTextItemLocation;
    this.editTextPhone = editTextPhone;
    this.editTextPrice = editTextPrice;
    this.editTextTitle = editTextTitle;
    this.editTextVideoLink = editTextVideoLink;
    this.layoutItemLocation = layoutItemLocation;
    this.progressBar = progressBar;
    this.recyclerViewImages = recyclerViewImages;
    this.spinnerCondition = spinnerCondition;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only determines the root's layout params. Attaching is
    // done in the addView below, and only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so leaving the block early carries the failed id to the
    // name lookup. Lookups run from button_add_images to toolbar, so if edit_text_price and
    // spinner_condition are both absent, only edit_text_price is reported.
    missingId: {
      id = R.id.button_add_images;
      MaterialButton buttonAddImages = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddImages == null) {
        break missingId;
      }

      id = R.id.button_publish;
      MaterialButton buttonPublish = ViewBindings.findChildViewById(rootView, id);
      if (buttonPublish == null) {
        break missingId;
      }

      id = R.id.button_save_draft;
      MaterialButton buttonSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveDraft == null) {
        break missingId;
      }

      id = R.id.button_select_category;
      MaterialButton buttonSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectCategory == null) {
        break missingId;
      }

      id = R.id.button_select_university;
      MaterialButton buttonSelectUniversity = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectUniversity == null) {
        break missingId;
      }

      id = R.id.edit_text_description;
      TextInputEditText editTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextDescription == null) {
        break missingId;
      }

      id = R.id.edit_text_item_location;
      // findChildViewById returns a generic View type that is cast on assignment, so a view of an
      // incompatible class under this id throws ClassCastException here rather than returning
      // null.
      AutoCompleteTextView editTextItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (editTextItemLocation == null) {
        break missingId;
      }

      id = R.id.edit_text_phone;
      TextInputEditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.edit_text_price;
      TextInputEditText editTextPrice = ViewBindings.findChildViewById(rootView, id);
      if (editTextPrice == null) {
        break missingId;
      }

      id = R.id.edit_text_title;
      TextInputEditText editTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitle == null) {
        break missingId;
      }

      id = R.id.edit_text_video_link;
      TextInputEditText editTextVideoLink = ViewBindings.findChildViewById(rootView, id);
      if (editTextVideoLink == null) {
        break missingId;
      }

      id = R.id.layout_item_location;
      TextInputLayout layoutItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemLocation == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      Studyroom_Loader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_images;
      RecyclerView recyclerViewImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImages == null) {
        break missingId;
      }

      id = R.id.spinner_condition;
      Spinner spinnerCondition = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCondition == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx appcompat Toolbar, not a MaterialToolbar, so the assignment expects a
      // view of that class.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when all sixteen lookups succeeded; a root that is not a CoordinatorLayout fails
      // this cast with ClassCastException.
      return new ActivityAddItemBinding((CoordinatorLayout) rootView, buttonAddImages, buttonPublish,
          buttonSaveDraft, buttonSelectCategory, buttonSelectUniversity, editTextDescription,
          editTextItemLocation, editTextPhone, editTextPrice, editTextTitle, editTextVideoLink,
          layoutItemLocation, progressBar, recyclerViewImages, spinnerCondition, toolbar);
    }
    // getResourceName renders the failed id in package:type/entry form, such as
    // com.mirovan.studyhub:id/progress_bar, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
