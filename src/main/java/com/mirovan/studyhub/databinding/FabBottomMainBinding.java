/*
 * Gives typed access to the views of the fab_bottom_main layout: its LinearLayout root and twelve
 * children, held in final fields. To get one, a caller either calls an inflate overload, which
 * builds the view tree and passes it to bind, or calls bind on a tree it already has. bind looks
 * up each child by id in a fixed order. It builds the object only when every lookup succeeds;
 * otherwise it throws and names the first id that was missing. After construction the object only
 * holds references.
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

public final class FabBottomMainBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdArw;

  @NonNull
  public final ImageView ivEdArw2;

  @NonNull
  public final ImageView ivEdArwDown;

  @NonNull
  public final ImageView ivEdArwFav;

  @NonNull
  public final RelativeLayout layDeleteAcc;

  @NonNull
  public final RelativeLayout layEditProfile;

  @NonNull
  public final RelativeLayout layLogout;

  @NonNull
  public final RelativeLayout laypdftools;

  @NonNull
  public final RelativeLayout laystudylist;

  /**
   * Declared as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView txtreadDocument;

  @NonNull
  public final ImageView upload;

  /**
   * Private, so bind is the only way to build one, and bind passes in only views it has already
   * checked for null.
   */
  private FabBottomMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEdArw,
      @NonNull ImageView ivEdArw2, @NonNull ImageView ivEdArwDown, @NonNull ImageView ivEdArwFav,
      @NonNull RelativeLayout layDeleteAcc, @NonNull RelativeLayout layEditProfile,
      @NonNull RelativeLayout layLogout, @NonNull RelativeLayout laypdftools,
      @NonNull RelativeLayout laystudylist, @NonNull View line, @NonNull TextView txtreadDocument,
      @NonNull ImageView upload) {
    this.rootView = rootView;
    this.ivEdArw = ivEdArw;
    this.ivEdArw2 = ivEdArw2;
    this.ivEdArwDown = ivEdArwDown;
    this.ivEdArwFav = ivEdArwFav;
    this.layDeleteAcc = layDeleteAcc;
    this.layEditProfile = layEditProfile;
    this.layLogout = layLogout;
    this.laypdftools = laypdftools;
    this.laystudylist = laystudylist;
    this.line = line;
    this.txtreadDocument = txtreadDocument;
    this.upload = upload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabBottomMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot turn the root's layout attributes into layout
    // params, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabBottomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false still lets a non-null parent supply layout params for root,
    // while the addView below decides whether it is attached. With attachToParent true, parent
    // must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fab_bottom_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree goes through the same checks as a tree passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static FabBottomMainBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a failed lookup it still holds the id that failed, which
    // the code after the block turns into a name.
    int id;
    // Every break jumps past the return to the throw below; the block only completes by returning
    // a binding.
    missingId: {
      id = R.id.ivEdArw;
      // findChildViewById returns null when no view with this id sits under rootView. Lookups stop
      // at the first gap, so later ids are never checked.
      ImageView ivEdArw = ViewBindings.findChildViewById(rootView, id);
      if (ivEdArw == null) {
        break missingId;
      }

      id = R.id.ivEdArw2;
      ImageView ivEdArw2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEdArw2 == null) {
        break missingId;
      }

      id = R.id.ivEdArwDown;
      ImageView ivEdArwDown = ViewBindings.findChildViewById(rootView, id);
      if (ivEdArwDown == null) {
        break missingId;
      }

      id = R.id.ivEdArwFav;
      ImageView ivEdArwFav = ViewBindings.findChildViewById(rootView, id);
      if (ivEdArwFav == null) {
        break missingId;
      }

      id = R.id.layDeleteAcc;
      RelativeLayout layDeleteAcc = ViewBindings.findChildViewById(rootView, id);
      if (layDeleteAcc == null) {
        break missingId;
      }

      id = R.id.layEditProfile;
      RelativeLayout layEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (layEditProfile == null) {
        break missingId;
      }

      id = R.id.layLogout;
      RelativeLayout layLogout = ViewBindings.findChildViewById(rootView, id);
      if (layLogout == null) {
        break missingId;
      }

      id = R.id.laypdftools;
      RelativeLayout laypdftools = ViewBindings.findChildViewById(rootView, id);
      if (laypdftools == null) {
        break missingId;
      }

      id = R.id.laystudylist;
      RelativeLayout laystudylist = ViewBindings.findChildViewById(rootView, id);
      if (laystudylist == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txtread_document;
      TextView txtreadDocument = ViewBindings.findChildViewById(rootView, id);
      if (txtreadDocument == null) {
        break missingId;
      }

      id = R.id.upload;
      ImageView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed, and throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FabBottomMainBinding((LinearLayout) rootView, ivEdArw, ivEdArw2, ivEdArwDown,
          ivEdArwFav, layDeleteAcc, layEditProfile, layLogout, laypdftools, laystudylist, line,
          txtreadDocument, upload);
    }
    // Example: with ivEdArwDown absent, the message reads "Missing required view with ID:
    // com.mirovan.studyhub:id/ivEdArwDown".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
