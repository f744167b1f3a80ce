/*
 * Gives typed access to the timetable_listview_week_adapter layout: a FrameLayout root and eight
 * children found by id, among them a Button, a LinearLayout and a CardView. Either inflate
 * overload builds the view tree and passes the root to bind. bind looks up each child in turn and
 * throws a NullPointerException naming the first id that returns nothing, or else wraps all views
 * in a new instance through the private constructor, its only caller.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class TimetableListviewWeekAdapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView popupbtn;

  @NonNull
  public final TextView room;

  @NonNull
  public final TextView room1;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView teacher;

  /**
   * Typed as Button, so the view with id time must be a Button or a subclass, or the lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final Button time;

  /**
   * Typed as LinearLayout, not CardView; bind casts the view with id week_cardview to
   * LinearLayout, so the layout must keep it a LinearLayout.
   */
  @NonNull
  public final LinearLayout weekCardview;

  @NonNull
  public final CardView weeklistC;

  private TimetableListviewWeekAdapterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView popupbtn, @NonNull TextView room, @NonNull TextView room1,
      @NonNull TextView subject, @NonNull TextView teacher, @NonNull Button time,
      @NonNull LinearLayout weekCardview, @NonNull CardView weeklistC) {
    this.rootView = rootView;
    this.popupbtn = popupbtn;
    this.room = room;
    this.room1 = room1;
    this.subject = subject;
    this.teacher = teacher;
    this.time = time;
    this.weekCardview = weekCardview;
    this.weeklistC = weeklistC;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableListviewWeekAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root has no parent layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableListviewWeekAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters because attachToRoot is false;
    // attaching happens in the step below.
    View root = inflater.inflate(R.layout.timetable_listview_week_adapter, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableListviewWeekAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // Lookups run from popupbtn to weeklistC; if room and weeklistC are both missing, id is
    // R.id.room at the break, so only room is named.
    missingId: {
      id = R.id.popupbtn;
      ImageView popupbtn = ViewBindings.findChildViewById(rootView, id);
      if (popupbtn == null) {
        break missingId;
      }

      id = R.id.room;
      TextView room = ViewBindings.findChildViewById(rootView, id);
      if (room == null) {
        break missingId;
      }

      id = R.id.room1;
      TextView room1 = ViewBindings.findChildViewById(rootView, id);
      if (room1 == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.teacher;
      TextView teacher = ViewBindings.findChildViewById(rootView, id);
      if (teacher == null) {
        break missingId;
      }

      id = R.id.time;
      Button time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.week_cardview;
      LinearLayout weekCardview = ViewBindings.findChildViewById(rootView, id);
      if (weekCardview == null) {
        break missingId;
      }

      id = R.id.weeklistC;
      CardView weeklistC = ViewBindings.findChildViewById(rootView, id);
      if (weeklistC == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new TimetableListviewWeekAdapterBinding((FrameLayout) rootView, popupbtn, room, room1,
          subject, teacher, time, weekCardview, weeklistC);
    }
    // For a missing weeklistC the message reads like "Missing required view with ID:
    // com.mirovan.studyhub:id/weeklistC".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
