/*
 * Holds the views of one list_item_layout1 row: a LinearLayout root with two ImageViews, cbx and
 * icFile, and two TextViews. inflate builds the view tree and hands it to bind. bind resolves the
 * four children by ID and fails fast with a NullPointerException naming the first absent one, so a
 * returned binding never has a null field.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ListItemLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbx;

  @NonNull
  public final ImageView icFile;

  @NonNull
  public final TextView listItemTv;

  @NonNull
  public final TextView tvFileTitle1;

  private ListItemLayout1Binding(@NonNull LinearLayout rootView, @NonNull ImageView cbx,
      @NonNull ImageView icFile, @NonNull TextView listItemTv, @NonNull TextView tvFileTitle1) {
    this.rootView = rootView;
    this.cbx = cbx;
    this.icFile = icFile;
    this.listItemTv = listItemTv;
    this.tvFileTitle1 = tvFileTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the row take its layout params from the parent while
    // the flag alone decides whether addView runs.
    View root = inflater.inflate(R.layout.list_item_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLayout1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id is reassigned
    // before every lookup, so if ic_file is missing, id equals R.id.ic_file when the block exits.
    missingId: {
      id = R.id.cbx;
      ImageView cbx = ViewBindings.findChildViewById(rootView, id);
      if (cbx == null) {
        break missingId;
      }

      id = R.id.ic_file;
      ImageView icFile = ViewBindings.findChildViewById(rootView, id);
      if (icFile == null) {
        break missingId;
      }

      id = R.id.list_item_tv;
      TextView listItemTv = ViewBindings.findChildViewById(rootView, id);
      if (listItemTv == null) {
        break missingId;
      }

      id = R.id.tv_file_title1;
      TextView tvFileTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTitle1 == null) {
        break missingId;
      }

      return new ListItemLayout1Binding((LinearLayout) rootView, cbx, icFile, listItemTv,
          tvFileTitle1);
    }
    // getResourceName turns the numeric ID into a package:type/entry string for the message, and
    // throws Resources.NotFoundException for an ID those resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
