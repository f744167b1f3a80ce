/*
 * Binds the choose_notepad_category_dialog layout: a RelativeLayout root with a CardView, six Chip
 * fields, a ChipGroup, an EditText, an ImageView and three TextViews. Every inflate path ends in
 * bind. bind finds the thirteen views in a fixed order and throws NullPointerException naming the
 * first one that is absent, so a binding it returns never holds a null field.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.mirovan.studyhub.R;

public final class ChooseNotepadCategoryDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardAddCategory;

  @NonNull
  public final Chip chipDiary;

  /**
   * Kept as its own field next to the six Chip fields; bind does not check that those chips sit
   * inside this group.
   */
  @NonNull
  public final ChipGroup chipGroupSuggestions;

  @NonNull
  public final Chip chipHome;

  @NonNull
  public final Chip chipPersonal;

  @NonNull
  public final Chip chipSchool;

  @NonNull
  public final Chip chipShopping;

  @NonNull
  public final Chip chipStudy;

  @NonNull
  public final EditText etCategoryName;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddCategoryTitle;

  @NonNull
  public final TextView tvCancel;

  /**
   * The argument order matches the field order, which puts chipGroupSuggestions between chipDiary
   * and chipHome. bind passes the views in that same order, and since all six chips share one
   * type, swapping two would still compile.
   */
  private ChooseNotepadCategoryDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardAddCategory, @NonNull Chip chipDiary,
      @NonNull ChipGroup chipGroupSuggestions, @NonNull Chip chipHome, @NonNull Chip chipPersonal,
      @NonNull Chip chipSchool, @NonNull Chip chipShopping, @NonNull Chip chipStudy,
      @NonNull EditText etCategoryName, @NonNull ImageView ivCloseDialog, @NonNull TextView tvAdd,
      @NonNull TextView tvAddCategoryTitle, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.cardAddCategory = cardAddCategory;
    this.chipDiary = chipDiary;
    this.chipGroupSuggestions = chipGroupSuggestions;
    this.chipHome = chipHome;
    this.chipPersonal = chipPersonal;
    this.chipSchool = chipSchool;
    this.chipShopping = chipShopping;
    this.chipStudy = chipStudy;
    this.etCategoryName = etCategoryName;
    this.ivCloseDialog = ivCloseDialog;
    this.tvAdd = tvAdd;
    this.tvAddCategoryTitle = tvAddCategoryTitle;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseNotepadCategoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attach, which leaves the root without a parent so it can
    // be added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseNotepadCategoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the dialog's own root instead of the parent.
    // attachToParent set to true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.choose_notepad_category_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseNotepadCategoryDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.card_add_category;
      // findChildViewById searches only below the root and returns null when the root is not a
      // ViewGroup. In that case this first lookup already sends control to the missing-view
      // branch.
      CardView cardAddCategory = ViewBindings.findChildViewById(rootView, id);
      if (cardAddCategory == null) {
        break missingId;
      }

      id = R.id.chip_diary;
      Chip chipDiary = ViewBindings.findChildViewById(rootView, id);
      if (chipDiary == null) {
        break missingId;
      }

      id = R.id.chipGroupSuggestions;
      // Checked third. If both this group and chip_home are missing, the message names
      // chipGroupSuggestions, because the block is left at the first null.
      ChipGroup chipGroupSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupSuggestions == null) {
        break missingId;
      }

      id = R.id.chip_home;
      Chip chipHome = ViewBindings.findChildViewById(rootView, id);
      if (chipHome == null) {
        break missingId;
      }

      id = R.id.chip_personal;
      Chip chipPersonal = ViewBindings.findChildViewById(rootView, id);
      if (chipPersonal == null) {
        break missingId;
      }

      id = R.id.chip_school;
      Chip chipSchool = ViewBindings.findChildViewById(rootView, id);
      if (chipSchool == null) {
        break missingId;
      }

      id = R.id.chip_shopping;
      Chip chipShopping = ViewBindings.findChildViewById(rootView, id);
      if (chipShopping == null) {
        break missingId;
      }

      id = R.id.chip_study;
      Chip chipStudy = ViewBindings.findChildViewById(rootView, id);
      if (chipStudy == null) {
        break missingId;
      }

      id = R.id.etCategoryName;
      // The binding holds the widget, not its text, so callers read what was typed at the time
      // they need it.
      EditText etCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (etCategoryName == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAddCategoryTitle;
      TextView tvAddCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // All thirteen lookups succeeded. The RelativeLayout cast throws ClassCastException for any
      // other root type.
      return new ChooseNotepadCategoryDialogBinding((RelativeLayout) rootView, cardAddCategory,
          chipDiary, chipGroupSuggestions, chipHome, chipPersonal, chipSchool, chipShopping,
          chipStudy, etCategoryName, ivCloseDialog, tvAdd, tvAddCategoryTitle, tvCancel);
    }
    // The reported name has the form package:type/entry, e.g.
    // "com.mirovan.studyhub:id/tvCancel".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because later ids are never checked once one lookup
    // has failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
