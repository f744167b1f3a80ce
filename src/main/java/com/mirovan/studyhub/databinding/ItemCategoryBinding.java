/*
 * Wraps one inflated category row so callers reach its three image buttons, drag handle and two
 * labels through fields instead of id lookups. The inflate overloads create the tree and hand it
 * to bind. bind checks the six children in declaration order and throws on the first one absent.
 * The instance is immutable once built, and the root layout is returned unchanged by getRoot.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ItemCategoryBinding implements ViewBinding {
  /**
   * Must be the layout's top view; bind casts to RelativeLayout after the child checks, so a wrong
   * root type surfaces only once every child was found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnLock;

  @NonNull
  public final ImageButton btnRename;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final TextView tvCategoryCount;

  @NonNull
  public final TextView tvCategoryName;

  private ItemCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnDelete,
      @NonNull ImageButton btnLock, @NonNull ImageButton btnRename, @NonNull ImageView ivDrag,
      @NonNull TextView tvCategoryCount, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnLock = btnLock;
    this.btnRename = btnRename;
    this.ivDrag = ivDrag;
    this.tvCategoryCount = tvCategoryCount;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated without container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so that inflate's return value is the row itself,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The id variable is updated before each lookup so that, on break, it still holds the id that
    // failed; for example, a layout lacking btnLock stops here with id equal to R.id.btnLock.
    missingId: {
      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnLock;
      ImageButton btnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.btnRename;
      ImageButton btnRename = ViewBindings.findChildViewById(rootView, id);
      if (btnRename == null) {
        break missingId;
      }

      id = R.id.ivDrag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.tvCategoryCount;
      TextView tvCategoryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryCount == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // All six children are non-null here, matching the constructor's contract.
      return new ItemCategoryBinding((RelativeLayout) rootView, btnDelete, btnLock, btnRename,
          ivDrag, tvCategoryCount, tvCategoryName);
    }
    // Only the first missing id is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
