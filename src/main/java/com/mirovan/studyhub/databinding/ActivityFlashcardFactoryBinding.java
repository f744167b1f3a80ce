/*
 * Gives the flashcard screen typed access to its layout. It holds five MaterialButtons, a results
 * card, a RecyclerView with a count label, a FrameLayout container with a circular progress
 * indicator, a selected-file label, and an included toolbar exposed as a nested RowToolbarBinding.
 * Both inflate overloads end in bind, which checks the twelve children in declaration order,
 * passes the toolbar subtree to RowToolbarBinding.bind, and only then builds the object. Callers
 * reach the toolbar's own views through toolbarMain instead of looking them up again.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.mirovan.studyhub.R;

public final class ActivityFlashcardFactoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnGenerateFlashcards;

  @NonNull
  public final MaterialButton btnSaveFlashcards;

  @NonNull
  public final MaterialButton btnSelectPdf;

  @NonNull
  public final MaterialButton btnViewGeneratedFlashcards;

  @NonNull
  public final MaterialButton btnViewSavedSets;

  @NonNull
  public final MaterialCardView flashcardsResultsCard;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recyclerFlashcards;

  @NonNull
  public final MaterialTextView textFlashcardCount;

  @NonNull
  public final MaterialTextView textSelectedFile;

  /**
   * A nested binding rather than a View, built from the view found under R.id.toolbar_main. The
   * toolbar's children are therefore reached one level down, as fields of this object.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  /**
   * Private so that the only way in is bind, which has checked every view and built the nested
   * toolbar binding first.
   */
  private ActivityFlashcardFactoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnGenerateFlashcards, @NonNull MaterialButton btnSaveFlashcards,
      @NonNull MaterialButton btnSelectPdf, @NonNull MaterialButton btnViewGeneratedFlashcards,
      @NonNull MaterialButton btnViewSavedSets,
      @NonNull MaterialCardView flashcardsResultsCard, @NonNull FrameLayout loadingContainer,
      @NonNull CircularProgressIndicator progressBar, @NonNull RecyclerView recyclerFlashcards,
      @NonNull MaterialTextView textFlashcardCount, @NonNull MaterialTextView textSelectedFile,
      @NonNull RowToolbarBinding toolbarMain) {
    this.rootView = rootView;
    this.btnGenerateFlashcards = btnGenerateFlashcards;
    this.btnSaveFlashcards = btnSaveFlashcards;
    this.btnSelectPdf = btnSelectPdf;
    this.btnViewGeneratedFlashcards = btnViewGeneratedFlashcards;
    this.btnViewSavedSets = btnViewSavedSets;
    this.flashcardsResultsCard = flashcardsResultsCard;
    this.loadingContainer = loadingContainer;
    this.progressBar = progressBar;
    this.recyclerFlashcards = recyclerFlashcards;
    this.textFlashcardCount = textFlashcardCount;
    this.textSelectedFile = textSelectedFile;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashcardFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashcardFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so that inflate returns this layout's root rather than the parent. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_flashcard_factory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashcardFactoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Resource IDs here are snake_case while the fields are camelCase; for example,
    // R.id.btn_generate_flashcards fills btnGenerateFlashcards. The pairing exists only in these
    // assignments.
    missingId: {
      id = R.id.btn_generate_flashcards;
      MaterialButton btnGenerateFlashcards = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateFlashcards == null) {
        break missingId;
      }

      id = R.id.btn_save_flashcards;
      MaterialButton btnSaveFlashcards = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveFlashcards == null) {
        break missingId;
      }

      id = R.id.btn_select_pdf;
      MaterialButton btnSelectPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPdf == null) {
        break missingId;
      }

      id = R.id.btn_view_generated_flashcards;
      MaterialButton btnViewGeneratedFlashcards = ViewBindings.findChildViewById(rootView, id);
      if (btnViewGeneratedFlashcards == null) {
        break missingId;
      }

      id = R.id.btn_view_saved_sets;
      MaterialButton btnViewSavedSets = ViewBindings.findChildViewById(rootView, id);
      if (btnViewSavedSets == null) {
        break missingId;
      }

      id = R.id.flashcards_results_card;
      MaterialCardView flashcardsResultsCard = ViewBindings.findChildViewById(rootView, id);
      if (flashcardsResultsCard == null) {
        break missingId;
      }

      id = R.id.loading_container;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_flashcards;
      RecyclerView recyclerFlashcards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFlashcards == null) {
        break missingId;
      }

      id = R.id.text_flashcard_count;
      MaterialTextView textFlashcardCount = ViewBindings.findChildViewById(rootView, id);
      if (textFlashcardCount == null) {
        break missingId;
      }

      id = R.id.text_selected_file;
      MaterialTextView textSelectedFile = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedFile == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      // Found as a plain View because only its presence is checked here; its contents are typed by
      // the nested binding built next.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // This call comes after the null check, so a failure inside RowToolbarBinding.bind
      // propagates on its own rather than through the missing-ID message below, even though id
      // still holds R.id.toolbar_main.
      RowToolbarBinding toolbarMainBinding = RowToolbarBinding.bind(toolbarMain);

      return new ActivityFlashcardFactoryBinding((CoordinatorLayout) rootView, btnGenerateFlashcards,
          btnSaveFlashcards, btnSelectPdf, btnViewGeneratedFlashcards, btnViewSavedSets,
          flashcardsResultsCard, loadingContainer, progressBar, recyclerFlashcards,
          textFlashcardCount, textSelectedFile, toolbarMainBinding);
    }
    // Reached only after a break. For example, if text_selected_file is absent, the nested toolbar
    // binding is never built and the message names text_selected_file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
