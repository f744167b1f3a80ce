/*
 * Binds the fab_button_main layout, whose root is a CoordinatorLayout holding one
 * ExtendedFloatingActionButton with id efab_main. inflate builds the tree and passes it to bind,
 * which casts the root, looks up that single child and throws, naming the id, when it is absent.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mirovan.studyhub.R;

public final class FabButtonMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView: bind stores the root cast to CoordinatorLayout in both fields.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ExtendedFloatingActionButton efabMain;

  private FabButtonMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ExtendedFloatingActionButton efabMain) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.efabMain = efabMain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabButtonMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabButtonMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attachment happens only through the addView below. A null
    // parent combined with attachToParent true makes that call throw.
    View root = inflater.inflate(R.layout.fab_button_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabButtonMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException even
      // when efab_main exists.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.efab_main;
      ExtendedFloatingActionButton efabMain = ViewBindings.findChildViewById(rootView, id);
      if (efabMain == null) {
        break missingId;
      }

      return new FabButtonMainBinding((CoordinatorLayout) rootView, coordinatorLayout, efabMain);
    }
    // Example: when efab_main is absent, id still holds R.id.efab_main, and the message ends with
    // the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
