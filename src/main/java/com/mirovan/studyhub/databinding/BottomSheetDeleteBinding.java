/*
 * Binds the delete bottom sheet layout: a LinearLayout root with a delete button, a warning card
 * with icon and text, a message, a close icon and an animated GifImageView from the
 * pl.droidsonroids.gif library. inflate builds the views and hands the root to bind. bind uses the
 * root itself as bottomSheetLayout and finds the other seven views by id, returning the binding or
 * throwing for the first id it cannot find.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mirovan.studyhub.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * The constructor is private, so a binding exists only after bind has found every view.
 */
public final class BottomSheetDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final MaterialCardView cardWarning;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final GifImageView ivRecycleGif;

  @NonNull
  public final ImageView ivWarningIcon;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvWarningText;

  private BottomSheetDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetLayout, @NonNull AppCompatButton btnDelete,
      @NonNull MaterialCardView cardWarning, @NonNull ImageView ivClose,
      @NonNull GifImageView ivRecycleGif, @NonNull ImageView ivWarningIcon, @NonNull TextView tvMsg,
      @NonNull TextView tvWarningText) {
    this.rootView = rootView;
    this.bottomSheetLayout = bottomSheetLayout;
    this.btnDelete = btnDelete;
    this.cardWarning = cardWarning;
    this.ivClose = ivClose;
    this.ivRecycleGif = ivRecycleGif;
    this.ivWarningIcon = ivWarningIcon;
    this.tvMsg = tvMsg;
    this.tvWarningText = tvWarningText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; because attaching waits for addView, the
    // inflater returns the inflated root, not the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast, not looked up: the root serves as bottomSheetLayout, so this step can fail only with
      // ClassCastException, never through the missing-id path.
      LinearLayout bottomSheetLayout = (LinearLayout) rootView;

      // Lookups run in this fixed order and each records its id first, so the thrown message names
      // the earliest absent view.
      id = R.id.btnDelete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cardWarning;
      MaterialCardView cardWarning = ViewBindings.findChildViewById(rootView, id);
      if (cardWarning == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRecycleGif;
      // The lookup is generic, so if the view with this id is not a GifImageView, the assignment
      // fails with ClassCastException rather than reaching the null check.
      GifImageView ivRecycleGif = ViewBindings.findChildViewById(rootView, id);
      if (ivRecycleGif == null) {
        break missingId;
      }

      id = R.id.ivWarningIcon;
      ImageView ivWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningIcon == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvWarningText;
      TextView tvWarningText = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningText == null) {
        break missingId;
      }

      return new BottomSheetDeleteBinding((LinearLayout) rootView, bottomSheetLayout, btnDelete,
          cardWarning, ivClose, ivRecycleGif, ivWarningIcon, tvMsg, tvWarningText);
    }
    // id names the first view not found, e.g. "com.mirovan.studyhub:id/btnDelete" when the
    // delete button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
