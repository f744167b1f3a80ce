/*
 * Binds the bottom_sheet_pdf_options layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up seven MaterialCardView descendants and one plain View by
 * id, then passes them with the root to the private constructor. A returned binding therefore has
 * every field set. getRoot exposes the outer card, and all the fields point into that one tree.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mirovan.studyhub.R;

public final class BottomSheetPdfOptionsBinding implements ViewBinding {
  /**
   * The layout's outermost card. bind casts it and getRoot returns it with that concrete type, so
   * callers need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView aiChat;

  @NonNull
  public final MaterialCardView documentAnalysis;

  @NonNull
  public final View line;

  @NonNull
  public final MaterialCardView mode;

  @NonNull
  public final MaterialCardView readingStats;

  @NonNull
  public final MaterialCardView studylist;

  @NonNull
  public final MaterialCardView takeSnap;

  @NonNull
  public final MaterialCardView uploadMaterials;

  private BottomSheetPdfOptionsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView aiChat, @NonNull MaterialCardView documentAnalysis,
      @NonNull View line, @NonNull MaterialCardView mode, @NonNull MaterialCardView readingStats,
      @NonNull MaterialCardView studylist, @NonNull MaterialCardView takeSnap,
      @NonNull MaterialCardView uploadMaterials) {
    this.rootView = rootView;
    this.aiChat = aiChat;
    this.documentAnalysis = documentAnalysis;
    this.line = line;
    this.mode = mode;
    this.readingStats = readingStats;
    this.studylist = studylist;
    this.takeSnap = takeSnap;
    this.uploadMaterials = uploadMaterials;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPdfOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root gets no container layout params and the
    // caller must add getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPdfOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the layout's own top
    // view rather than the parent, which is what bind needs. The parent, when given, still
    // supplies layout params for that view.
    View root = inflater.inflate(R.layout.bottom_sheet_pdf_options, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPdfOptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported. For example, with ai_chat present and document_analysis and mode both absent, id
      // holds R.id.document_analysis at the break.
      id = R.id.ai_chat;
      MaterialCardView aiChat = ViewBindings.findChildViewById(rootView, id);
      if (aiChat == null) {
        break missingId;
      }

      id = R.id.document_analysis;
      MaterialCardView documentAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (documentAnalysis == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mode;
      MaterialCardView mode = ViewBindings.findChildViewById(rootView, id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.reading_stats;
      MaterialCardView readingStats = ViewBindings.findChildViewById(rootView, id);
      if (readingStats == null) {
        break missingId;
      }

      id = R.id.studylist;
      MaterialCardView studylist = ViewBindings.findChildViewById(rootView, id);
      if (studylist == null) {
        break missingId;
      }

      id = R.id.take_snap;
      MaterialCardView takeSnap = ViewBindings.findChildViewById(rootView, id);
      if (takeSnap == null) {
        break missingId;
      }

      id = R.id.upload_materials;
      MaterialCardView uploadMaterials = ViewBindings.findChildViewById(rootView, id);
      if (uploadMaterials == null) {
        break missingId;
      }

      // The cast assumes the bound root is a MaterialCardView. Any other view type throws
      // ClassCastException here, after all lookups have succeeded.
      return new BottomSheetPdfOptionsBinding((MaterialCardView) rootView, aiChat,
          documentAnalysis, line, mode, readingStats, studylist, takeSnap, uploadMaterials);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
