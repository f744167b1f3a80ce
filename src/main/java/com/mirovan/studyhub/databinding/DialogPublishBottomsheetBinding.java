/*
 * Binds the views of the dialog_publish_bottomsheet layout, whose root is a LinearLayout, to typed
 * fields: three AppCompatButton fields and two TextView fields. Callers get an instance from
 * inflate, which builds the layout and hands its root to bind, or by calling bind on a view that
 * already exists. bind looks up each field by id and either returns a binding with every field set
 * or throws, so a returned binding never holds a null field.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class DialogPublishBottomsheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as the layout's LinearLayout
   * root rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnKeepLocal;

  @NonNull
  public final AppCompatButton btnPublishLater;

  @NonNull
  public final AppCompatButton btnPublishNow;

  @NonNull
  public final TextView txtPublishMessage;

  @NonNull
  public final TextView txtPublishTitle;

  /**
   * Private so that every instance comes from bind, which has already checked that each view
   * exists.
   */
  private DialogPublishBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnKeepLocal, @NonNull AppCompatButton btnPublishLater,
      @NonNull AppCompatButton btnPublishNow, @NonNull TextView txtPublishMessage,
      @NonNull TextView txtPublishTitle) {
    this.rootView = rootView;
    this.btnKeepLocal = btnKeepLocal;
    this.btnPublishLater = btnPublishLater;
    this.btnPublishNow = btnPublishNow;
    this.txtPublishMessage = txtPublishMessage;
    this.txtPublishTitle = txtPublishTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that parent, while the false flag
    // keeps the root detached. When attachToParent is true the next line adds it, so parent must
    // then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_publish_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a lookup fails the break leaves id
    // naming that view. btnKeepLocal is checked first, so when several views are absent only the
    // first in this order is reported.
    missingId: {
      id = R.id.btnKeepLocal;
      AppCompatButton btnKeepLocal = ViewBindings.findChildViewById(rootView, id);
      if (btnKeepLocal == null) {
        break missingId;
      }

      id = R.id.btnPublishLater;
      AppCompatButton btnPublishLater = ViewBindings.findChildViewById(rootView, id);
      if (btnPublishLater == null) {
        break missingId;
      }

      id = R.id.btnPublishNow;
      AppCompatButton btnPublishNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPublishNow == null) {
        break missingId;
      }

      id = R.id.txtPublishMessage;
      TextView txtPublishMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtPublishMessage == null) {
        break missingId;
      }

      id = R.id.txtPublishTitle;
      TextView txtPublishTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPublishTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. A root of another type throws
      // ClassCastException here even when every child was found.
      return new DialogPublishBottomsheetBinding((LinearLayout) rootView, btnKeepLocal,
          btnPublishLater, btnPublishNow, txtPublishMessage, txtPublishTitle);
    }
    // Reached only through a break. getResourceName turns the failing integer id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
