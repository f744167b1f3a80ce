/*
 * Gives typed access to the timetable_listview_notes_adapter layout: a FrameLayout root holding a
 * CardView, an ImageView and a TextView, each looked up by id. Both inflate overloads build the
 * tree and pass the root to bind. bind checks the three children in order and either wraps them
 * with the root in a new instance or throws a NullPointerException naming the first id it could
 * not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class TimetableListviewNotesAdapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView notesCardview;

  @NonNull
  public final ImageView popupbtn;

  @NonNull
  public final TextView titlenote;

  private TimetableListviewNotesAdapterBinding(@NonNull FrameLayout rootView,
      @NonNull CardView notesCardview, @NonNull ImageView popupbtn, @NonNull TextView titlenote) {
    this.rootView = rootView;
    this.notesCardview = notesCardview;
    this.popupbtn = popupbtn;
    this.titlenote = titlenote;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableListviewNotesAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither given parent layout parameters nor attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableListviewNotesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the parent, when given, only shapes layout
    // parameters, and addView below attaches it, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.timetable_listview_notes_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableListviewNotesAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // Order is notes_cardview, popupbtn, then titlenote; if both popupbtn and titlenote are
    // missing, only popupbtn is reported.
    missingId: {
      id = R.id.notes_cardview;
      CardView notesCardview = ViewBindings.findChildViewById(rootView, id);
      if (notesCardview == null) {
        break missingId;
      }

      id = R.id.popupbtn;
      // The lookup result is cast to ImageView on assignment, so a view with this id of another
      // class throws ClassCastException.
      ImageView popupbtn = ViewBindings.findChildViewById(rootView, id);
      if (popupbtn == null) {
        break missingId;
      }

      id = R.id.titlenote;
      TextView titlenote = ViewBindings.findChildViewById(rootView, id);
      if (titlenote == null) {
        break missingId;
      }

      // Runs only when all three lookups succeeded; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new TimetableListviewNotesAdapterBinding((FrameLayout) rootView, notesCardview,
          popupbtn, titlenote);
    }
    // Example message: "Missing required view with ID: com.mirovan.studyhub:id/titlenote".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
