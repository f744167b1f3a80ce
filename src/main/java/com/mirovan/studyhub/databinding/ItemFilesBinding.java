/*
 * Wraps one inflated item_files layout, whose root is a CardView, and keeps direct references to
 * its image, text and layout children. Either inflate overload builds the view tree and hands it
 * to bind, which resolves every child id and is the only caller of the private constructor, so
 * each returned instance holds all non-null views. The root card also fills the linDoc field, so
 * linDoc and getRoot() return the same object. A layout lacking any expected id makes bind throw
 * rather than return a partial binding.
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

public final class ItemFilesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout RRccc;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final CardView linDoc;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final TextView txtFileSize;

  private ItemFilesBinding(@NonNull CardView rootView, @NonNull RelativeLayout RRccc,
      @NonNull ImageView imgFile, @NonNull ImageView ivMore, @NonNull CardView linDoc,
      @NonNull LinearLayout ll3, @NonNull TextView tvPath, @NonNull TextView txtFileName,
      @NonNull TextView txtFileSize) {
    this.rootView = rootView;
    this.RRccc = RRccc;
    this.imgFile = imgFile;
    this.ivMore = ivMore;
    this.linDoc = linDoc;
    this.ll3 = ll3;
    this.tvPath = tvPath;
    this.txtFileName = txtFileName;
    this.txtFileSize = txtFileSize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the item root itself; the parent only
    // supplies layout params, and attaching is left to addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.RRccc;
      RelativeLayout RRccc = ViewBindings.findChildViewById(rootView, id);
      if (RRccc == null) {
        break missingId;
      }

      id = R.id.imgFile;
      ImageView imgFile = ViewBindings.findChildViewById(rootView, id);
      if (imgFile == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // The root is the linDoc card, so it needs no lookup or null check; the cast throws
      // ClassCastException if the layout root is not a CardView.
      CardView linDoc = (CardView) rootView;

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.tvPath;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.txtFileName;
      TextView txtFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      id = R.id.txtFileSize;
      // Last check: if only txtFileSize is absent, the seven steps before it pass and the break
      // leaves id equal to R.id.txtFileSize for the message.
      TextView txtFileSize = ViewBindings.findChildViewById(rootView, id);
      if (txtFileSize == null) {
        break missingId;
      }

      return new ItemFilesBinding((CardView) rootView, RRccc, imgFile, ivMore, linDoc, ll3, tvPath,
          txtFileName, txtFileSize);
    }
    // Gives a readable message, for example "Missing required view with ID:
    // com.mirovan.studyhub:id/tvPath".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
