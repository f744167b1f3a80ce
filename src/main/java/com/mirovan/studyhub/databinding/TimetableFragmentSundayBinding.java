/*
 * Binds the timetable_fragment_sunday layout: a FrameLayout root and its single ListView. Either
 * inflate overload inflates the layout and passes the root to bind. bind finds the list by id and
 * builds the instance, or throws naming the absent id.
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

public final class TimetableFragmentSundayBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind means the layout root must be a FrameLayout or a
   * ClassCastException follows.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView sundaylist;

  private TimetableFragmentSundayBinding(@NonNull FrameLayout rootView,
      @NonNull ListView sundaylist) {
    this.rootView = rootView;
    this.sundaylist = sundaylist;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableFragmentSundayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableFragmentSundayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. A true attachToParent adds the root below and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.timetable_fragment_sunday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableFragmentSundayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.sundaylist;
      ListView sundaylist = ViewBindings.findChildViewById(rootView, id);
      if (sundaylist == null) {
        break missingId;
      }

      return new TimetableFragmentSundayBinding((FrameLayout) rootView, sundaylist);
    }
    // Resolves R.id.sundaylist, the only required id, to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
