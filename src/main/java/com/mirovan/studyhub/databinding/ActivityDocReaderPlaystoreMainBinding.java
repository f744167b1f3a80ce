/*
 * Binds the activity_doc_reader_playstore_main layout, whose only required child is the ImageView
 * with id logo_id under a RelativeLayout root. inflate delegates to bind, which finds that one
 * view and passes it, with the cast root, to the private constructor.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

/**
 * Binding for the layout with ID R.layout.activity_doc_reader_playstore_main.
 */
public final class ActivityDocReaderPlaystoreMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name comes from the id logo_id, and it is the only view this class exposes besides
   * the root returned by getRoot.
   */
  @NonNull
  public final ImageView logoId;

  private ActivityDocReaderPlaystoreMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView logoId) {
    this.rootView = rootView;
    this.logoId = logoId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocReaderPlaystoreMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocReaderPlaystoreMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; attachment, if requested, goes through
    // addView so the returned root is the inflated view, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_doc_reader_playstore_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. If logo_id is absent, this throws NullPointerException with
   * "Missing required view with ID: com.mirovan.studyhub:id/logo_id".
   */
  @NonNull
  public static ActivityDocReaderPlaystoreMainBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.logo_id;
      ImageView logoId = ViewBindings.findChildViewById(rootView, id);
      if (logoId == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after logo_id is found, so a wrong root type that still
      // contains the logo fails here with ClassCastException rather than with the missing-view
      // message.
      return new ActivityDocReaderPlaystoreMainBinding((RelativeLayout) rootView, logoId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
