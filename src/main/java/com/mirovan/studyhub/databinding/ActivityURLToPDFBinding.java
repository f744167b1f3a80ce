/*
 * Binds six child views of the activity_u_r_l_to_p_d_f layout, under a CoordinatorLayout root, to
 * final fields. Inflate builds the tree and delegates to bind, which finds each id in order and
 * throws naming the first one absent. Only a complete set of views produces an instance. All six
 * fields are plain views, including a WebView, an EditText and a CardView, with no nested
 * bindings.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivityURLToPDFBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final CardView btnWebSave;

  @NonNull
  public final EditText edUrl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarText;

  @NonNull
  public final WebView webView;

  /**
   * Reached only from bind with all six views already found, so no argument here is null.
   */
  private ActivityURLToPDFBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adView, @NonNull CardView btnWebSave, @NonNull EditText edUrl,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnWebSave = btnWebSave;
    this.edUrl = edUrl;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityURLToPDFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityURLToPDFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent when one is given. The root is attached only if
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_u_r_l_to_p_d_f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityURLToPDFBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnWebSave;
      CardView btnWebSave = ViewBindings.findChildViewById(rootView, id);
      if (btnWebSave == null) {
        break missingId;
      }

      id = R.id.edUrl;
      EditText edUrl = ViewBindings.findChildViewById(rootView, id);
      if (edUrl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The toolbar_text id becomes the camel-case field toolbarText.
      id = R.id.toolbar_text;
      AppCompatTextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting to CoordinatorLayout throws ClassCastException if the layout's root is of another
      // type.
      return new ActivityURLToPDFBinding((CoordinatorLayout) rootView, adView, btnWebSave, edUrl,
          toolbar, toolbarText, webView);
    }
    // For example, if webView is the only absent view, the five earlier lookups succeed, id still
    // holds R.id.webView, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
