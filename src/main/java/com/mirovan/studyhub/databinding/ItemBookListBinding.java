/*
 * Holds direct references to the views of the book list row layout, so callers can fill a row
 * without repeated lookups. Both inflate overloads end in bind. bind looks up each required child
 * by id in a fixed order, then either builds the holder or throws an error naming the first id it
 * could not find. The root card stays private behind getRoot, and each child is a public final
 * field set once in the private constructor.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.mirovan.studyhub.R;

public final class ItemBookListBinding implements ViewBinding {
  /**
   * bind casts the incoming view to this type, so a layout whose top view is another class fails
   * with ClassCastException rather than a missing-view error.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardThumb;

  @NonNull
  public final Chip chipType;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final TextView tvBookMeta;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvViews;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private ItemBookListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardThumb, @NonNull Chip chipType,
      @NonNull ImageView ivBookCover, @NonNull ImageView ivChevron, @NonNull TextView tvBookMeta,
      @NonNull TextView tvBookTitle, @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.cardThumb = cardThumb;
    this.chipType = chipType;
    this.ivBookCover = ivBookCover;
    this.ivChevron = ivChevron;
    this.tvBookMeta = tvBookMeta;
    this.tvBookTitle = tvBookTitle;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching here
    // would make inflate return the parent instead of the row, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.item_book_list, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cardThumb;
      MaterialCardView cardThumb = ViewBindings.findChildViewById(rootView, id);
      if (cardThumb == null) {
        break missingId;
      }

      id = R.id.chipType;
      Chip chipType = ViewBindings.findChildViewById(rootView, id);
      if (chipType == null) {
        break missingId;
      }

      id = R.id.ivBookCover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.ivChevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.tvBookMeta;
      TextView tvBookMeta = ViewBindings.findChildViewById(rootView, id);
      if (tvBookMeta == null) {
        break missingId;
      }

      id = R.id.tvBookTitle;
      TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tvViews;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views.
      return new ItemBookListBinding((MaterialCardView) rootView, cardThumb, chipType, ivBookCover,
          ivChevron, tvBookMeta, tvBookTitle, tvViews);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
