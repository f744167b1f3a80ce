/*
 * Holds typed references to the views of the activity_split layout, whose root is a
 * CoordinatorLayout. The inflate overloads inflate the layout and pass its root to bind, which
 * looks up six child ids in a fixed order and throws at the first one that is missing. The root
 * itself is exposed twice, through getRoot and through the public root field.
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

public final class ActivitySplitBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout btnSelectPdf;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * The same object as rootView: bind fills it by casting the root rather than by an id lookup, so
   * it can never be reported missing.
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

  private ActivitySplitBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout btnSelectPdf, @NonNull LinearLayout mainContainer,
      @NonNull CoordinatorLayout root, @NonNull CardView saveImages, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarText, @NonNull TextView txtText) {
    this.rootView = rootView;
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
  public static ActivitySplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root itself; attaching is done by hand when
    // asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so after a break it names the first view that is absent.
    missingId: {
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

      // No lookup here: the binding's root view is reused as is, so this step has no break and
      // leaves id unchanged.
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

      // Both the rootView argument and root point to one CoordinatorLayout; a root of any other
      // class makes the cast above throw ClassCastException.
      return new ActivitySplitBinding((CoordinatorLayout) rootView, btnSelectPdf, mainContainer,
          root, saveImages, toolbar, toolbarText, txtText);
    }
    // Turns the stored id into its full resource name, for example com.mirovan.studyhub:id/toolbar
    // when the toolbar is absent, and puts that name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
