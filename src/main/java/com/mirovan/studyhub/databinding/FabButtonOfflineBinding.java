/*
 * Binds the fab_button_offline layout: a ConstraintLayout root with three FloatingActionButtons,
 * one ExtendedFloatingActionButton under fab_offline_home, and three TextViews. It uses the same
 * ids as FabButtonBinding except that id. Callers reach bind either directly or through an inflate
 * overload. bind checks the seven ids in a fixed order and either returns a fully filled object or
 * throws naming the first id it could not find.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mirovan.studyhub.R;

public final class FabButtonOfflineBinding implements ViewBinding {
  /**
   * Kept private; getRoot hands it out typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once, in the constructor, from a view that bind has already
   * confirmed is present.
   */
  @NonNull
  public final TextView addHowToUseActionText;

  @NonNull
  public final TextView addSupportActionText;

  @NonNull
  public final FloatingActionButton fabDocumentReader;

  @NonNull
  public final TextView fabDocumentReaderTextview;

  /**
   * The only field whose id differs from FabButtonBinding, where the matching button is bound from
   * home_fab instead.
   */
  @NonNull
  public final ExtendedFloatingActionButton fabOfflineHome;

  @NonNull
  public final FloatingActionButton howToUseFab;

  @NonNull
  public final FloatingActionButton supportFab;

  /**
   * Private so that no instance can exist with a null view; bind is the single caller.
   */
  private FabButtonOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addHowToUseActionText, @NonNull TextView addSupportActionText,
      @NonNull FloatingActionButton fabDocumentReader,
      @NonNull TextView fabDocumentReaderTextview,
      @NonNull ExtendedFloatingActionButton fabOfflineHome,
      @NonNull FloatingActionButton howToUseFab, @NonNull FloatingActionButton supportFab) {
    this.rootView = rootView;
    this.addHowToUseActionText = addHowToUseActionText;
    this.addSupportActionText = addSupportActionText;
    this.fabDocumentReader = fabDocumentReader;
    this.fabDocumentReaderTextview = fabDocumentReaderTextview;
    this.fabOfflineHome = fabOfflineHome;
    this.howToUseFab = howToUseFab;
    this.supportFab = supportFab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabButtonOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from its layout attributes and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabButtonOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params without attaching, since attachToRoot is false.
    // The addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fab_button_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabButtonOfflineBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when a break happens it names exactly the lookup that
    // returned null.
    int id;
    missingId: {
      id = R.id.add_how_to_use_action_text;
      // findChildViewById searches below rootView and yields null on no match, which ends the
      // block at the first gap.
      TextView addHowToUseActionText = ViewBindings.findChildViewById(rootView, id);
      if (addHowToUseActionText == null) {
        break missingId;
      }

      id = R.id.add_support_action_text;
      TextView addSupportActionText = ViewBindings.findChildViewById(rootView, id);
      if (addSupportActionText == null) {
        break missingId;
      }

      id = R.id.fab_document_reader;
      FloatingActionButton fabDocumentReader = ViewBindings.findChildViewById(rootView, id);
      if (fabDocumentReader == null) {
        break missingId;
      }

      id = R.id.fab_document_reader_textview;
      TextView fabDocumentReaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (fabDocumentReaderTextview == null) {
        break missingId;
      }

      id = R.id.fab_offline_home;
      ExtendedFloatingActionButton fabOfflineHome = ViewBindings.findChildViewById(rootView, id);
      if (fabOfflineHome == null) {
        break missingId;
      }

      id = R.id.how_to_use_fab;
      FloatingActionButton howToUseFab = ViewBindings.findChildViewById(rootView, id);
      if (howToUseFab == null) {
        break missingId;
      }

      id = R.id.support_fab;
      FloatingActionButton supportFab = ViewBindings.findChildViewById(rootView, id);
      if (supportFab == null) {
        break missingId;
      }

      // Runs only if all seven lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FabButtonOfflineBinding((ConstraintLayout) rootView, addHowToUseActionText,
          addSupportActionText, fabDocumentReader, fabDocumentReaderTextview, fabOfflineHome,
          howToUseFab, supportFab);
    }
    // Example: a missing fab_offline_home gives "Missing required view with ID:
    // com.mirovan.studyhub:id/fab_offline_home".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
