/*
 * Exposes the views of a row-and-column navigation layout as typed final fields. The inflate
 * methods create the tree from R.layout.activity_download_fav_nav and pass it to bind. bind checks
 * each required id in order and fails with the first one that is absent. The root LinearLayout is
 * reachable only through getRoot, unlike the other bindings here, which also publish it as a
 * field.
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

public final class ActivityDownloadFavNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout downloadColumn;

  @NonNull
  public final ImageView ivEdArw;

  @NonNull
  public final ImageView ivEdArw1;

  @NonNull
  public final ImageView ivEdArw2;

  @NonNull
  public final ImageView ivEdArwDown;

  @NonNull
  public final ImageView ivEdArwFav;

  @NonNull
  public final LinearLayout layoutMaterialShared;

  @NonNull
  public final TextView libraryText;

  @NonNull
  public final LinearLayout librayRow;

  /**
   * Declared as a plain View, so any widget type under R.id.line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout studylistColumn;

  @NonNull
  public final LinearLayout uploadMaterialColmn;

  /**
   * Called only from bind, once all twelve child views have been resolved.
   */
  private ActivityDownloadFavNavBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout downloadColumn, @NonNull ImageView ivEdArw, @NonNull ImageView ivEdArw1,
      @NonNull ImageView ivEdArw2, @NonNull ImageView ivEdArwDown, @NonNull ImageView ivEdArwFav,
      @NonNull LinearLayout layoutMaterialShared, @NonNull TextView libraryText,
      @NonNull LinearLayout librayRow, @NonNull View line, @NonNull LinearLayout studylistColumn,
      @NonNull LinearLayout uploadMaterialColmn) {
    this.rootView = rootView;
    this.downloadColumn = downloadColumn;
    this.ivEdArw = ivEdArw;
    this.ivEdArw1 = ivEdArw1;
    this.ivEdArw2 = ivEdArw2;
    this.ivEdArwDown = ivEdArwDown;
    this.ivEdArwFav = ivEdArwFav;
    this.layoutMaterialShared = layoutMaterialShared;
    this.libraryText = libraryText;
    this.librayRow = librayRow;
    this.line = line;
    this.studylistColumn = studylistColumn;
    this.uploadMaterialColmn = uploadMaterialColmn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadFavNavBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadFavNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflater, while attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.activity_download_fav_nav, parent, false);
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadFavNavBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each check records its id first. Example: if ivEdArw1 is missing, the block exits with id
    // set to R.id.ivEdArw1 and the checks after it are skipped.
    missingId: {
      id = R.id.download_column;
      LinearLayout downloadColumn = ViewBindings.findChildViewById(rootView, id);
      if (downloadColumn == null) {
        break missingId;
      }

      id = R.id.ivEdArw;
      ImageView ivEdArw = ViewBindings.findChildViewById(rootView, id);
      if (ivEdArw == null) {
        break missingId;
      }

      id = R.id.ivEdArw1;
      ImageView ivEdArw1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEdArw1 == null) {
        break missingId;
      }

      id = R.id.ivEdArw2;
      ImageView ivEdArw2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEdArw2 == null) {
        break missingId;
      }

      id = R.id.ivEdArwDown;
      ImageView ivEdArwDown = ViewBindings.findChildViewById(rootView, id);
      if (ivEdArwDown == null) {
        break missingId;
      }

      id = R.id.ivEdArwFav;
      ImageView ivEdArwFav = ViewBindings.findChildViewById(rootView, id);
      if (ivEdArwFav == null) {
        break missingId;
      }

      id = R.id.layout_material_shared;
      LinearLayout layoutMaterialShared = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaterialShared == null) {
        break missingId;
      }

      id = R.id.library_text;
      TextView libraryText = ViewBindings.findChildViewById(rootView, id);
      if (libraryText == null) {
        break missingId;
      }

      // The id resource is libray_row and the field is librayRow; both spellings must match the
      // layout as written.
      id = R.id.libray_row;
      LinearLayout librayRow = ViewBindings.findChildViewById(rootView, id);
      if (librayRow == null) {
        break missingId;
      }

      // Only non-null is checked here, because the field type is View.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.studylist_column;
      LinearLayout studylistColumn = ViewBindings.findChildViewById(rootView, id);
      if (studylistColumn == null) {
        break missingId;
      }

      id = R.id.upload_material_colmn;
      LinearLayout uploadMaterialColmn = ViewBindings.findChildViewById(rootView, id);
      if (uploadMaterialColmn == null) {
        break missingId;
      }

      // Unlike the other bindings, no extra field is filled from the root; it is cast only for the
      // private rootView.
      return new ActivityDownloadFavNavBinding((LinearLayout) rootView, downloadColumn, ivEdArw,
          ivEdArw1, ivEdArw2, ivEdArwDown, ivEdArwFav, layoutMaterialShared, libraryText, librayRow,
          line, studylistColumn, uploadMaterialColmn);
    }
    // Converts the failing id into its "package:type/entry" resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
