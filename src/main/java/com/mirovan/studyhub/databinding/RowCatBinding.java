/*
 * Binds the row_cat layout: a RelativeLayout root holding a FrameLayout, a PorterShapeImageView, a
 * plain View and a TextView. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by id and stops at the first one missing, so any instance it returns
 * has all four fields set. Callers place the row through getRoot and fill it through the public
 * fields.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.mirovan.studyhub.R;

public final class RowCatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fmCat;

  @NonNull
  public final PorterShapeImageView ivCat;

  /**
   * Typed only as View, so widget-specific methods need a cast at the call site.
   */
  @NonNull
  public final View ivHomeCat2;

  @NonNull
  public final TextView tvCat;

  private RowCatBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fmCat,
      @NonNull PorterShapeImageView ivCat, @NonNull View ivHomeCat2, @NonNull TextView tvCat) {
    this.rootView = rootView;
    this.fmCat = fmCat;
    this.ivCat = ivCat;
    this.ivHomeCat2 = ivHomeCat2;
    this.tvCat = tvCat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to resolve the root's layout params. Attaching is done by hand below
    // so that root is always the inflated view and not the parent, which bind needs. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.row_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCatBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup under way, so leaving the labelled block reports
    // exactly the view that was absent. If several are missing, only the first in lookup order is
    // named.
    int id;
    missingId: {
      id = R.id.fmCat;
      FrameLayout fmCat = ViewBindings.findChildViewById(rootView, id);
      if (fmCat == null) {
        break missingId;
      }

      id = R.id.ivCat;
      PorterShapeImageView ivCat = ViewBindings.findChildViewById(rootView, id);
      if (ivCat == null) {
        break missingId;
      }

      id = R.id.ivHomeCat2;
      View ivHomeCat2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCat2 == null) {
        break missingId;
      }

      id = R.id.tvCat;
      TextView tvCat = ViewBindings.findChildViewById(rootView, id);
      if (tvCat == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new RowCatBinding((RelativeLayout) rootView, fmCat, ivCat, ivHomeCat2, tvCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
