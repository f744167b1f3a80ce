/*
 * Holds typed, non-null references to the views of the activity_flashcard_factory_new layout so
 * callers reach them as fields rather than by repeated id lookups. Both inflate overloads build
 * the layout from a LayoutInflater, optionally add the root to a parent, and pass that root to
 * bind. bind searches the tree once for each of 26 required ids, in a fixed order, and hands the
 * results to the private constructor, or throws as soon as one id is absent. Every field is final
 * and set exactly once, so the references stay fixed for the life of the instance.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirovan.studyhub.R;

public final class ActivityFlashcardFactoryNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the view it was given, so that view must
   * itself be a ConstraintLayout or binding ends in a ClassCastException after all lookups have
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGenerateFlashcardsBottom;

  @NonNull
  public final Button btnSaveFlashcardsNew;

  @NonNull
  public final Button btnSelectPdfNew;

  @NonNull
  public final Button btnViewGeneratedFlashcardsNew;

  @NonNull
  public final Button btnViewSavedSetsNew;

  @NonNull
  public final LinearLayout complexityToggleGroup;

  @NonNull
  public final ImageView crownIconHeader;

  @NonNull
  public final TextInputEditText editTextNotes;

  @NonNull
  public final LinearLayout enterTextSection;

  @NonNull
  public final MaterialCardView flashcardsResultsCardNew;

  /**
   * A ConstraintLayout found by id below the root, separate from rootView even though the type is
   * the same; getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView imageArrowBack;

  @NonNull
  public final LinearLayout inputModeToggleGroup;

  @NonNull
  public final FrameLayout loadingContainerNew;

  @NonNull
  public final CircularProgressIndicator progressBarNew;

  @NonNull
  public final RecyclerView recyclerFlashcardsNew;

  @NonNull
  public final TextView textFlashcardCountNew;

  @NonNull
  public final TextInputLayout textInputLayoutNotes;

  @NonNull
  public final TextView textSelectedFileNew;

  @NonNull
  public final TextView toggleEnterText;

  @NonNull
  public final TextView toggleLong;

  @NonNull
  public final TextView toggleMedium;

  @NonNull
  public final TextView toggleShort;

  @NonNull
  public final TextView toggleUploadPdf;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout uploadPdfSection;

  private ActivityFlashcardFactoryNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGenerateFlashcardsBottom, @NonNull Button btnSaveFlashcardsNew,
      @NonNull Button btnSelectPdfNew, @NonNull Button btnViewGeneratedFlashcardsNew,
      @NonNull Button btnViewSavedSetsNew, @NonNull LinearLayout complexityToggleGroup,
      @NonNull ImageView crownIconHeader, @NonNull TextInputEditText editTextNotes,
      @NonNull LinearLayout enterTextSection, @NonNull MaterialCardView flashcardsResultsCardNew,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView imageArrowBack,
      @NonNull LinearLayout inputModeToggleGroup, @NonNull FrameLayout loadingContainerNew,
      @NonNull CircularProgressIndicator progressBarNew,
      @NonNull RecyclerView recyclerFlashcardsNew, @NonNull TextView textFlashcardCountNew,
      @NonNull TextInputLayout textInputLayoutNotes, @NonNull TextView textSelectedFileNew,
      @NonNull TextView toggleEnterText, @NonNull TextView toggleLong,
      @NonNull TextView toggleMedium, @NonNull TextView toggleShort,
      @NonNull TextView toggleUploadPdf, @NonNull TextView toolbarTitle,
      @NonNull LinearLayout uploadPdfSection) {
    this.rootView = rootView;
    this.btnGenerateFlashcardsBottom = btnGenerateFlashcardsBottom;
    this.btnSaveFlashcardsNew = btnSaveFlashcardsNew;
    this.btnSelectPdfNew = btnSelectPdfNew;
    this.btnViewGeneratedFlashcardsNew = btnViewGeneratedFlashcardsNew;
    this.btnViewSavedSetsNew = btnViewSavedSetsNew;
    this.complexityToggleGroup = complexityToggleGroup;
    this.crownIconHeader = crownIconHeader;
    this.editTextNotes = editTextNotes;
    this.enterTextSection = enterTextSection;
    this.flashcardsResultsCardNew = flashcardsResultsCardNew;
    this.headerLayout = headerLayout;
    this.imageArrowBack = imageArrowBack;
    this.inputModeToggleGroup = inputModeToggleGroup;
    this.loadingContainerNew = loadingContainerNew;
    this.progressBarNew = progressBarNew;
    this.recyclerFlashcardsNew = recyclerFlashcardsNew;
    this.textFlashcardCountNew = textFlashcardCountNew;
    this.textInputLayoutNotes = textInputLayoutNotes;
    this.textSelectedFileNew = textSelectedFileNew;
    this.toggleEnterText = toggleEnterText;
    this.toggleLong = toggleLong;
    this.toggleMedium = toggleMedium;
    this.toggleShort = toggleShort;
    this.toggleUploadPdf = toggleUploadPdf;
    this.toolbarTitle = toolbarTitle;
    this.uploadPdfSection = uploadPdfSection;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so no LayoutParams from a parent are applied and nothing is attached; the
   * caller decides where the root goes.
   */
  @NonNull
  public static ActivityFlashcardFactoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout's own root rather than
   * parent, which is the view bind needs. A non-null parent still supplies LayoutParams. When
   * attachToParent is true the root is added afterwards with addView, so parent must be non-null
   * in that case.
   */
  @NonNull
  public static ActivityFlashcardFactoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_flashcard_factory_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each required id and builds the binding only if every view is
   * found; rootView should be the root produced by inflating this layout.
   */
  @NonNull
  public static ActivityFlashcardFactoryNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // Each step stores its id before searching and breaks out on null, so after the block id holds
    // exactly the first missing view in this order, and no later ids are searched. For example, if
    // toggle_long and toolbar_title were both absent, only toggle_long would be reported.
    missingId: {
      id = R.id.btn_generate_flashcards_bottom;
      // findChildViewById is generic, and its result is cast to the declared type on assignment. A
      // view that has this id but a different class therefore fails here with a
      // ClassCastException, not with the missing-view message.
      Button btnGenerateFlashcardsBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateFlashcardsBottom == null) {
        break missingId;
      }

      id = R.id.btn_save_flashcards_new;
      Button btnSaveFlashcardsNew = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveFlashcardsNew == null) {
        break missingId;
      }

      id = R.id.btn_select_pdf_new;
      Button btnSelectPdfNew = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPdfNew == null) {
        break missingId;
      }

      id = R.id.btn_view_generated_flashcards_new;
      Button btnViewGeneratedFlashcardsNew = ViewBindings.findChildViewById(rootView, id);
      if (btnViewGeneratedFlashcardsNew == null) {
        break missingId;
      }

      id = R.id.btn_view_saved_sets_new;
      Button btnViewSavedSetsNew = ViewBindings.findChildViewById(rootView, id);
      if (btnViewSavedSetsNew == null) {
        break missingId;
      }

      id = R.id.complexity_toggle_group;
      LinearLayout complexityToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (complexityToggleGroup == null) {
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

      id = R.id.enter_text_section;
      LinearLayout enterTextSection = ViewBindings.findChildViewById(rootView, id);
      if (enterTextSection == null) {
        break missingId;
      }

      id = R.id.flashcards_results_card_new;
      MaterialCardView flashcardsResultsCardNew = ViewBindings.findChildViewById(rootView, id);
      if (flashcardsResultsCardNew == null) {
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

      id = R.id.input_mode_toggle_group;
      LinearLayout inputModeToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (inputModeToggleGroup == null) {
        break missingId;
      }

      id = R.id.loading_container_new;
      FrameLayout loadingContainerNew = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainerNew == null) {
        break missingId;
      }

      id = R.id.progress_bar_new;
      CircularProgressIndicator progressBarNew = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNew == null) {
        break missingId;
      }

      id = R.id.recycler_flashcards_new;
      RecyclerView recyclerFlashcardsNew = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFlashcardsNew == null) {
        break missingId;
      }

      id = R.id.text_flashcard_count_new;
      TextView textFlashcardCountNew = ViewBindings.findChildViewById(rootView, id);
      if (textFlashcardCountNew == null) {
        break missingId;
      }

      id = R.id.text_input_layout_notes;
      TextInputLayout textInputLayoutNotes = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutNotes == null) {
        break missingId;
      }

      id = R.id.text_selected_file_new;
      TextView textSelectedFileNew = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedFileNew == null) {
        break missingId;
      }

      id = R.id.toggle_enter_text;
      TextView toggleEnterText = ViewBindings.findChildViewById(rootView, id);
      if (toggleEnterText == null) {
        break missingId;
      }

      id = R.id.toggle_long;
      TextView toggleLong = ViewBindings.findChildViewById(rootView, id);
      if (toggleLong == null) {
        break missingId;
      }

      id = R.id.toggle_medium;
      TextView toggleMedium = ViewBindings.findChildViewById(rootView, id);
      if (toggleMedium == null) {
        break missingId;
      }

      id = R.id.toggle_short;
      TextView toggleShort = ViewBindings.findChildViewById(rootView, id);
      if (toggleShort == null) {
        break missingId;
      }

      id = R.id.toggle_upload_pdf;
      TextView toggleUploadPdf = ViewBindings.findChildViewById(rootView, id);
      if (toggleUploadPdf == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.upload_pdf_section;
      LinearLayout uploadPdfSection = ViewBindings.findChildViewById(rootView, id);
      if (uploadPdfSection == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null. The cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivityFlashcardFactoryNewBinding((ConstraintLayout) rootView,
          btnGenerateFlashcardsBottom, btnSaveFlashcardsNew, btnSelectPdfNew,
          btnViewGeneratedFlashcardsNew, btnViewSavedSetsNew, complexityToggleGroup,
          crownIconHeader, editTextNotes, enterTextSection, flashcardsResultsCardNew, headerLayout,
          imageArrowBack, inputModeToggleGroup, loadingContainerNew, progressBarNew,
          recyclerFlashcardsNew, textFlashcardCountNew, textInputLayoutNotes, textSelectedFileNew,
          toggleEnterText, toggleLong, toggleMedium, toggleShort, toggleUploadPdf, toolbarTitle,
          uploadPdfSection);
    }
    // getResourceName turns the integer id into its full resource name, of the form
    // package:id/entry, so a missing toggle_long gives a message ending in id/toggle_long rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time as an unchecked exception, so a layout that lacks a required view fails
    // immediately instead of leaving a null in a field marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
