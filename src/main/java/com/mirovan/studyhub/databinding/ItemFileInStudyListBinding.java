/*
 * Binds the item_file_in_study_list layout, whose root is a MaterialCardView containing a second
 * MaterialCardView, two ImageViews and two TextViews. inflate builds the tree and passes its root
 * to bind. bind resolves the five child views in order and constructs the binding only when every
 * one is present. getRoot returns the outer card, which is a separate object from iconContainer.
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
import com.mirovan.studyhub.R;

public final class ItemFileInStudyListBinding implements ViewBinding {
  /**
   * Outer card of the row; bind casts the inflated root to MaterialCardView, so the layout's top
   * element must be that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Found by ID beneath the root, so it is a nested card, not the root itself.
   */
  @NonNull
  public final MaterialCardView iconContainer;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvFileMeta;

  @NonNull
  public final TextView tvFileName;

  private ItemFileInStudyListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView iconContainer, @NonNull ImageView ivFileIcon,
      @NonNull ImageView ivMore, @NonNull TextView tvFileMeta, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.iconContainer = iconContainer;
    this.ivFileIcon = ivFileIcon;
    this.ivMore = ivMore;
    this.tvFileMeta = tvFileMeta;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileInStudyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileInStudyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card root even when a parent is given; the
    // parent contributes only layout params, and the addView call attaches when requested.
    View root = inflater.inflate(R.layout.item_file_in_study_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileInStudyListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The five lookups run iconContainer, ivFileIcon, ivMore, tvFileMeta, tvFileName. Each writes
    // id before searching, so if ivMore and tvFileName are both absent, the break at ivMore leaves
    // id as R.id.ivMore and only that view is reported.
    missingId: {
      id = R.id.iconContainer;
      MaterialCardView iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.ivFileIcon;
      ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tvFileMeta;
      TextView tvFileMeta = ViewBindings.findChildViewById(rootView, id);
      if (tvFileMeta == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root is cast to MaterialCardView here, and a
      // root of another type throws ClassCastException.
      return new ItemFileInStudyListBinding((MaterialCardView) rootView, iconContainer, ivFileIcon,
          ivMore, tvFileMeta, tvFileName);
    }
    // Converts the ID saved before the failed lookup into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
