/*
 * Wraps the timetable_fragment_saturday layout, whose FrameLayout root contains one ListView. Both
 * inflate overloads inflate that layout and hand the root to bind. bind returns a bound instance
 * only when the list exists under the root, and throws otherwise.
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

public final class TimetableFragmentSaturdayBinding implements ViewBinding {
  /**
   * Kept for getRoot. bind casts the root to FrameLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView saturdaylist;

  private TimetableFragmentSaturdayBinding(@NonNull FrameLayout rootView,
      @NonNull ListView saturdaylist) {
    this.rootView = rootView;
    this.saturdaylist = saturdaylist;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableFragmentSaturdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableFragmentSaturdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. addView below runs only for a true attachToParent, which
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.timetable_fragment_saturday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableFragmentSaturdayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // Sole lookup. On a miss, id keeps R.id.saturdaylist so the error below can name it.
      id = R.id.saturdaylist;
      ListView saturdaylist = ViewBindings.findChildViewById(rootView, id);
      if (saturdaylist == null) {
        break missingId;
      }

      return new TimetableFragmentSaturdayBinding((FrameLayout) rootView, saturdaylist);
    }
    // Builds the exception text from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
