/*
 * Binds the row_home_section layout: a RelativeLayout root containing an ImageView, a nested
 * RelativeLayout, a RecyclerView and a TextView. inflate builds the view tree and bind resolves
 * the four children by id. bind throws at the first id it cannot find, so any binding it returns
 * has all fields set. Callers reach the inner list through rvHomeBook and the whole row through
 * getRoot.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class RowHomeSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHomeMore;

  /**
   * Looked up by id as a child, so it is a separate view from the root.
   */
  @NonNull
  public final RelativeLayout rlHome;

  /**
   * Only the view is bound here. Its adapter and layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView rvHomeBook;

  @NonNull
  public final TextView tvHomeTitle;

  private RowHomeSectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHomeMore,
      @NonNull RelativeLayout rlHome, @NonNull RecyclerView rvHomeBook,
      @NonNull TextView tvHomeTitle) {
    this.rootView = rootView;
    this.ivHomeMore = ivHomeMore;
    this.rlHome = rlHome;
    this.rvHomeBook = rvHomeBook;
    this.tvHomeTitle = tvHomeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so root remains the section row. Attaching through
    // addView happens only on request, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_home_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeSectionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first. A failed check leaves the missing view's id for the
    // exception.
    int id;
    missingId: {
      id = R.id.ivHomeMore;
      ImageView ivHomeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMore == null) {
        break missingId;
      }

      id = R.id.rlHome;
      RelativeLayout rlHome = ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rvHomeBook;
      RecyclerView rvHomeBook = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeBook == null) {
        break missingId;
      }

      id = R.id.tvHomeTitle;
      TextView tvHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      // Cast of the root; a top view other than RelativeLayout raises ClassCastException.
      return new RowHomeSectionBinding((RelativeLayout) rootView, ivHomeMore, rlHome, rvHomeBook,
          tvHomeTitle);
    }
    // Resolves the failed id to its resource name, so the error shows which child the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
