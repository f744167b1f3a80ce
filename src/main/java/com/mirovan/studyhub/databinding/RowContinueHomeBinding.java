/*
 * Binds the row_continue_home layout: a RelativeLayout root holding a ShapeableImageView, a
 * LinearLayout and a TextView. inflate builds the tree and bind resolves the three children. bind
 * throws on the first id it cannot find, so every returned binding has all fields set. getRoot
 * returns the same RelativeLayout that bind received.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.mirovan.studyhub.R;

public final class RowContinueHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivHomeCont;

  @NonNull
  public final LinearLayout llContinueHome;

  @NonNull
  public final TextView tvHomeConTitle;

  private RowContinueHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivHomeCont, @NonNull LinearLayout llContinueHome,
      @NonNull TextView tvHomeConTitle) {
    this.rootView = rootView;
    this.ivHomeCont = ivHomeCont;
    this.llContinueHome = llContinueHome;
    this.tvHomeConTitle = tvHomeConTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContinueHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout params are not applied until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContinueHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps root as the row itself for bind. Attaching happens
    // through addView only when asked. Passing attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.row_continue_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContinueHomeBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup. After a break, it still holds the id whose view was
    // missing.
    int id;
    missingId: {
      id = R.id.ivHomeCont;
      ShapeableImageView ivHomeCont = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCont == null) {
        break missingId;
      }

      id = R.id.llContinueHome;
      LinearLayout llContinueHome = ViewBindings.findChildViewById(rootView, id);
      if (llContinueHome == null) {
        break missingId;
      }

      id = R.id.tvHomeConTitle;
      TextView tvHomeConTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeConTitle == null) {
        break missingId;
      }

      // Succeeds only when the top view is a RelativeLayout. Any other type raises
      // ClassCastException here.
      return new RowContinueHomeBinding((RelativeLayout) rootView, ivHomeCont, llContinueHome,
          tvHomeConTitle);
    }
    // Missing views are reported as a NullPointerException carrying the resource name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
