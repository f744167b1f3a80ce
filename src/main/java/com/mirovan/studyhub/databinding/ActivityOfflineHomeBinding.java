/*
 * Binds the activity_offline_home layout to typed fields so callers reach its views without
 * repeated lookups. inflate builds the view tree from the layout resource and hands it to bind.
 * bind looks up each required child by resource id and passes the root CoordinatorLayout and ten
 * child views to the private constructor. If any id is not found, binding stops with an exception
 * that names that id.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivityOfflineHomeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as CoordinatorLayout
   * rather than as a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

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
  public final TextView downloadCounts;

  @NonNull
  public final ImageView off;

  @NonNull
  public final NestedScrollView offlineScrollview;

  @NonNull
  public final ImageView one;

  /**
   * Private, so instances come only from bind, which has already found every argument in the view
   * tree before it calls this.
   */
  private ActivityOfflineHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView NewNoteImage, @NonNull CardView cardTools, @NonNull LinearLayout career,
      @NonNull ConstraintLayout conTools, @NonNull FrameLayout contaner, @NonNull LinearLayout down,
      @NonNull TextView downloadCounts, @NonNull ImageView off,
      @NonNull NestedScrollView offlineScrollview, @NonNull ImageView one) {
    this.rootView = rootView;
    this.NewNoteImage = NewNoteImage;
    this.cardTools = cardTools;
    this.career = career;
    this.conTools = conTools;
    this.contaner = contaner;
    this.down = down;
    this.downloadCounts = downloadCounts;
    this.off = off;
    this.offlineScrollview = offlineScrollview;
    this.one = one;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created without parent layout params and left
    // detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that parent, when given, only supplies layout params.
    // Attaching is done separately below, which keeps the value handed to bind as the layout's own
    // top view rather than parent.
    View root = inflater.inflate(R.layout.activity_offline_home, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent here throws NullPointerException, so
      // callers asking to attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching rootView's descendants, in field declaration
    // order. The first null result breaks out of this block with id still naming the absent view,
    // and no later lookups run.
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

      id = R.id.download_counts;
      TextView downloadCounts = ViewBindings.findChildViewById(rootView, id);
      if (downloadCounts == null) {
        break missingId;
      }

      id = R.id.off;
      ImageView off = ViewBindings.findChildViewById(rootView, id);
      if (off == null) {
        break missingId;
      }

      id = R.id.offline_scrollview;
      NestedScrollView offlineScrollview = ViewBindings.findChildViewById(rootView, id);
      if (offlineScrollview == null) {
        break missingId;
      }

      id = R.id.one;
      ImageView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      return new ActivityOfflineHomeBinding((CoordinatorLayout) rootView, NewNoteImage, cardTools,
          career, conTools, contaner, down, downloadCounts, off, offlineScrollview, one);
    }
    // getResourceName turns the numeric id into its full name, for example
    // com.mirovan.studyhub:id/card_tools, so the message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
