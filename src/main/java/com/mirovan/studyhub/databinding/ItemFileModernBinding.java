/*
 * Holds typed references for the item_file_modern layout, a MaterialCardView root with buttons, a
 * checkbox, an icon, two LinearLayout groups and four TextViews. inflate builds the tree and hands
 * its root to bind. bind looks up eleven child views in order and fails on the first one missing.
 * The twelfth field, cardFile, is not looked up at all: bind takes it from the root itself, so
 * cardFile and getRoot refer to the same view.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.mirovan.studyhub.R;

public final class ItemFileModernBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialButton btnView;

  /**
   * Same object as rootView, set by bind from the root rather than found by ID, so it is never the
   * cause of a missing-view failure.
   */
  @NonNull
  public final MaterialCardView cardFile;

  @NonNull
  public final MaterialCheckBox checkboxSelect;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final LinearLayout layoutFileDetails;

  @NonNull
  public final TextView tvDateAdded;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileType;

  /**
   * Receives the root twice, once as rootView and once as cardFile; bind is the only caller and
   * passes only non-null views.
   */
  private ItemFileModernBinding(@NonNull MaterialCardView rootView, @NonNull ImageButton btnMore,
      @NonNull MaterialButton btnShare, @NonNull MaterialButton btnView,
      @NonNull MaterialCardView cardFile, @NonNull MaterialCheckBox checkboxSelect,
      @NonNull ImageView ivFileIcon, @NonNull LinearLayout layoutActions,
      @NonNull LinearLayout layoutFileDetails, @NonNull TextView tvDateAdded,
      @NonNull TextView tvFileName, @NonNull TextView tvFileSize, @NonNull TextView tvFileType) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnShare = btnShare;
    this.btnView = btnView;
    this.cardFile = cardFile;
    this.checkboxSelect = checkboxSelect;
    this.ivFileIcon = ivFileIcon;
    this.layoutActions = layoutActions;
    this.layoutFileDetails = layoutFileDetails;
    this.tvDateAdded = tvDateAdded;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvFileType = tvFileType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileModernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileModernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the card root that bind casts; the
    // parent supplies layout params, and addView attaches only when the flag is set.
    View root = inflater.inflate(R.layout.item_file_modern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileModernBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each check sets id before its lookup, so after a break id names the failing view. The order
    // is btnMore, btnShare, btnView, checkboxSelect, ivFileIcon, layoutActions, layoutFileDetails,
    // tvDateAdded, tvFileName, tvFileSize, tvFileType; only the first absent one is reported.
    missingId: {
      id = R.id.btnMore;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnView;
      MaterialButton btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      // The cast runs in the middle of the checks, so a root that is not a MaterialCardView throws
      // ClassCastException once the first three lookups succeed, before any later missing view is
      // reported.
      MaterialCardView cardFile = (MaterialCardView) rootView;

      // id is overwritten here without having been set for cardFile, so a failure from this point
      // on still names the correct view.
      id = R.id.checkboxSelect;
      MaterialCheckBox checkboxSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.ivFileIcon;
      ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.layoutActions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layoutFileDetails;
      LinearLayout layoutFileDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutFileDetails == null) {
        break missingId;
      }

      id = R.id.tvDateAdded;
      TextView tvDateAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAdded == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tvFileType;
      TextView tvFileType = ViewBindings.findChildViewById(rootView, id);
      if (tvFileType == null) {
        break missingId;
      }

      // The root is cast again and passed as rootView, alongside cardFile, which already holds
      // that same reference.
      return new ItemFileModernBinding((MaterialCardView) rootView, btnMore, btnShare, btnView,
          cardFile, checkboxSelect, ivFileIcon, layoutActions, layoutFileDetails, tvDateAdded,
          tvFileName, tvFileSize, tvFileType);
    }
    // Only a break reaches here, for example with id equal to R.id.tvFileSize if that view alone
    // is absent, giving a message ending in id/tvFileSize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
