/*
 * Binds the admob_ad layout, a ConstraintLayout root holding a single TemplateView. inflate builds
 * the tree and defers to bind, which finds my_template beneath the root and throws
 * NullPointerException with its resource name if it is absent.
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

import com.google.android.ads.nativetemplates.TemplateView;
import com.mirovan.studyhub.R;

/**
 * A view binding implementation for {@link com.mirovan.studyhub.R.layout.admob_ad admob_ad}.
 **/
public final class AdmobAdBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The reference to the field declared in the layout file {@code admob_ad.xml}
   */
  @NonNull
  public final TemplateView myTemplate;

  private AdmobAdBinding(@NonNull ConstraintLayout rootView, @NonNull TemplateView myTemplate) {
    this.rootView = rootView;
    this.myTemplate = myTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; the optional attach follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.admob_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required view, the labeled block has a single exit path to the error code.
      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      // Reached only when my_template was found.
      return new AdmobAdBinding((ConstraintLayout) rootView, myTemplate);
    }
    // Builds the message from the resource name of the ID held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
