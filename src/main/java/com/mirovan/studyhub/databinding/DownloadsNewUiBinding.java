/*
 * Binds the downloads_new_ui layout, a LinearLayout root holding a CardView, a ConstraintLayout
 * and two ImageView fields named off and one. Both inflate overloads end in bind, which requires
 * all four children by id and builds the binding only if each one is found. Here the root is not
 * also exposed as a field. conTools is a separate child found by its own id.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class DownloadsNewUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardTools;

  @NonNull
  public final ConstraintLayout conTools;

  @NonNull
  public final ImageView off;

  @NonNull
  public final ImageView one;

  private DownloadsNewUiBinding(@NonNull LinearLayout rootView, @NonNull CardView cardTools,
      @NonNull ConstraintLayout conTools, @NonNull ImageView off, @NonNull ImageView one) {
    this.rootView = rootView;
    this.cardTools = cardTools;
    this.conTools = conTools;
    this.off = off;
    this.one = one;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadsNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadsNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout root is what bind receives, and a given parent
    // still provides layout parameters.
    View root = inflater.inflate(R.layout.downloads_new_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadsNewUiBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order below, and a null result breaks out with id naming that view.
    missingId: {
      id = R.id.card_tools;
      CardView cardTools = ViewBindings.findChildViewById(rootView, id);
      if (cardTools == null) {
        break missingId;
      }

      id = R.id.con_tools;
      ConstraintLayout conTools = ViewBindings.findChildViewById(rootView, id);
      if (conTools == null) {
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

      // The root is cast to LinearLayout only after all four children are found, so a root of the
      // wrong type throws ClassCastException at this point.
      return new DownloadsNewUiBinding((LinearLayout) rootView, cardTools, conTools, off, one);
    }
    // Reached only through a break, and the message names the missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
