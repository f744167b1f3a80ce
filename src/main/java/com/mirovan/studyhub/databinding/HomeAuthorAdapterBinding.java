/*
 * Gives typed access to the author row: the root ConstraintLayout, a CircleImageView and a
 * MaterialTextView. bind casts the root first, then looks up the image and text ids in that order.
 * It returns the wrapped views or throws with the first missing id's name. The root is held twice,
 * privately for getRoot and publicly as conHomeAuthorAdapter.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.mirovan.studyhub.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeAuthorAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind fills it by casting the root, not by searching for an id.
   */
  @NonNull
  public final ConstraintLayout conHomeAuthorAdapter;

  @NonNull
  public final CircleImageView imageViewHomeAuthorAdapter;

  @NonNull
  public final MaterialTextView textViewHomeAuthorAdapter;

  private HomeAuthorAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conHomeAuthorAdapter,
      @NonNull CircleImageView imageViewHomeAuthorAdapter,
      @NonNull MaterialTextView textViewHomeAuthorAdapter) {
    this.rootView = rootView;
    this.conHomeAuthorAdapter = conHomeAuthorAdapter;
    this.imageViewHomeAuthorAdapter = imageViewHomeAuthorAdapter;
    this.textViewHomeAuthorAdapter = textViewHomeAuthorAdapter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAuthorAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAuthorAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; with attachToParent true it must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.home_author_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAuthorAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before id is ever assigned, which Java allows because no break precedes the
      // first assignment. A root that is not a ConstraintLayout throws ClassCastException here,
      // before any lookup.
      ConstraintLayout conHomeAuthorAdapter = (ConstraintLayout) rootView;

      id = R.id.imageView_homeAuthor_adapter;
      CircleImageView imageViewHomeAuthorAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHomeAuthorAdapter == null) {
        break missingId;
      }

      // If both the image and the text are missing, only the image id is reported, because its
      // check comes first.
      id = R.id.textView_homeAuthor_adapter;
      MaterialTextView textViewHomeAuthorAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewHomeAuthorAdapter == null) {
        break missingId;
      }

      return new HomeAuthorAdapterBinding((ConstraintLayout) rootView, conHomeAuthorAdapter,
          imageViewHomeAuthorAdapter, textViewHomeAuthorAdapter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
