/*
 * Gives typed access to the eight children with ids in the timetable_listview_homeworks_adapter
 * layout and to its FrameLayout root. Either inflate overload creates the view tree and passes the
 * root to bind. bind looks up each child by id, stops at the first one not found and throws, and
 * otherwise builds the binding through the private constructor. Because bind is the only caller of
 * that constructor, every field of an instance refers to a view that was actually found.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class TimetableListviewHomeworksAdapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView datehomework;

  @NonNull
  public final TextView descriptionhomework;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final CardView homeworksCardview;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView popupbtn;

  @NonNull
  public final TextView subjecthomework;

  @NonNull
  public final ImageView timeimage;

  private TimetableListviewHomeworksAdapterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView datehomework, @NonNull TextView descriptionhomework,
      @NonNull Guideline guideline2, @NonNull CardView homeworksCardview, @NonNull View line,
      @NonNull ImageView popupbtn, @NonNull TextView subjecthomework,
      @NonNull ImageView timeimage) {
    this.rootView = rootView;
    this.datehomework = datehomework;
    this.descriptionhomework = descriptionhomework;
    this.guideline2 = guideline2;
    this.homeworksCardview = homeworksCardview;
    this.line = line;
    this.popupbtn = popupbtn;
    this.subjecthomework = subjecthomework;
    this.timeimage = timeimage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableListviewHomeworksAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and attachToParent false, so the root has
    // no layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableListviewHomeworksAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root, which bind then
    // casts to FrameLayout; the parent, if any, only provides layout parameters.
    View root = inflater.inflate(R.layout.timetable_listview_homeworks_adapter, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableListviewHomeworksAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // Each step stores the id before its lookup, so on any break id names the view that was not
    // found; later lookups are skipped.
    missingId: {
      id = R.id.datehomework;
      TextView datehomework = ViewBindings.findChildViewById(rootView, id);
      if (datehomework == null) {
        break missingId;
      }

      id = R.id.descriptionhomework;
      TextView descriptionhomework = ViewBindings.findChildViewById(rootView, id);
      if (descriptionhomework == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // The assignment casts the lookup result, so a view with id guideline2 that is not a
      // Guideline throws ClassCastException.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.homeworks_cardview;
      CardView homeworksCardview = ViewBindings.findChildViewById(rootView, id);
      if (homeworksCardview == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.popupbtn;
      ImageView popupbtn = ViewBindings.findChildViewById(rootView, id);
      if (popupbtn == null) {
        break missingId;
      }

      id = R.id.subjecthomework;
      TextView subjecthomework = ViewBindings.findChildViewById(rootView, id);
      if (subjecthomework == null) {
        break missingId;
      }

      id = R.id.timeimage;
      ImageView timeimage = ViewBindings.findChildViewById(rootView, id);
      if (timeimage == null) {
        break missingId;
      }

      // The cast to FrameLayout needs the layout's root to be a FrameLayout; any other root class
      // throws ClassCastException here.
      return new TimetableListviewHomeworksAdapterBinding((FrameLayout) rootView, datehomework,
          descriptionhomework, guideline2, homeworksCardview, line, popupbtn, subjecthomework,
          timeimage);
    }
    // The message then reads like "Missing required view with ID:
    // com.mirovan.studyhub:id/descriptionhomework" when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
