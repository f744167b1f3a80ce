/*
 * Binds the doc_reader_playstore layout, a RelativeLayout root with one WebView, to a final field.
 * bind looks up do_playstore and builds the object only if it is found; otherwise the
 * NullPointerException names that id.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class DocReaderPlaystoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView doPlaystore;

  private DocReaderPlaystoreBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView doPlaystore) {
    this.rootView = rootView;
    this.doPlaystore = doPlaystore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocReaderPlaystoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocReaderPlaystoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams. Attaching is a separate addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.doc_reader_playstore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocReaderPlaystoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.do_playstore;
      // A view with this id that is not a WebView throws ClassCastException at this assignment
      // rather than breaking out.
      WebView doPlaystore = ViewBindings.findChildViewById(rootView, id);
      if (doPlaystore == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new DocReaderPlaystoreBinding((RelativeLayout) rootView, doPlaystore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
