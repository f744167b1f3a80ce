/*
 * Gives typed access to the views of the quiz generator screen. A caller either inflates that
 * layout through one of the two inflate overloads or passes an already inflated tree to bind. Both
 * paths end in bind, which looks up every required view by id beneath the root and fails on the
 * first one that is absent. Once built, the object holds final references to the root and
 * twenty-one child views, and none of them are reassigned afterwards.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirovan.studyhub.R;

public final class ActivityQuizGeneratorBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot. bind casts the passed root to
   * this type, so a root of any other class fails with ClassCastException, and only after every
   * child lookup has succeeded.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Field names follow the layout ids in camel case. For example, btn_enter_text_mode becomes
   * btnEnterTextMode, while ids already in camel case, such as btnGenerateQuiz, keep their
   * spelling.
   */
  @NonNull
  public final MaterialButton btnEnterTextMode;

  @NonNull
  public final MaterialButton btnGenerateQuiz;

  @NonNull
  public final MaterialButton btnSelectPdf;

  @NonNull
  public final MaterialButton btnUploadPdfMode;

  @NonNull
  public final MaterialButton btnViewSavedQuizzes;

  @NonNull
  public final CheckBox cbFillInBlank;

  @NonNull
  public final CheckBox cbMultipleChoice;

  @NonNull
  public final CheckBox cbTrueFalse;

  @NonNull
  public final ImageView crownIconHeader;

  /**
   * etQuizTitle and etQuizTitleLayout come from two separate ids, and bind requires both. The same
   * holds for etStudyNotes and etStudyNotesLayout.
   */
  @NonNull
  public final TextInputEditText etQuizTitle;

  @NonNull
  public final TextInputLayout etQuizTitleLayout;

  @NonNull
  public final TextInputEditText etStudyNotes;

  @NonNull
  public final TextInputLayout etStudyNotesLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView imageArrowBack;

  @NonNull
  public final Slider sliderQuestionCount;

  @NonNull
  public final MaterialButtonToggleGroup toggleInputMode;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final TextView tvSelectedPdfName;

  @NonNull
  public final FrameLayout uploadContainer;

  private ActivityQuizGeneratorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnEnterTextMode, @NonNull MaterialButton btnGenerateQuiz,
      @NonNull MaterialButton btnSelectPdf, @NonNull MaterialButton btnUploadPdfMode,
      @NonNull MaterialButton btnViewSavedQuizzes, @NonNull CheckBox cbFillInBlank,
      @NonNull CheckBox cbMultipleChoice, @NonNull CheckBox cbTrueFalse,
      @NonNull ImageView crownIconHeader, @NonNull TextInputEditText etQuizTitle,
      @NonNull TextInputLayout etQuizTitleLayout, @NonNull TextInputEditText etStudyNotes,
      @NonNull TextInputLayout etStudyNotesLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageView imageArrowBack, @NonNull Slider sliderQuestionCount,
      @NonNull MaterialButtonToggleGroup toggleInputMode, @NonNull TextView toolbarTitle,
      @NonNull TextView tvQuestionCount, @NonNull TextView tvSelectedPdfName,
      @NonNull FrameLayout uploadContainer) {
    this.rootView = rootView;
    this.btnEnterTextMode = btnEnterTextMode;
    this.btnGenerateQuiz = btnGenerateQuiz;
    this.btnSelectPdf = btnSelectPdf;
    this.btnUploadPdfMode = btnUploadPdfMode;
    this.btnViewSavedQuizzes = btnViewSavedQuizzes;
    this.cbFillInBlank = cbFillInBlank;
    this.cbMultipleChoice = cbMultipleChoice;
    this.cbTrueFalse = cbTrueFalse;
    this.crownIconHeader = crownIconHeader;
    this.etQuizTitle = etQuizTitle;
    this.etQuizTitleLayout = etQuizTitleLayout;
    this.etStudyNotes = etStudyNotes;
    this.etStudyNotesLayout = etStudyNotesLayout;
    this.headerLayout = headerLayout;
    this.imageArrowBack = imageArrowBack;
    this.sliderQuestionCount = sliderQuestionCount;
    this.toggleInputMode = toggleInputMode;
    this.toolbarTitle = toolbarTitle;
    this.tvQuestionCount = tvQuestionCount;
    this.tvSelectedPdfName = tvSelectedPdfName;
    this.uploadContainer = uploadContainer;
  }

  /**
   * Narrows the ViewBinding return type from View to CoordinatorLayout, so callers that need
   * CoordinatorLayout methods on the root need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The root is attached nowhere, and the inflater
   * gets no parent from which to derive its layout parameters.
   */
  @NonNull
  public static ActivityQuizGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root rather
    // than parent. A non-null parent still supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_quiz_generator, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The root is added after inflation, so bind still receives the layout root and not
    // the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id beneath rootView, in constructor-parameter order. If
   * several views are absent, only the first in that order is named in the exception; for example,
   * btn_enter_text_mode is reported before btnGenerateQuiz. rootView must be the CoordinatorLayout
   * root of this layout.
   */
  @NonNull
  public static ActivityQuizGeneratorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // The labeled block lets every failed check share one throw path. A null lookup leaves id set
    // to that view's id, breaks, and skips the return at the end of the block.
    missingId: {
      id = R.id.btn_enter_text_mode;
      MaterialButton btnEnterTextMode = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterTextMode == null) {
        break missingId;
      }

      id = R.id.btnGenerateQuiz;
      MaterialButton btnGenerateQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateQuiz == null) {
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

      id = R.id.btnViewSavedQuizzes;
      MaterialButton btnViewSavedQuizzes = ViewBindings.findChildViewById(rootView, id);
      if (btnViewSavedQuizzes == null) {
        break missingId;
      }

      id = R.id.cbFillInBlank;
      CheckBox cbFillInBlank = ViewBindings.findChildViewById(rootView, id);
      if (cbFillInBlank == null) {
        break missingId;
      }

      id = R.id.cbMultipleChoice;
      CheckBox cbMultipleChoice = ViewBindings.findChildViewById(rootView, id);
      if (cbMultipleChoice == null) {
        break missingId;
      }

      id = R.id.cbTrueFalse;
      CheckBox cbTrueFalse = ViewBindings.findChildViewById(rootView, id);
      if (cbTrueFalse == null) {
        break missingId;
      }

      id = R.id.crown_icon_header;
      ImageView crownIconHeader = ViewBindings.findChildViewById(rootView, id);
      if (crownIconHeader == null) {
        break missingId;
      }

      id = R.id.etQuizTitle;
      TextInputEditText etQuizTitle = ViewBindings.findChildViewById(rootView, id);
      if (etQuizTitle == null) {
        break missingId;
      }

      id = R.id.etQuizTitleLayout;
      TextInputLayout etQuizTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (etQuizTitleLayout == null) {
        break missingId;
      }

      id = R.id.etStudyNotes;
      TextInputEditText etStudyNotes = ViewBindings.findChildViewById(rootView, id);
      if (etStudyNotes == null) {
        break missingId;
      }

      id = R.id.etStudyNotesLayout;
      TextInputLayout etStudyNotesLayout = ViewBindings.findChildViewById(rootView, id);
      if (etStudyNotesLayout == null) {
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

      id = R.id.sliderQuestionCount;
      Slider sliderQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (sliderQuestionCount == null) {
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

      id = R.id.tvQuestionCount;
      TextView tvQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCount == null) {
        break missingId;
      }

      id = R.id.tvSelectedPdfName;
      TextView tvSelectedPdfName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedPdfName == null) {
        break missingId;
      }

      id = R.id.upload_container;
      FrameLayout uploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadContainer == null) {
        break missingId;
      }

      // Runs only when all twenty-one lookups found their views. The cast assumes rootView is this
      // layout's CoordinatorLayout root.
      return new ActivityQuizGeneratorBinding((CoordinatorLayout) rootView, btnEnterTextMode,
          btnGenerateQuiz, btnSelectPdf, btnUploadPdfMode, btnViewSavedQuizzes, cbFillInBlank,
          cbMultipleChoice, cbTrueFalse, crownIconHeader, etQuizTitle, etQuizTitleLayout,
          etStudyNotes, etStudyNotesLayout, headerLayout, imageArrowBack, sliderQuestionCount,
          toggleInputMode, toolbarTitle, tvQuestionCount, tvSelectedPdfName, uploadContainer);
    }
    // Reached only through a break, so id still holds the failed lookup. The name has the
    // "package:id/entry" form, e.g. "com.mirovan.studyhub:id/btnGenerateQuiz".
    String missingId = rootView.getResources().getResourceName(id);
    // A view tree that does not match this layout, such as one inflated from another layout and
    // passed to bind, ends here with the first unmatched id in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
