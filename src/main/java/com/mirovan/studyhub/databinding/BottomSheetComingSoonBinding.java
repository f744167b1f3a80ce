/*
 * Binds the coming-soon bottom sheet layout to typed fields: a LinearLayout root holding a dismiss
 * button and title and message text views. inflate builds the view tree and passes its root to
 * bind. bind finds the three children by id and either returns the binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class BottomSheetComingSoonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  private BottomSheetComingSoonBinding(@NonNull LinearLayout rootView,
      @NonNull Button dismissButton, @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is left to addView, so a null parent works when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.bottom_sheet_coming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetComingSoonBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order dismiss_button, message_text, title_text; id is set before each lookup,
    // so the error below names the first missing one.
    missingId: {
      id = R.id.dismiss_button;
      Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new BottomSheetComingSoonBinding((LinearLayout) rootView, dismissButton, messageText,
          titleText);
    }
    // getResourceName gives the full package:type/name form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
