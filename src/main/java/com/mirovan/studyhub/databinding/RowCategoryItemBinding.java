/*
 * Binds the row_category_item layout: a RelativeLayout root with three ImageViews and one
 * TextView. Either inflate overload produces the view tree and passes it to bind. bind checks the
 * four children in declaration order and throws a NullPointerException naming the first one it
 * cannot find. A successful call yields a binding whose public fields are all non-null.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class RowCategoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivOptions;

  @NonNull
  public final TextView tvCategoryName;

  private RowCategoryItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDrag,
      @NonNull ImageView ivLock, @NonNull ImageView ivOptions,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.ivDrag = ivDrag;
    this.ivLock = ivLock;
    this.ivOptions = ivOptions;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater. Forwarding it would make
    // inflate return the parent, and bind would then search the wrong tree. Attach with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.row_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id here first. A break at any check leaves the id of the missing
    // view for the message built after the block.
    int id;
    missingId: {
      id = R.id.ivDrag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivOptions;
      ImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast assumes a RelativeLayout at the top
      // of the layout.
      return new RowCategoryItemBinding((RelativeLayout) rootView, ivDrag, ivLock, ivOptions,
          tvCategoryName);
    }
    // If the layout lacks tvCategoryName alone, the message names that id, because the three
    // earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
