/*
 * Holds typed references to the views of the download_adapter layout so callers can use them
 * without their own id lookups. A caller either inflates the layout through one of the inflate
 * overloads or passes an already inflated view to bind. Both paths end in bind, which looks up
 * each required child by id and builds an instance only when every one is present. The
 * ConstraintLayout root is exposed twice, through getRoot and through conDownloadAdapter.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.mirovan.studyhub.R;

/**
 * Every view field is final and set once by the private constructor, so an instance exists only
 * after bind has found all of them.
 */
public final class DownloadAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonDeleteAdapter;

  @NonNull
  public final MaterialCardView cardViewDownloadAdapter;

  @NonNull
  public final ConstraintLayout conDownloadAdapter;

  @NonNull
  public final ImageView imageViewDownloadAdapter;

  @NonNull
  public final MaterialTextView textViewNameDownloadAdapter;

  @NonNull
  public final MaterialTextView textViewRemainingTime;

  @NonNull
  public final MaterialTextView textViewSubTitleDownloadAdapter;

  private DownloadAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonDeleteAdapter, @NonNull MaterialCardView cardViewDownloadAdapter,
      @NonNull ConstraintLayout conDownloadAdapter, @NonNull ImageView imageViewDownloadAdapter,
      @NonNull MaterialTextView textViewNameDownloadAdapter,
      @NonNull MaterialTextView textViewRemainingTime,
      @NonNull MaterialTextView textViewSubTitleDownloadAdapter) {
    this.rootView = rootView;
    this.buttonDeleteAdapter = buttonDeleteAdapter;
    this.cardViewDownloadAdapter = cardViewDownloadAdapter;
    this.conDownloadAdapter = conDownloadAdapter;
    this.imageViewDownloadAdapter = imageViewDownloadAdapter;
    this.textViewNameDownloadAdapter = textViewNameDownloadAdapter;
    this.textViewRemainingTime = textViewRemainingTime;
    this.textViewSubTitleDownloadAdapter = textViewSubTitleDownloadAdapter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and is added to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which is what bind needs. A non-null parent still supplies the layout
    // parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.download_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadAdapterBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id of the view that
    // was missing.
    int id;
    // A break from this labelled block skips the constructor and falls through to the exception
    // below. The checks run top to bottom, so if several views are missing only the first is
    // reported.
    missingId: {
      id = R.id.button_delete_adapter;
      MaterialButton buttonDeleteAdapter = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteAdapter == null) {
        break missingId;
      }

      id = R.id.cardView_download_adapter;
      MaterialCardView cardViewDownloadAdapter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDownloadAdapter == null) {
        break missingId;
      }

      // The root itself fills this field, so conDownloadAdapter and getRoot return the same
      // object. The cast throws ClassCastException if the view passed in is not a
      // ConstraintLayout.
      ConstraintLayout conDownloadAdapter = (ConstraintLayout) rootView;

      id = R.id.imageView_download_adapter;
      ImageView imageViewDownloadAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDownloadAdapter == null) {
        break missingId;
      }

      id = R.id.textViewName_download_adapter;
      MaterialTextView textViewNameDownloadAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameDownloadAdapter == null) {
        break missingId;
      }

      id = R.id.textView_remaining_time;
      MaterialTextView textViewRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemainingTime == null) {
        break missingId;
      }

      id = R.id.textView_subTitle_download_adapter;
      MaterialTextView textViewSubTitleDownloadAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitleDownloadAdapter == null) {
        break missingId;
      }

      return new DownloadAdapterBinding((ConstraintLayout) rootView, buttonDeleteAdapter,
          cardViewDownloadAdapter, conDownloadAdapter, imageViewDownloadAdapter,
          textViewNameDownloadAdapter, textViewRemainingTime, textViewSubTitleDownloadAdapter);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // textView_remaining_time is reported by that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
