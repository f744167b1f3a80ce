/*
 * Binds the saved-flashcards layout: a LinearLayout root with a header and back arrow, a list of
 * saved sets, an empty-state panel and a create button. inflate turns the layout into views, bind
 * collects the five required children into final fields, and getRoot hands back the root view.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mirovan.studyhub.R;

public final class ActivitySavedFlashcardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCreateNewFlashcards;

  /**
   * Both emptyStateLayout and recyclerSavedFlashcardSets are present in every binding, so
   * switching between them is a visibility change, not a lookup.
   */
  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * A plain ImageView, not a button, so any back handling must be attached to it as a click
   * listener.
   */
  @NonNull
  public final ImageView imageArrowBack;

  @NonNull
  public final RecyclerView recyclerSavedFlashcardSets;

  private ActivitySavedFlashcardsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCreateNewFlashcards, @NonNull LinearLayout emptyStateLayout, @NonNull LinearLayout headerLayout, @NonNull ImageView imageArrowBack, @NonNull RecyclerView recyclerSavedFlashcardSets) {
    this.rootView = rootView;
    this.btnCreateNewFlashcards = btnCreateNewFlashcards;
    this.emptyStateLayout = emptyStateLayout;
    this.headerLayout = headerLayout;
    this.imageArrowBack = imageArrowBack;
    this.recyclerSavedFlashcardSets = recyclerSavedFlashcardSets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedFlashcardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedFlashcardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout's root, not the parent, so bind receives the
    // right view. The parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_saved_flashcards, parent, false);
    // With attachToParent true, a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedFlashcardsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // The labeled block gives one exit for every failed lookup. id records the ID being searched,
    // so the error names the first absent view in alphabetical order.
    missingId: {
      id = R.id.btnCreateNewFlashcards;
      MaterialButton btnCreateNewFlashcards = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNewFlashcards == null) {
        break missingId;
      }

      id = R.id.emptyStateLayout;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imageArrowBack;
      ImageView imageArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowBack == null) {
        break missingId;
      }

      id = R.id.recyclerSavedFlashcardSets;
      RecyclerView recyclerSavedFlashcardSets = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSavedFlashcardSets == null) {
        break missingId;
      }

      // All five views were found. A root other than LinearLayout fails the cast.
      return new ActivitySavedFlashcardsBinding((LinearLayout) rootView, btnCreateNewFlashcards, emptyStateLayout, headerLayout, imageArrowBack, recyclerSavedFlashcardSets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
