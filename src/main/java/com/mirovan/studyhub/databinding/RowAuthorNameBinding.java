/*
 * Wraps an inflated row_author_name layout, whose root must be a RelativeLayout, in typed
 * references to its checkbox, LinearLayout and TextView. Both inflate overloads read the layout
 * and pass the resulting root to bind, and bind can also wrap a root inflated elsewhere. bind
 * resolves each child by id before it calls the private constructor, so an instance never holds a
 * null reference.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.mirovan.studyhub.R;

public final class RowAuthorNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCheckBox cbAuthorId;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final TextView tvAuthorName;

  private RowAuthorNameBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCheckBox cbAuthorId, @NonNull LinearLayout llAuthor,
      @NonNull TextView tvAuthorName) {
    this.rootView = rootView;
    this.cbAuthorId = cbAuthorId;
    this.llAuthor = llAuthor;
    this.tvAuthorName = tvAuthorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAuthorNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAuthorNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent's type but
    // still return the row's own root, which bind needs. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.row_author_name, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent is dereferenced here, so that case needs
      // a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAuthorNameBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cbAuthorId;
      MaterialCheckBox cbAuthorId = ViewBindings.findChildViewById(rootView, id);
      if (cbAuthorId == null) {
        break missingId;
      }

      id = R.id.llAuthor;
      LinearLayout llAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llAuthor == null) {
        break missingId;
      }

      id = R.id.tvAuthorName;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a root of another type reaches it and fails
      // with ClassCastException only when every child was found.
      return new RowAuthorNameBinding((RelativeLayout) rootView, cbAuthorId, llAuthor,
          tvAuthorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
