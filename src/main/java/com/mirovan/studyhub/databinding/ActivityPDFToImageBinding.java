/*
 * Binds the activity_p_d_f_to_image layout, rooted in a CoordinatorLayout, to typed fields.
 * inflate creates the view tree and passes it to bind. bind looks up seven children by id and
 * exposes the root itself as the root field, then builds the instance through the private
 * constructor. A missing child stops binding with an exception naming its id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivityPDFToImageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final RelativeLayout btnSelectPdf;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * bind fills this by casting rootView rather than by a lookup, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final CardView saveImages;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarText;

  @NonNull
  public final TextView txtText;

  /**
   * Private, so an instance exists only once bind has found every child view.
   */
  private ActivityPDFToImageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adView, @NonNull RelativeLayout btnSelectPdf,
      @NonNull LinearLayout mainContainer, @NonNull CoordinatorLayout root,
      @NonNull CardView saveImages, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarText, @NonNull TextView txtText) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnSelectPdf = btnSelectPdf;
    this.mainContainer = mainContainer;
    this.root = root;
    this.saveImages = saveImages;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPDFToImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPDFToImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root and parent only
    // supplies layout params. Attachment, if requested, happens below.
    View root = inflater.inflate(R.layout.activity_p_d_f_to_image, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPDFToImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching. The first null breaks out with id naming the
    // missing view, so later views are not checked.
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnSelectPdf;
      RelativeLayout btnSelectPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPdf == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // Not checked for null, and it runs before the saveImages lookup. If the root is not a
      // CoordinatorLayout, ClassCastException is thrown here, ahead of any later missing-id error.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.saveImages;
      CardView saveImages = ViewBindings.findChildViewById(rootView, id);
      if (saveImages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      AppCompatTextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.txtText;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      // The first argument and root are the same object cast twice.
      return new ActivityPDFToImageBinding((CoordinatorLayout) rootView, adView, btnSelectPdf,
          mainContainer, root, saveImages, toolbar, toolbarText, txtText);
    }
    // Resolves the recorded id to its full resource name, for example
    // com.mirovan.studyhub:id/saveImages, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
