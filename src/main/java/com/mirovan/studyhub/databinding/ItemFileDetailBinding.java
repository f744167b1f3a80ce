/*
 * Gives typed access to the item_file_detail layout: a LinearLayout root with an ImageView and two
 * TextViews. inflate builds the tree and bind resolves the three views in a fixed order. Any
 * absent view stops the binding from being built, and the first one missing is named in a
 * NullPointerException. The binding stores the views and nothing else.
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

public final class ItemFileDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDownloadFile;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  private ItemFileDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDownloadFile, @NonNull TextView tvFileName,
      @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.btnDownloadFile = btnDownloadFile;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attachToRoot false, inflate would return the parent, and bind would search and cast
    // the wrong view; addView below performs the attach instead.
    View root = inflater.inflate(R.layout.item_file_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Order is btn_download_file, tv_file_name, tv_file_size. With the name view missing but the
    // other two present, the loop of checks stops at the second step and id equals
    // R.id.tv_file_name.
    missingId: {
      id = R.id.btn_download_file;
      ImageView btnDownloadFile = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadFile == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      // Construction happens only when all three lookups succeeded. The root must be a
      // LinearLayout for this cast to pass.
      return new ItemFileDetailBinding((LinearLayout) rootView, btnDownloadFile, tvFileName,
          tvFileSize);
    }
    // getResourceName renders the saved ID in package:type/entry form, e.g. ending in
    // id/tv_file_name, and the text is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
