/*
 * Binds the offline-downloads bottom sheet layout: a LinearLayout root holding the LinearLayouts
 * Lcontaner and bottomSheetHeader and the ImageView bottomSheetArrow. inflate builds the views and
 * passes the root to bind. bind finds the three children by id, then takes the root itself as
 * bottomSheetLayout and returns the binding, or throws naming the first missing id.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class BottomSheetDialogLayoutOfflineDownloadsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout Lcontaner;

  @NonNull
  public final ImageView bottomSheetArrow;

  @NonNull
  public final LinearLayout bottomSheetHeader;

  /**
   * Same object as rootView; it is taken from the root after the lookups and never searched for.
   */
  @NonNull
  public final LinearLayout bottomSheetLayout;

  private BottomSheetDialogLayoutOfflineDownloadsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout Lcontaner, @NonNull ImageView bottomSheetArrow,
      @NonNull LinearLayout bottomSheetHeader, @NonNull LinearLayout bottomSheetLayout) {
    this.rootView = rootView;
    this.Lcontaner = Lcontaner;
    this.bottomSheetArrow = bottomSheetArrow;
    this.bottomSheetHeader = bottomSheetHeader;
    this.bottomSheetLayout = bottomSheetLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogLayoutOfflineDownloadsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogLayoutOfflineDownloadsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does it when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_layout_offline_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogLayoutOfflineDownloadsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so on a break the message names the first view absent
    // in the order Lcontaner, bottom_sheet_arrow, bottom_sheet_header.
    missingId: {
      id = R.id.Lcontaner;
      LinearLayout Lcontaner = ViewBindings.findChildViewById(rootView, id);
      if (Lcontaner == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_arrow;
      ImageView bottomSheetArrow = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetArrow == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_header;
      LinearLayout bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeader == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout bottomSheetLayout = (LinearLayout) rootView;

      return new BottomSheetDialogLayoutOfflineDownloadsBinding((LinearLayout) rootView, Lcontaner,
          bottomSheetArrow, bottomSheetHeader, bottomSheetLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
