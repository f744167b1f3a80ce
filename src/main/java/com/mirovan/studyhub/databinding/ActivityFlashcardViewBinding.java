/*
 * Gives typed access to the views of the activity_flashcard_view layout, including a nested
 * binding for an included card viewer. The inflate overloads create the layout, optionally attach
 * it to a parent, and delegate to bind. bind finds each required view by id under the root in a
 * fixed order, builds the nested binding from the included view, and either constructs the
 * instance or throws with the resource name of the first absent id.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mirovan.studyhub.R;

public final class ActivityFlashcardViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is filled by casting the view passed to bind, which must therefore
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreateNewFlashcards;

  @NonNull
  public final Button btnNextCard;

  @NonNull
  public final Button btnPreviousCard;

  /**
   * A Lottie animation view, found and cast like the platform widgets, so the id must belong to a
   * LottieAnimationView in the layout.
   */
  @NonNull
  public final LottieAnimationView emptyAnimationView;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final TextView emptyStateMessage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView imageArrowBack;

  /**
   * Holds a nested binding rather than a View: bind wraps the included layout's root with
   * ItemFlashcardViewerBinding.bind, and callers reach that layout's children through this object.
   */
  @NonNull
  public final ItemFlashcardViewerBinding includedFlashcardViewer;

  @NonNull
  public final LinearLayout layoutNavigationControls;

  @NonNull
  public final TextView textCardCounter;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityFlashcardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreateNewFlashcards, @NonNull Button btnNextCard,
      @NonNull Button btnPreviousCard, @NonNull LottieAnimationView emptyAnimationView,
      @NonNull LinearLayout emptyStateLayout, @NonNull TextView emptyStateMessage,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView imageArrowBack,
      @NonNull ItemFlashcardViewerBinding includedFlashcardViewer,
      @NonNull LinearLayout layoutNavigationControls, @NonNull TextView textCardCounter,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnCreateNewFlashcards = btnCreateNewFlashcards;
    this.btnNextCard = btnNextCard;
    this.btnPreviousCard = btnPreviousCard;
    this.emptyAnimationView = emptyAnimationView;
    this.emptyStateLayout = emptyStateLayout;
    this.emptyStateMessage = emptyStateMessage;
    this.headerLayout = headerLayout;
    this.imageArrowBack = imageArrowBack;
    this.includedFlashcardViewer = includedFlashcardViewer;
    this.layoutNavigationControls = layoutNavigationControls;
    this.textCardCounter = textCardCounter;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashcardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashcardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag makes inflate return the layout root rather than parent, and parent,
    // if given, still supplies LayoutParams. A true attachToParent adds the root afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_flashcard_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashcardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // Each lookup sets id before searching and breaks out on null, so id names the first missing
    // view and the search stops there; later views are not examined.
    missingId: {
      id = R.id.btn_create_new_flashcards;
      Button btnCreateNewFlashcards = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNewFlashcards == null) {
        break missingId;
      }

      id = R.id.btn_next_card;
      Button btnNextCard = ViewBindings.findChildViewById(rootView, id);
      if (btnNextCard == null) {
        break missingId;
      }

      id = R.id.btn_previous_card;
      Button btnPreviousCard = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousCard == null) {
        break missingId;
      }

      id = R.id.empty_animation_view;
      LottieAnimationView emptyAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (emptyAnimationView == null) {
        break missingId;
      }

      id = R.id.empty_state_layout;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.empty_state_message;
      TextView emptyStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMessage == null) {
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

      id = R.id.included_flashcard_viewer;
      // Fetched as a plain View because it is only passed on to the nested bind, which receives
      // the included layout's root.
      View includedFlashcardViewer = ViewBindings.findChildViewById(rootView, id);
      if (includedFlashcardViewer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside the nested bind surfaces before
      // layout_navigation_controls, text_card_counter or toolbar_title are checked.
      ItemFlashcardViewerBinding binding__includedFlashcardViewer = ItemFlashcardViewerBinding.bind(includedFlashcardViewer);

      id = R.id.layout_navigation_controls;
      LinearLayout layoutNavigationControls = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigationControls == null) {
        break missingId;
      }

      id = R.id.text_card_counter;
      TextView textCardCounter = ViewBindings.findChildViewById(rootView, id);
      if (textCardCounter == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all 12 lookups succeed; the nested binding, not the raw included view,
      // goes to the constructor.
      return new ActivityFlashcardViewBinding((ConstraintLayout) rootView, btnCreateNewFlashcards,
          btnNextCard, btnPreviousCard, emptyAnimationView, emptyStateLayout, emptyStateMessage,
          headerLayout, imageArrowBack, binding__includedFlashcardViewer, layoutNavigationControls,
          textCardCounter, toolbarTitle);
    }
    // Converts the stored id into its package:id/entry resource name, for example one ending in
    // id/btn_next_card, so the exception names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
