/*
 * Holds typed references to the views of the item_downloaded_study_list_expandable layout. Both
 * inflate overloads build the view tree from that layout and pass its root to bind. bind looks up
 * all nine child views by ID and calls the private constructor only once every lookup has
 * succeeded, so a binding never exists with a null field. getRoot hands back the LinearLayout at
 * the top of the layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ItemDownloadedStudyListExpandableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnViewAll;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final LinearLayout expandableContent;

  @NonNull
  public final RecyclerView filesRecyclerView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView studyListIcon;

  @NonNull
  public final TextView studyListInfo;

  @NonNull
  public final TextView studyListTitle;

  private ItemDownloadedStudyListExpandableBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDelete, @NonNull Button btnViewAll, @NonNull ImageView expandIcon,
      @NonNull LinearLayout expandableContent, @NonNull RecyclerView filesRecyclerView,
      @NonNull LinearLayout headerLayout, @NonNull ImageView studyListIcon,
      @NonNull TextView studyListInfo, @NonNull TextView studyListTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnViewAll = btnViewAll;
    this.expandIcon = expandIcon;
    this.expandableContent = expandableContent;
    this.filesRecyclerView = filesRecyclerView;
    this.headerLayout = headerLayout;
    this.studyListIcon = studyListIcon;
    this.studyListInfo = studyListInfo;
    this.studyListTitle = studyListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadedStudyListExpandableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params generated from a container and stays
    // detached, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadedStudyListExpandableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; bind must receive that root. The parent only supplies layout params, and attaching
    // is done next with addView.
    View root = inflater.inflate(R.layout.item_downloaded_study_list_expandable, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadedStudyListExpandableBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step stores its resource ID in id before the lookup, so a break leaves id naming the
    // view that failed. Checks run in a fixed order and only the first absent view is reported: if
    // btnDelete is found but btnViewAll is not, control leaves with id equal to R.id.btnViewAll.
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnViewAll;
      Button btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.expandIcon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.expandableContent;
      LinearLayout expandableContent = ViewBindings.findChildViewById(rootView, id);
      if (expandableContent == null) {
        break missingId;
      }

      id = R.id.filesRecyclerView;
      RecyclerView filesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filesRecyclerView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.studyListIcon;
      ImageView studyListIcon = ViewBindings.findChildViewById(rootView, id);
      if (studyListIcon == null) {
        break missingId;
      }

      id = R.id.studyListInfo;
      TextView studyListInfo = ViewBindings.findChildViewById(rootView, id);
      if (studyListInfo == null) {
        break missingId;
      }

      id = R.id.studyListTitle;
      TextView studyListTitle = ViewBindings.findChildViewById(rootView, id);
      if (studyListTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemDownloadedStudyListExpandableBinding((LinearLayout) rootView, btnDelete,
          btnViewAll, expandIcon, expandableContent, filesRecyclerView, headerLayout, studyListIcon,
          studyListInfo, studyListTitle);
    }
    // Reached only through a break; getResourceName turns the stored ID into its
    // package:type/entry form, such as a name ending in id/btnViewAll, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
