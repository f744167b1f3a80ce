/*
 * Gives typed, direct access to the views of the item_my_study_list layout, whose root must be a
 * CardView. Either inflate overload reads the layout and passes the root to bind. bind looks up
 * fifteen required child views by ID in a fixed order and also uses the root itself as the
 * cardView field. The private constructor only stores references, so bind is the sole way to build
 * a binding, and a returned binding has every field non-null.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ItemMyStudyListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout actionButtonsLayout;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnShareToCloud;

  @NonNull
  public final Button btnViewFiles;

  /**
   * Holds the same object as the private root, not a separate child view, so changes made through
   * cardView and through getRoot affect one card.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDownloads;

  @NonNull
  public final TextView tvFileCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final TextView tvVisibility;

  private ItemMyStudyListBinding(@NonNull CardView rootView,
      @NonNull LinearLayout actionButtonsLayout, @NonNull Button btnDelete, @NonNull Button btnEdit,
      @NonNull Button btnShareToCloud, @NonNull Button btnViewFiles, @NonNull CardView cardView,
      @NonNull ImageView ivThumbnail, @NonNull TextView tvCategory, @NonNull TextView tvDescription,
      @NonNull TextView tvDownloads, @NonNull TextView tvFileCount, @NonNull TextView tvName,
      @NonNull TextView tvSize, @NonNull TextView tvStatus, @NonNull TextView tvViews,
      @NonNull TextView tvVisibility) {
    this.rootView = rootView;
    this.actionButtonsLayout = actionButtonsLayout;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnShareToCloud = btnShareToCloud;
    this.btnViewFiles = btnViewFiles;
    this.cardView = cardView;
    this.ivThumbnail = ivThumbnail;
    this.tvCategory = tvCategory;
    this.tvDescription = tvDescription;
    this.tvDownloads = tvDownloads;
    this.tvFileCount = tvFileCount;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvStatus = tvStatus;
    this.tvViews = tvViews;
    this.tvVisibility = tvVisibility;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyStudyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout parameters; the caller is responsible for
    // adding it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyStudyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root instead of the parent, which bind
    // must receive. Attaching, when asked, happens next, and then parent must not be null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_my_study_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyStudyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID it is about to search in id, so breaking out leaves id at the first
    // view that was not found. For example, if the five views before ivThumbnail are present and
    // ivThumbnail is absent, the message names ivThumbnail and the nine later lookups are skipped.
    missingId: {
      id = R.id.actionButtonsLayout;
      LinearLayout actionButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsLayout == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnShareToCloud;
      Button btnShareToCloud = ViewBindings.findChildViewById(rootView, id);
      if (btnShareToCloud == null) {
        break missingId;
      }

      id = R.id.btnViewFiles;
      Button btnViewFiles = ViewBindings.findChildViewById(rootView, id);
      if (btnViewFiles == null) {
        break missingId;
      }

      // The root becomes cardView without a lookup; if the root is not a CardView, this cast
      // throws ClassCastException before ivThumbnail and the later views are searched.
      CardView cardView = (CardView) rootView;

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDownloads;
      TextView tvDownloads = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloads == null) {
        break missingId;
      }

      id = R.id.tvFileCount;
      TextView tvFileCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFileCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvViews;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.tvVisibility;
      TextView tvVisibility = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibility == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so the constructor receives the same
      // view twice.
      return new ItemMyStudyListBinding((CardView) rootView, actionButtonsLayout, btnDelete,
          btnEdit, btnShareToCloud, btnViewFiles, cardView, ivThumbnail, tvCategory, tvDescription,
          tvDownloads, tvFileCount, tvName, tvSize, tvStatus, tvViews, tvVisibility);
    }
    // getResourceName turns the failing ID into its package:type/entry name. The failure is thrown
    // as NullPointerException, so no partially filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
