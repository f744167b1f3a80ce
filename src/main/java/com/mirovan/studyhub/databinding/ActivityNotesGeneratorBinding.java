/*
 * Gives typed access to the activity_notes_generator layout, whose CoordinatorLayout root holds a
 * header, two MaterialButtonToggleGroups with their buttons, a text input, a PDF upload area and
 * several buttons and labels. Both inflate overloads produce the root view and hand it to bind.
 * bind looks up eighteen children by id in a fixed order, failing on the first one absent, and
 * takes the nineteenth field straight from the root. A returned binding therefore has every field
 * non-null, and rootView and notesGeneratorRoot point at the same CoordinatorLayout.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirovan.studyhub.R;

public final class ActivityNotesGeneratorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnComplexityLong;

  @NonNull
  public final MaterialButton btnComplexityMedium;

  @NonNull
  public final MaterialButton btnComplexityShort;

  @NonNull
  public final MaterialButton btnEnterTextMode;

  @NonNull
  public final MaterialButton btnGenerateNotes;

  @NonNull
  public final MaterialButton btnSelectPdf;

  @NonNull
  public final MaterialButton btnUploadPdfMode;

  /**
   * Typed as TextView, not MaterialButton, because bind looks it up as a TextView. Treating it as
   * a button needs a cast.
   */
  @NonNull
  public final TextView btnViewSavedNotes;

  @NonNull
  public final ImageView crownIconHeader;

  @NonNull
  public final TextInputEditText editTextNotes;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView imageArrowBack;

  /**
   * The root view itself, not a child; bind casts rootView rather than searching, so this field
   * always equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout notesGeneratorRoot;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialButtonToggleGroup toggleComplexity;

  @NonNull
  public final MaterialButtonToggleGroup toggleInputMode;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvSelectedFile;

  @NonNull
  public final FrameLayout uploadContainer;

  /**
   * Parameter order must match the argument list at the end of bind. Two arguments of the same
   * type in swapped positions would still compile but bind the wrong views.
   */
  private ActivityNotesGeneratorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnComplexityLong, @NonNull MaterialButton btnComplexityMedium,
      @NonNull MaterialButton btnComplexityShort, @NonNull MaterialButton btnEnterTextMode,
      @NonNull MaterialButton btnGenerateNotes, @NonNull MaterialButton btnSelectPdf,
      @NonNull MaterialButton btnUploadPdfMode, @NonNull TextView btnViewSavedNotes,
      @NonNull ImageView crownIconHeader, @NonNull TextInputEditText editTextNotes,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView imageArrowBack,
      @NonNull CoordinatorLayout notesGeneratorRoot, @NonNull TextInputLayout textInputLayout,
      @NonNull MaterialButtonToggleGroup toggleComplexity,
      @NonNull MaterialButtonToggleGroup toggleInputMode, @NonNull TextView toolbarTitle,
      @NonNull TextView tvSelectedFile, @NonNull FrameLayout uploadContainer) {
    this.rootView = rootView;
    this.btnComplexityLong = btnComplexityLong;
    this.btnComplexityMedium = btnComplexityMedium;
    this.btnComplexityShort = btnComplexityShort;
    this.btnEnterTextMode = btnEnterTextMode;
    this.btnGenerateNotes = btnGenerateNotes;
    this.btnSelectPdf = btnSelectPdf;
    this.btnUploadPdfMode = btnUploadPdfMode;
    this.btnViewSavedNotes = btnViewSavedNotes;
    this.crownIconHeader = crownIconHeader;
    this.editTextNotes = editTextNotes;
    this.headerLayout = headerLayout;
    this.imageArrowBack = imageArrowBack;
    this.notesGeneratorRoot = notesGeneratorRoot;
    this.textInputLayout = textInputLayout;
    this.toggleComplexity = toggleComplexity;
    this.toggleInputMode = toggleInputMode;
    this.toolbarTitle = toolbarTitle;
    this.tvSelectedFile = tvSelectedFile;
    this.uploadContainer = uploadContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotesGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotesGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false gives the view parent's layout params without attaching it. The view is added to
    // parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notes_generator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotesGeneratorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first view not found.
    // The order here, not the field order, decides which missing view is reported.
    missingId: {
      // The ids mix snake_case (btn_complexity_long) and camelCase (btnGenerateNotes,
      // btnSelectPdf). Each lookup must use the id exactly as the layout declares it, whatever the
      // field name.
      id = R.id.btn_complexity_long;
      MaterialButton btnComplexityLong = ViewBindings.findChildViewById(rootView, id);
      if (btnComplexityLong == null) {
        break missingId;
      }

      id = R.id.btn_complexity_medium;
      MaterialButton btnComplexityMedium = ViewBindings.findChildViewById(rootView, id);
      if (btnComplexityMedium == null) {
        break missingId;
      }

      id = R.id.btn_complexity_short;
      MaterialButton btnComplexityShort = ViewBindings.findChildViewById(rootView, id);
      if (btnComplexityShort == null) {
        break missingId;
      }

      id = R.id.btn_enter_text_mode;
      MaterialButton btnEnterTextMode = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterTextMode == null) {
        break missingId;
      }

      id = R.id.btnGenerateNotes;
      MaterialButton btnGenerateNotes = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateNotes == null) {
        break missingId;
      }

      id = R.id.btnSelectPdf;
      MaterialButton btnSelectPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPdf == null) {
        break missingId;
      }

      id = R.id.btn_upload_pdf_mode;
      MaterialButton btnUploadPdfMode = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadPdfMode == null) {
        break missingId;
      }

      // The view under this id must be a TextView or a subclass of it; any other type fails the
      // implicit cast from the generic lookup with ClassCastException.
      id = R.id.btn_view_saved_notes;
      TextView btnViewSavedNotes = ViewBindings.findChildViewById(rootView, id);
      if (btnViewSavedNotes == null) {
        break missingId;
      }

      id = R.id.crown_icon_header;
      ImageView crownIconHeader = ViewBindings.findChildViewById(rootView, id);
      if (crownIconHeader == null) {
        break missingId;
      }

      id = R.id.edit_text_notes;
      TextInputEditText editTextNotes = ViewBindings.findChildViewById(rootView, id);
      if (editTextNotes == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imageArrowBack;
      ImageView imageArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowBack == null) {
        break missingId;
      }

      // Cast rather than looked up, so it has no null check and does not change id. A root that is
      // not a CoordinatorLayout throws ClassCastException here, before the remaining lookups run.
      CoordinatorLayout notesGeneratorRoot = (CoordinatorLayout) rootView;

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.toggle_complexity;
      MaterialButtonToggleGroup toggleComplexity = ViewBindings.findChildViewById(rootView, id);
      if (toggleComplexity == null) {
        break missingId;
      }

      id = R.id.toggle_input_mode;
      MaterialButtonToggleGroup toggleInputMode = ViewBindings.findChildViewById(rootView, id);
      if (toggleInputMode == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectedFile;
      TextView tvSelectedFile = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedFile == null) {
        break missingId;
      }

      id = R.id.upload_container;
      FrameLayout uploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadContainer == null) {
        break missingId;
      }

      // The root cast repeats the one made for notesGeneratorRoot, so both constructor arguments
      // refer to the same object.
      return new ActivityNotesGeneratorBinding((CoordinatorLayout) rootView, btnComplexityLong,
          btnComplexityMedium, btnComplexityShort, btnEnterTextMode, btnGenerateNotes, btnSelectPdf,
          btnUploadPdfMode, btnViewSavedNotes, crownIconHeader, editTextNotes, headerLayout,
          imageArrowBack, notesGeneratorRoot, textInputLayout, toggleComplexity, toggleInputMode,
          toolbarTitle, tvSelectedFile, uploadContainer);
    }
    // Example: with toggle_input_mode absent but every earlier view present, id holds
    // R.id.toggle_input_mode and the message ends with that id's full resource name. Views after
    // it in the order are not checked, so their absence shows only on a later call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
