/*
 * Gives typed, direct access to the views of the item_note_history_new layout, whose root must be
 * a MaterialCardView. The inflate overloads read the layout and hand its root to bind. bind finds
 * eleven required child views by their snake_case IDs and stores them in camelCase fields through
 * the private constructor. Lookup stops at the first missing ID, so a returned binding never has a
 * null field.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.mirovan.studyhub.R;

public final class ItemNoteHistoryNewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Chip chipComplexity;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipTag1;

  @NonNull
  public final Chip chipTag2;

  @NonNull
  public final ImageView ivClockIcon;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivPdfIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvPdfName;

  /**
   * Typed as plain View, so whatever widget carries this ID satisfies the binding.
   */
  @NonNull
  public final View viewIndicator;

  private ItemNoteHistoryNewBinding(@NonNull MaterialCardView rootView,
      @NonNull Chip chipComplexity, @NonNull ChipGroup chipGroup, @NonNull Chip chipTag1,
      @NonNull Chip chipTag2, @NonNull ImageView ivClockIcon, @NonNull ImageView ivDot,
      @NonNull ImageView ivPdfIcon, @NonNull TextView tvDate, @NonNull TextView tvNoteTitle,
      @NonNull TextView tvPdfName, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.chipComplexity = chipComplexity;
    this.chipGroup = chipGroup;
    this.chipTag1 = chipTag1;
    this.chipTag2 = chipTag2;
    this.ivClockIcon = ivClockIcon;
    this.ivDot = ivDot;
    this.ivPdfIcon = ivPdfIcon;
    this.tvDate = tvDate;
    this.tvNoteTitle = tvNoteTitle;
    this.tvPdfName = tvPdfName;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced to false, the inflater returns the layout root, which bind casts. A
    // non-null parent still shapes its layout parameters, and adding it, when requested, needs
    // that parent to be non-null.
    View root = inflater.inflate(R.layout.item_note_history_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteHistoryNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id takes the searched ID, so a break reports the first absent view. If
    // the four chip lookups succeed but iv_clock_icon is missing, the message names iv_clock_icon
    // and the six later IDs are not searched.
    missingId: {
      id = R.id.chip_complexity;
      // The lookup's result is cast to the declared type on assignment, so a view with this ID
      // that is not a Chip throws ClassCastException instead of taking the missing-view path.
      Chip chipComplexity = ViewBindings.findChildViewById(rootView, id);
      if (chipComplexity == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chip_tag1;
      // chip_tag1 and chip_tag2 are found anywhere under the root; nothing here checks that they
      // sit inside chipGroup.
      Chip chipTag1 = ViewBindings.findChildViewById(rootView, id);
      if (chipTag1 == null) {
        break missingId;
      }

      id = R.id.chip_tag2;
      Chip chipTag2 = ViewBindings.findChildViewById(rootView, id);
      if (chipTag2 == null) {
        break missingId;
      }

      id = R.id.iv_clock_icon;
      ImageView ivClockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivClockIcon == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_pdf_icon;
      ImageView ivPdfIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPdfIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_pdf_name;
      TextView tvPdfName = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfName == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeeded; a root that is not a MaterialCardView throws
      // ClassCastException here.
      return new ItemNoteHistoryNewBinding((MaterialCardView) rootView, chipComplexity, chipGroup,
          chipTag1, chipTag2, ivClockIcon, ivDot, ivPdfIcon, tvDate, tvNoteTitle, tvPdfName,
          viewIndicator);
    }
    // The ID is turned into its package:type/entry resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
