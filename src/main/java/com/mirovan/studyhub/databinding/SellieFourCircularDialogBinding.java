/*
 * Binds the sellie_four_circular_dialog layout: a CardView root holding a header TextView and
 * three further TextViews. Both inflate overloads build the tree and call bind. bind finds the
 * four text views in a fixed order and throws on the first one that is absent, so a returned
 * binding has all four set. Only the constructor, reached from bind, assigns the fields.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class SellieFourCircularDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * stextView1 to stextView3 are separate views, each found by its own id; nothing here links them
   * to each other or to the header.
   */
  @NonNull
  public final TextView stextView1;

  @NonNull
  public final TextView stextView2;

  @NonNull
  public final TextView stextView3;

  @NonNull
  public final TextView textViewHeader;

  private SellieFourCircularDialogBinding(@NonNull CardView rootView,
      @NonNull TextView stextView1, @NonNull TextView stextView2, @NonNull TextView stextView3,
      @NonNull TextView textViewHeader) {
    this.rootView = rootView;
    this.stextView1 = stextView1;
    this.stextView2 = stextView2;
    this.stextView3 = stextView3;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SellieFourCircularDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied until the caller adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellieFourCircularDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always unattached here so the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.sellie_four_circular_dialog, parent, false);
    // Attaching needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellieFourCircularDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Order matters for the error: if stextView2 and textViewHeader are both absent, the break
      // happens at stextView2 and only that id is named.
      id = R.id.stextView1;
      TextView stextView1 = ViewBindings.findChildViewById(rootView, id);
      if (stextView1 == null) {
        break missingId;
      }

      id = R.id.stextView2;
      TextView stextView2 = ViewBindings.findChildViewById(rootView, id);
      if (stextView2 == null) {
        break missingId;
      }

      id = R.id.stextView3;
      TextView stextView3 = ViewBindings.findChildViewById(rootView, id);
      if (stextView3 == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new SellieFourCircularDialogBinding((CardView) rootView, stextView1, stextView2,
          stextView3, textViewHeader);
    }
    // Only reached by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
