/*
 * Binds the row_cat_home layout: a RelativeLayout root with a FrameLayout, a PorterShapeImageView,
 * a plain View and a TextView. inflate creates the tree and hands its root to bind. bind resolves
 * the four children in a fixed order and throws at the first absent id, so a returned binding
 * never carries a null field.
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

public final class RowCatHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flHomeCat;

  @NonNull
  public final PorterShapeImageView ivHomeCat;

  @NonNull
  public final View ivHomeCat2;

  @NonNull
  public final TextView tvHomeCat;

  private RowCatHomeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flHomeCat,
      @NonNull PorterShapeImageView ivHomeCat, @NonNull View ivHomeCat2,
      @NonNull TextView tvHomeCat) {
    this.rootView = rootView;
    this.flHomeCat = flHomeCat;
    this.ivHomeCat = ivHomeCat;
    this.ivHomeCat2 = ivHomeCat2;
    this.tvHomeCat = tvHomeCat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCatHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The root therefore keeps no layout params tied to a
    // container until one is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps root equal to the inflated row rather than the parent.
    // addView then attaches it only on request. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.row_cat_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCatHomeBinding bind(@NonNull View rootView) {
    // The labelled block acts as a single exit for every failed lookup. Because id is updated
    // before each search, the value left in it names the failed view.
    int id;
    missingId: {
      id = R.id.flHomeCat;
      FrameLayout flHomeCat = ViewBindings.findChildViewById(rootView, id);
      if (flHomeCat == null) {
        break missingId;
      }

      id = R.id.ivHomeCat;
      PorterShapeImageView ivHomeCat = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCat == null) {
        break missingId;
      }

      id = R.id.ivHomeCat2;
      View ivHomeCat2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCat2 == null) {
        break missingId;
      }

      id = R.id.tvHomeCat;
      TextView tvHomeCat = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCat == null) {
        break missingId;
      }

      // The root is cast, not searched for, and must be a RelativeLayout or a ClassCastException
      // follows.
      return new RowCatHomeBinding((RelativeLayout) rootView, flHomeCat, ivHomeCat, ivHomeCat2,
          tvHomeCat);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
