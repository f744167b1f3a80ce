/*
 * Binds the dialogview layout, a RelativeLayout root with an ImageView, a LinearLayout and six
 * TextViews, to final fields. Both inflate overloads end in bind, which looks the eight children
 * up in a fixed order and builds the object only if every one is present. The first absent id ends
 * the lookups and is reported by resource name in a NullPointerException.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class DialogviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Six fields are TextViews, so swapping two of their ids in bind, or two arguments in the
   * constructor call, still compiles but points the fields at the wrong views.
   */
  @NonNull
  public final TextView deletedata;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView infodata;

  @NonNull
  public final TextView readdata;

  @NonNull
  public final TextView renamedata;

  @NonNull
  public final TextView sharedata;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final LinearLayout viewFirst;

  /**
   * Private; its argument order must mirror the call at the end of bind, where the TextViews are
   * passed in field order.
   */
  private DialogviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView deletedata,
      @NonNull ImageView icon, @NonNull TextView infodata, @NonNull TextView readdata,
      @NonNull TextView renamedata, @NonNull TextView sharedata, @NonNull TextView txtName,
      @NonNull LinearLayout viewFirst) {
    this.rootView = rootView;
    this.deletedata = deletedata;
    this.icon = icon;
    this.infodata = infodata;
    this.readdata = readdata;
    this.renamedata = renamedata;
    this.sharedata = sharedata;
    this.txtName = txtName;
    this.viewFirst = viewFirst;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only provides LayoutParams. addView then
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialogview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.deletedata;
      // Each lookup's result is cast to the variable's type on assignment, so a view with this id
      // of another class throws ClassCastException instead of breaking out.
      TextView deletedata = ViewBindings.findChildViewById(rootView, id);
      if (deletedata == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.infodata;
      TextView infodata = ViewBindings.findChildViewById(rootView, id);
      if (infodata == null) {
        break missingId;
      }

      id = R.id.readdata;
      TextView readdata = ViewBindings.findChildViewById(rootView, id);
      if (readdata == null) {
        break missingId;
      }

      id = R.id.renamedata;
      TextView renamedata = ViewBindings.findChildViewById(rootView, id);
      if (renamedata == null) {
        break missingId;
      }

      id = R.id.sharedata;
      TextView sharedata = ViewBindings.findChildViewById(rootView, id);
      if (sharedata == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.view_first;
      LinearLayout viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      return new DialogviewBinding((RelativeLayout) rootView, deletedata, icon, infodata, readdata,
          renamedata, sharedata, txtName, viewFirst);
    }
    // Only reached by a break, and id is the first missing id in check order. With icon and
    // txt_name both absent, icon is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
