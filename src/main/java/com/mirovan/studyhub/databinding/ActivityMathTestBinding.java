/*
 * Binds the activity_math_test layout, a LinearLayout holding one WebView and three buttons, to
 * final fields. inflate builds the tree and bind looks up the four children in turn, throwing on
 * the first one that is absent.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivityMathTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView mathWebView;

  @NonNull
  public final Button testButton1;

  @NonNull
  public final Button testButton2;

  @NonNull
  public final Button testButton3;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityMathTestBinding(@NonNull LinearLayout rootView, @NonNull WebView mathWebView,
      @NonNull Button testButton1, @NonNull Button testButton2, @NonNull Button testButton3) {
    this.rootView = rootView;
    this.mathWebView = mathWebView;
    this.testButton1 = testButton1;
    this.testButton2 = testButton2;
    this.testButton3 = testButton3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMathTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMathTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind needs; when attaching, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_math_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMathTestBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, and id still holds the id that failed.
    missingId: {
      id = R.id.mathWebView;
      WebView mathWebView = ViewBindings.findChildViewById(rootView, id);
      if (mathWebView == null) {
        break missingId;
      }

      id = R.id.testButton1;
      Button testButton1 = ViewBindings.findChildViewById(rootView, id);
      if (testButton1 == null) {
        break missingId;
      }

      id = R.id.testButton2;
      Button testButton2 = ViewBindings.findChildViewById(rootView, id);
      if (testButton2 == null) {
        break missingId;
      }

      id = R.id.testButton3;
      Button testButton3 = ViewBindings.findChildViewById(rootView, id);
      if (testButton3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityMathTestBinding((LinearLayout) rootView, mathWebView, testButton1,
          testButton2, testButton3);
    }
    // Names only the first missing view; for example, a missing testButton2 gives a message ending
    // in id/testButton2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
