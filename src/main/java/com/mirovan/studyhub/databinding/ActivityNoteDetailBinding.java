/*
 * Gives typed access to the activity_note_detail layout: a CoordinatorLayout root, a RecyclerView,
 * three MaterialTextViews and a toolbar held as a nested RowToolbarBinding. Both inflate overloads
 * funnel into bind. bind looks up each child by id in a fixed order and stops at the first one
 * that is absent, so a binding object exists only when every view was found.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.mirovan.studyhub.R;

public final class ActivityNoteDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvNoteDetails;

  /**
   * Holds the nested binding built from the view found under R.id.toolbarDetail, not that view
   * itself, so callers reach the toolbar's inner views through this object.
   */
  @NonNull
  public final RowToolbarBinding toolbarDetail;

  @NonNull
  public final MaterialTextView tvDetailDate;

  @NonNull
  public final MaterialTextView tvDetailPdfName;

  @NonNull
  public final MaterialTextView tvDetailTitle;

  private ActivityNoteDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView rvNoteDetails, @NonNull RowToolbarBinding toolbarDetail,
      @NonNull MaterialTextView tvDetailDate, @NonNull MaterialTextView tvDetailPdfName,
      @NonNull MaterialTextView tvDetailTitle) {
    this.rootView = rootView;
    this.rvNoteDetails = rvNoteDetails;
    this.toolbarDetail = toolbarDetail;
    this.tvDetailDate = tvDetailDate;
    this.tvDetailPdfName = tvDetailPdfName;
    this.tvDetailTitle = tvDetailTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps parent's layout params on the new view without attaching it. Attachment is left
    // to the check below.
    View root = inflater.inflate(R.layout.activity_note_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so any break leaves id naming the first absent
    // view. Views later in the order are then never checked.
    missingId: {
      id = R.id.rvNoteDetails;
      RecyclerView rvNoteDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvNoteDetails == null) {
        break missingId;
      }

      id = R.id.toolbarDetail;
      View toolbarDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDetail == null) {
        break missingId;
      }
      // RowToolbarBinding.bind is reached only after the null check above, so it always receives a
      // found view.
      RowToolbarBinding binding_toolbarDetail = RowToolbarBinding.bind(toolbarDetail);

      id = R.id.tvDetailDate;
      MaterialTextView tvDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDate == null) {
        break missingId;
      }

      id = R.id.tvDetailPdfName;
      MaterialTextView tvDetailPdfName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPdfName == null) {
        break missingId;
      }

      id = R.id.tvDetailTitle;
      MaterialTextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a CoordinatorLayout; any other type throws
      // ClassCastException.
      return new ActivityNoteDetailBinding((CoordinatorLayout) rootView, rvNoteDetails,
          binding_toolbarDetail, tvDetailDate, tvDetailPdfName, tvDetailTitle);
    }
    // Reached only through a break. Example: with tvDetailPdfName absent, id holds
    // R.id.tvDetailPdfName and the message ends with that id's full resource name, of the form
    // package:id/tvDetailPdfName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
