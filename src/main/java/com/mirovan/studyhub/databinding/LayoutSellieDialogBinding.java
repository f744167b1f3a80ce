/*
 * Binds the views of the layout_sellie_dialog layout to typed fields, so callers reach them
 * without repeated id lookups. A caller gets an instance either from one of the inflate methods,
 * which build the layout and hand its root to bind, or by passing an already inflated root
 * straight to bind. bind resolves eight child views by id in a fixed order and throws on the first
 * one that is absent. The constructor only stores what bind found, so every field is non-null once
 * an instance exists.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class LayoutSellieDialogBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the root it is given to LinearLayout,
   * so a root of any other type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain TextView, unlike the write-review binding, which holds an EditText under
   * the same id name.
   */
  @NonNull
  public final TextView etYourReviewText;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final AppCompatButton postItem;

  @NonNull
  public final AppCompatButton shopNow;

  @NonNull
  public final TextView tvBookReview;

  @NonNull
  public final TextView txtWriteYourReview;

  private LayoutSellieDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etYourReviewText, @NonNull View line, @NonNull View line2,
      @NonNull LinearLayout llBtn, @NonNull AppCompatButton postItem,
      @NonNull AppCompatButton shopNow, @NonNull TextView tvBookReview,
      @NonNull TextView txtWriteYourReview) {
    this.rootView = rootView;
    this.etYourReviewText = etYourReviewText;
    this.line = line;
    this.line2 = line2;
    this.llBtn = llBtn;
    this.postItem = postItem;
    this.shopNow = shopNow;
    this.tvBookReview = tvBookReview;
    this.txtWriteYourReview = txtWriteYourReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSellieDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSellieDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attach is always
    // false, which keeps the inflater's return value the new root rather than the parent.
    // Attaching is left to the next step.
    View root = inflater.inflate(R.layout.layout_sellie_dialog, parent, false);
    if (attachToParent) {
      // Runs only when asked, and needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSellieDialogBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, with its id still in "id".
    int id;
    missingId: {
      id = R.id.etYourReviewText;
      // Lookups run in this order, so when several views are missing the error names the first of
      // them, here etYourReviewText before line.
      TextView etYourReviewText = ViewBindings.findChildViewById(rootView, id);
      if (etYourReviewText == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.post_item;
      AppCompatButton postItem = ViewBindings.findChildViewById(rootView, id);
      if (postItem == null) {
        break missingId;
      }

      id = R.id.shop_now;
      AppCompatButton shopNow = ViewBindings.findChildViewById(rootView, id);
      if (shopNow == null) {
        break missingId;
      }

      id = R.id.tvBookReview;
      TextView tvBookReview = ViewBindings.findChildViewById(rootView, id);
      if (tvBookReview == null) {
        break missingId;
      }

      id = R.id.txtWriteYourReview;
      TextView txtWriteYourReview = ViewBindings.findChildViewById(rootView, id);
      if (txtWriteYourReview == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new LayoutSellieDialogBinding((LinearLayout) rootView, etYourReviewText, line, line2,
          llBtn, postItem, shopNow, tvBookReview, txtWriteYourReview);
    }
    // getResourceName gives the full package:type/entry name, so a missing line view produces a
    // message ending in ":id/line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
