/*
 * Binds the home_item layout: a LinearLayout root holding a relative layout, a card, an image and
 * two text views. bind checks the five ids in declaration order and builds the instance only if
 * all are present; otherwise it throws naming the first absent id. Fields are final and set once
 * by the private constructor.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class HomeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RRbackground;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imgdocument;

  @NonNull
  public final TextView txtdoccount;

  @NonNull
  public final TextView txtdocname;

  /**
   * The parameters after rootView follow the order in which bind checks the ids. The two TextViews
   * share a type, so swapping txtdoccount and txtdocname in a call would compile but mix them up.
   */
  private HomeItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout RRbackground,
      @NonNull CardView cardview, @NonNull ImageView imgdocument, @NonNull TextView txtdoccount,
      @NonNull TextView txtdocname) {
    this.rootView = rootView;
    this.RRbackground = RRbackground;
    this.cardview = cardview;
    this.imgdocument = imgdocument;
    this.txtdoccount = txtdoccount;
    this.txtdocname = txtdocname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the root is added by hand afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides the error: with cardview and txtdocname both absent, the block is
      // left at cardview and the message names that id.
      id = R.id.RRbackground;
      RelativeLayout RRbackground = ViewBindings.findChildViewById(rootView, id);
      if (RRbackground == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.imgdocument;
      ImageView imgdocument = ViewBindings.findChildViewById(rootView, id);
      if (imgdocument == null) {
        break missingId;
      }

      id = R.id.txtdoccount;
      TextView txtdoccount = ViewBindings.findChildViewById(rootView, id);
      if (txtdoccount == null) {
        break missingId;
      }

      id = R.id.txtdocname;
      TextView txtdocname = ViewBindings.findChildViewById(rootView, id);
      if (txtdocname == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new HomeItemBinding((LinearLayout) rootView, RRbackground, cardview, imgdocument,
          txtdoccount, txtdocname);
    }
    // getResourceName turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
