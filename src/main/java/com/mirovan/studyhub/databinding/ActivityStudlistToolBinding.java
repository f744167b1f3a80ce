/*
 * Holds typed references to the views of the activity_studlist_tool layout under a
 * CoordinatorLayout root. Either inflate overload inflates that layout and hands its root to bind.
 * bind looks up eight child ids in a fixed order, stops at the first one that is absent, and
 * throws an exception naming it. Only bind builds instances, through the private constructor.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivityStudlistToolBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each field carries the name of its id as used in bind, for example NewNoteImage for
   * R.id.NewNoteImage and contaner for R.id.contaner.
   */
  @NonNull
  public final ImageView NewNoteImage;

  @NonNull
  public final CardView cardTools;

  @NonNull
  public final LinearLayout career;

  @NonNull
  public final ConstraintLayout conTools;

  @NonNull
  public final FrameLayout contaner;

  @NonNull
  public final LinearLayout down;

  @NonNull
  public final ImageView off;

  @NonNull
  public final ImageView one;

  /**
   * Private, so each instance comes from bind after all eight views have been found.
   */
  private ActivityStudlistToolBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView NewNoteImage, @NonNull CardView cardTools, @NonNull LinearLayout career,
      @NonNull ConstraintLayout conTools, @NonNull FrameLayout contaner, @NonNull LinearLayout down,
      @NonNull ImageView off, @NonNull ImageView one) {
    this.rootView = rootView;
    this.NewNoteImage = NewNoteImage;
    this.cardTools = cardTools;
    this.career = career;
    this.conTools = conTools;
    this.contaner = contaner;
    this.down = down;
    this.off = off;
    this.one = one;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudlistToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudlistToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, goes to bind; attachToParent set to
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_studlist_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudlistToolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is declared outside the block and reset before each lookup, the code after the
    // block knows which lookup failed; if card_tools is absent, id is R.id.card_tools and the six
    // later lookups are skipped.
    missingId: {
      id = R.id.NewNoteImage;
      ImageView NewNoteImage = ViewBindings.findChildViewById(rootView, id);
      if (NewNoteImage == null) {
        break missingId;
      }

      id = R.id.card_tools;
      CardView cardTools = ViewBindings.findChildViewById(rootView, id);
      if (cardTools == null) {
        break missingId;
      }

      id = R.id.career;
      LinearLayout career = ViewBindings.findChildViewById(rootView, id);
      if (career == null) {
        break missingId;
      }

      id = R.id.con_tools;
      ConstraintLayout conTools = ViewBindings.findChildViewById(rootView, id);
      if (conTools == null) {
        break missingId;
      }

      id = R.id.contaner;
      FrameLayout contaner = ViewBindings.findChildViewById(rootView, id);
      if (contaner == null) {
        break missingId;
      }

      id = R.id.down;
      LinearLayout down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.off;
      ImageView off = ViewBindings.findChildViewById(rootView, id);
      if (off == null) {
        break missingId;
      }

      id = R.id.one;
      ImageView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      // The cast assumes a CoordinatorLayout root and throws ClassCastException for any other root
      // class.
      return new ActivityStudlistToolBinding((CoordinatorLayout) rootView, NewNoteImage, cardTools,
          career, conTools, contaner, down, off, one);
    }
    // Only reached through a break, so id names the missing view, and its resource name is placed
    // in the unchecked exception thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
