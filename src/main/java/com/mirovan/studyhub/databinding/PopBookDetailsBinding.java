/*
 * Exposes the views of the pop_book_details layout as typed fields: the book name and prompt
 * TextViews, a GridLayout and five LinearLayout rows used as buttons. A caller gets an instance
 * from inflate, which builds the view tree and passes its root to bind, or calls bind on a tree
 * that is already inflated. bind must find every required child before the private constructor
 * runs, so a returned binding holds no null view.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class PopBookDetailsBinding implements ViewBinding {
  /**
   * The object bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final LinearLayout btnLibrary;

  @NonNull
  public final LinearLayout btnRead;

  @NonNull
  public final LinearLayout btnReport;

  @NonNull
  public final LinearLayout btnStudyRoomAI;

  @NonNull
  public final GridLayout studyroomai;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Private, so instances come only from bind after all eight lookups succeed.
   */
  private PopBookDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnDownload,
      @NonNull LinearLayout btnLibrary, @NonNull LinearLayout btnRead,
      @NonNull LinearLayout btnReport, @NonNull LinearLayout btnStudyRoomAI,
      @NonNull GridLayout studyroomai, @NonNull TextView tvBookName, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnLibrary = btnLibrary;
    this.btnRead = btnRead;
    this.btnReport = btnReport;
    this.btnStudyRoomAI = btnStudyRoomAI;
    this.studyroomai = studyroomai;
    this.tvBookName = tvBookName;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets its layout parameters, but the inflater never attaches
    // it; attaching is done below only when asked.
    View root = inflater.inflate(R.layout.pop_book_details, parent, false);
    if (attachToParent) {
      // This is the only place parent is used, so a null parent works unless attachToParent is
      // true, which then throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBookDetailsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the id that was not
    // found and the message below can name it.
    int id;
    // The lookups stop at the first miss. If btnRead is absent, btnDownload and btnLibrary are
    // found, id is left as R.id.btnRead, and the last five ids are never searched.
    missingId: {
      id = R.id.btnDownload;
      LinearLayout btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnLibrary;
      LinearLayout btnLibrary = ViewBindings.findChildViewById(rootView, id);
      if (btnLibrary == null) {
        break missingId;
      }

      id = R.id.btnRead;
      LinearLayout btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.btnReport;
      LinearLayout btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnStudyRoomAI;
      LinearLayout btnStudyRoomAI = ViewBindings.findChildViewById(rootView, id);
      if (btnStudyRoomAI == null) {
        break missingId;
      }

      id = R.id.studyroomai;
      GridLayout studyroomai = ViewBindings.findChildViewById(rootView, id);
      if (studyroomai == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root of another type throws
      // ClassCastException here.
      return new PopBookDetailsBinding((LinearLayout) rootView, btnDownload, btnLibrary, btnRead,
          btnReport, btnStudyRoomAI, studyroomai, tvBookName, tvPrompt);
    }
    // Reached only through a break; converts the numeric id into its resource name so the error
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
