/*
 * Wraps one inflated notepade_list_item card and exposes its layouts, text views, header view and
 * two image views as typed fields. inflate builds the tree under an optional parent and passes it
 * to bind. bind looks up nine children in a fixed order and stops at the first one not found,
 * reporting it. Only when all nine are present does it build the binding around the CardView root.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class NotepadeListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateTimeTv;

  /**
   * Declared as plain View, so any view type carrying the headerView id satisfies the lookup.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final TextView notepadTitleTv;

  @NonNull
  public final ImageView optionMenu;

  @NonNull
  public final ImageView pinImageView;

  private NotepadeListItemBinding(@NonNull CardView rootView, @NonNull LinearLayout backgroundLayout,
      @NonNull TextView contentTv, @NonNull LinearLayout dataLayout,
      @NonNull LinearLayout dateLayout, @NonNull TextView dateTimeTv, @NonNull View headerView,
      @NonNull TextView notepadTitleTv, @NonNull ImageView optionMenu,
      @NonNull ImageView pinImageView) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.contentTv = contentTv;
    this.dataLayout = dataLayout;
    this.dateLayout = dateLayout;
    this.dateTimeTv = dateTimeTv;
    this.headerView = headerView;
    this.notepadTitleTv = notepadTitleTv;
    this.optionMenu = optionMenu;
    this.pinImageView = pinImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotepadeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotepadeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, because the add happens below. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.notepade_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotepadeListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.backgroundLayout;
      // findChildViewById searches the descendants of rootView and yields null when none carries
      // the id, which sends control to the report below.
      LinearLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      // Worked case: if dateTimeTv is absent, the first four lookups succeed and id now equals
      // R.id.dateTimeTv. The break then leads to an exception naming that id's resource, in the
      // package:id/dateTimeTv form.
      id = R.id.dateTimeTv;
      TextView dateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.notepadTitleTv;
      TextView notepadTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (notepadTitleTv == null) {
        break missingId;
      }

      id = R.id.optionMenu;
      ImageView optionMenu = ViewBindings.findChildViewById(rootView, id);
      if (optionMenu == null) {
        break missingId;
      }

      id = R.id.pinImageView;
      ImageView pinImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinImageView == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a wrong root type surfaces as a
      // ClassCastException, not as a missing-view message.
      return new NotepadeListItemBinding((CardView) rootView, backgroundLayout, contentTv,
          dataLayout, dateLayout, dateTimeTv, headerView, notepadTitleTv, optionMenu, pinImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
