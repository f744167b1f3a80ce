/*
 * Binds the row_download layout: a RelativeLayout root with a MaterialButton, two Chips, a
 * MaterialCardView, a ShapeableImageView, a nested RelativeLayout and three TextViews. inflate
 * builds the tree and passes it to bind. bind resolves nine children by id in alphabetical field
 * order and takes rlFav from the root itself. Any missing id stops bind with a
 * NullPointerException naming it. A returned binding therefore has all ten fields non-null, and
 * rlFav is the same view as getRoot.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.mirovan.studyhub.R;

public final class RowDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnReadBook;

  @NonNull
  public final Chip chipRead;

  @NonNull
  public final Chip chipType;

  @NonNull
  public final MaterialCardView cvDelete;

  @NonNull
  public final ShapeableImageView ivHomeCont;

  /**
   * Looked up as a child by id, so it is a different view from the root, even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout llHomeBook;

  /**
   * Refers to the root itself, the same instance getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlFav;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvHomeConTitle;

  @NonNull
  public final TextView tvMeta;

  private RowDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnReadBook, @NonNull Chip chipRead, @NonNull Chip chipType,
      @NonNull MaterialCardView cvDelete, @NonNull ShapeableImageView ivHomeCont,
      @NonNull RelativeLayout llHomeBook, @NonNull RelativeLayout rlFav,
      @NonNull TextView tvAuthor, @NonNull TextView tvHomeConTitle, @NonNull TextView tvMeta) {
    this.rootView = rootView;
    this.btnReadBook = btnReadBook;
    this.chipRead = chipRead;
    this.chipType = chipType;
    this.cvDelete = cvDelete;
    this.ivHomeCont = ivHomeCont;
    this.llHomeBook = llHomeBook;
    this.rlFav = rlFav;
    this.tvAuthor = tvAuthor;
    this.tvHomeConTitle = tvHomeConTitle;
    this.tvMeta = tvMeta;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root's layout params unresolved until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here, not by the inflater, so root is always the row and not its
    // parent. The casts in bind depend on that. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.row_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDownloadBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break, the exception names that id.
    int id;
    // The block has nine lookup checks. Each one jumps to the throw below, skipping the
    // constructor, as soon as a view is absent.
    missingId: {
      id = R.id.btnReadBook;
      MaterialButton btnReadBook = ViewBindings.findChildViewById(rootView, id);
      if (btnReadBook == null) {
        break missingId;
      }

      id = R.id.chipRead;
      Chip chipRead = ViewBindings.findChildViewById(rootView, id);
      if (chipRead == null) {
        break missingId;
      }

      id = R.id.chipType;
      Chip chipType = ViewBindings.findChildViewById(rootView, id);
      if (chipType == null) {
        break missingId;
      }

      id = R.id.cvDelete;
      MaterialCardView cvDelete = ViewBindings.findChildViewById(rootView, id);
      if (cvDelete == null) {
        break missingId;
      }

      id = R.id.ivHomeCont;
      ShapeableImageView ivHomeCont = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCont == null) {
        break missingId;
      }

      id = R.id.llHomeBook;
      RelativeLayout llHomeBook = ViewBindings.findChildViewById(rootView, id);
      if (llHomeBook == null) {
        break missingId;
      }

      // Cast of the root, not a lookup. A non-RelativeLayout root throws ClassCastException here,
      // after the first six lookups succeed and before tvAuthor is checked.
      RelativeLayout rlFav = (RelativeLayout) rootView;

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvHomeConTitle;
      TextView tvHomeConTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeConTitle == null) {
        break missingId;
      }

      id = R.id.tvMeta;
      TextView tvMeta = ViewBindings.findChildViewById(rootView, id);
      if (tvMeta == null) {
        break missingId;
      }

      // The root is cast again for the root field. It is the same object already stored as rlFav.
      return new RowDownloadBinding((RelativeLayout) rootView, btnReadBook, chipRead, chipType,
          cvDelete, ivHomeCont, llHomeBook, rlFav, tvAuthor, tvHomeConTitle, tvMeta);
    }
    // If, for example, only chipType is missing, lookups stop after btnReadBook and chipRead, and
    // the message carries chipType's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
