/*
 * Binds the dialog_offline_choice layout, whose root is a ScrollView, to five required child
 * views: two MaterialButtons, a MaterialCardView and two TextViews. Both inflate variants load
 * that layout and pass its root to bind. bind looks up each child by ID and either returns a fully
 * populated binding or throws before any instance exists.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mirovan.studyhub.R;

public final class DialogOfflineChoiceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnGoOffline;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final MaterialCardView cardOfflineRoot;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView txtDialogTitle;

  private DialogOfflineChoiceBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnGoOffline, @NonNull MaterialButton btnRetry,
      @NonNull MaterialCardView cardOfflineRoot, @NonNull TextView tvMessage,
      @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnGoOffline = btnGoOffline;
    this.btnRetry = btnRetry;
    this.cardOfflineRoot = cardOfflineRoot;
    this.tvMessage = tvMessage;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfflineChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false, so the
    // addView on the parent is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfflineChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_offline_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfflineChoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Checks stop at the first null. With btnRetry absent, btnGoOffline is found, id is set to
    // R.id.btnRetry, and the break skips the remaining three lookups and the constructor; the
    // throw then reports btnRetry.
    missingId: {
      id = R.id.btnGoOffline;
      MaterialButton btnGoOffline = ViewBindings.findChildViewById(rootView, id);
      if (btnGoOffline == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cardOfflineRoot;
      MaterialCardView cardOfflineRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardOfflineRoot == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.txtDialogTitle;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      return new DialogOfflineChoiceBinding((ScrollView) rootView, btnGoOffline, btnRetry,
          cardOfflineRoot, tvMessage, txtDialogTitle);
    }
    // Reached only through a break. The thrown NullPointerException carries the missing ID's
    // resource name rather than a number, for example one ending in id/cardOfflineRoot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
