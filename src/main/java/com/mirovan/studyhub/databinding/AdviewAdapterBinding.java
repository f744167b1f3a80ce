/*
 * Binds the adview_adapter layout: a ConstraintLayout root and one child ConstraintLayout,
 * con_adView. inflate creates and optionally attaches the tree. bind then searches beneath the
 * root for con_adView and either wraps both or throws NullPointerException naming the missing ID.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class AdviewAdapterBinding implements ViewBinding {
  /**
   * Distinct from conAdView: the root is the inflated view, while conAdView is a child found by
   * ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conAdView;

  private AdviewAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conAdView) {
    this.rootView = rootView;
    this.conAdView = conAdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adview_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.con_adView;
      // The lookup result is generic, so a view of another class under this ID fails with
      // ClassCastException at this assignment rather than yielding null.
      ConstraintLayout conAdView = ViewBindings.findChildViewById(rootView, id);
      if (conAdView == null) {
        break missingId;
      }

      return new AdviewAdapterBinding((ConstraintLayout) rootView, conAdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
