/*
 * Binds the category_ad_adapter layout, a ConstraintLayout root with six named descendants to
 * typed fields. They are a nested ConstraintLayout, a CircleImageView from the de.hdodenhof
 * circleimageview library, a plain ImageView, two MaterialTextViews and a plain View. inflate
 * creates the tree, and bind resolves all six children by id in declaration order before calling
 * the private constructor. A missing child ends binding with NullPointerException naming the first
 * absent id, so a returned instance has every field set.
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

import com.google.android.material.textview.MaterialTextView;
import com.mirovan.studyhub.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CategoryAdAdapterBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout. conCatAdapter is a separate nested one, because the id lookup
   * never matches the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conCatAdapter;

  @NonNull
  public final CircleImageView imageViewCatAdapter;

  @NonNull
  public final ImageView imageViewIconCatAdapter;

  @NonNull
  public final MaterialTextView textViewCatAdapter;

  @NonNull
  public final MaterialTextView textViewCountCatAdapter;

  @NonNull
  public final View viewCatAdapter;

  private CategoryAdAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conCatAdapter, @NonNull CircleImageView imageViewCatAdapter,
      @NonNull ImageView imageViewIconCatAdapter, @NonNull MaterialTextView textViewCatAdapter,
      @NonNull MaterialTextView textViewCountCatAdapter, @NonNull View viewCatAdapter) {
    this.rootView = rootView;
    this.conCatAdapter = conCatAdapter;
    this.imageViewCatAdapter = imageViewCatAdapter;
    this.imageViewIconCatAdapter = imageViewIconCatAdapter;
    this.textViewCatAdapter = textViewCatAdapter;
    this.textViewCountCatAdapter = textViewCountCatAdapter;
    this.viewCatAdapter = viewCatAdapter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryAdAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot derive layout params for the root from a container. The
    // three-argument form with a parent and false keeps those params without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryAdAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own ConstraintLayout, which bind casts.
    View root = inflater.inflate(R.layout.category_ad_adapter, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryAdAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // con_cat_adapter is tried first. If it and textView_count_cat_adapter are both absent, only
      // con_cat_adapter is reported, because the block breaks on the first miss.
      id = R.id.con_cat_adapter;
      ConstraintLayout conCatAdapter = ViewBindings.findChildViewById(rootView, id);
      if (conCatAdapter == null) {
        break missingId;
      }

      id = R.id.imageView_cat_adapter;
      // The declared variable type drives findChildViewById's generic return. A view with this id
      // that is not a CircleImageView throws ClassCastException here instead of yielding null.
      CircleImageView imageViewCatAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCatAdapter == null) {
        break missingId;
      }

      id = R.id.imageView_icon_cat_adapter;
      ImageView imageViewIconCatAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconCatAdapter == null) {
        break missingId;
      }

      id = R.id.textView_cat_adapter;
      MaterialTextView textViewCatAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewCatAdapter == null) {
        break missingId;
      }

      id = R.id.textView_count_cat_adapter;
      MaterialTextView textViewCountCatAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountCatAdapter == null) {
        break missingId;
      }

      id = R.id.view_cat_adapter;
      View viewCatAdapter = ViewBindings.findChildViewById(rootView, id);
      if (viewCatAdapter == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, checked only after all
      // six lookups succeed.
      return new CategoryAdAdapterBinding((ConstraintLayout) rootView, conCatAdapter,
          imageViewCatAdapter, imageViewIconCatAdapter, textViewCatAdapter, textViewCountCatAdapter,
          viewCatAdapter);
    }
    // Turns the first missing id into its package:type/entry resource name so the message names
    // the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
