/*
 * Binds the timetable_fragment_friday layout, a FrameLayout root with one ListView child. Either
 * inflate overload inflates the layout and passes its root to bind. bind returns an instance only
 * when the list is found by id.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class TimetableFragmentFridayBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to FrameLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView fridaylist;

  private TimetableFragmentFridayBinding(@NonNull FrameLayout rootView,
      @NonNull ListView fridaylist) {
    this.rootView = rootView;
    this.fridaylist = fridaylist;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableFragmentFridayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableFragmentFridayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches through addView only when attachToParent is true, so a true flag with a null parent
    // fails with a NullPointerException.
    View root = inflater.inflate(R.layout.timetable_fragment_friday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableFragmentFridayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // The only required child. If it is absent, id still holds R.id.fridaylist for the message
      // below.
      id = R.id.fridaylist;
      ListView fridaylist = ViewBindings.findChildViewById(rootView, id);
      if (fridaylist == null) {
        break missingId;
      }

      return new TimetableFragmentFridayBinding((FrameLayout) rootView, fridaylist);
    }
    // Turns the absent id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
