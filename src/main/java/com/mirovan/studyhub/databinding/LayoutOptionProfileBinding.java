/*
 * Wraps the views of the layout_option_profile layout in one object, so callers get typed,
 * non-null references instead of looking each one up by id. Callers either inflate the layout
 * through one of the two inflate methods or hand an already inflated root to bind. Both paths end
 * in bind, which finds every required child and passes them to the private constructor. An
 * instance only exists once all twelve child views were found, so every public field stays set for
 * the life of the object.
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

public final class LayoutOptionProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a LinearLayout rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdArw;

  @NonNull
  public final ImageView ivEdArw1;

  @NonNull
  public final ImageView ivEdArw2;

  @NonNull
  public final ImageView ivEdArwDown;

  @NonNull
  public final ImageView ivEdArwFav;

  @NonNull
  public final RelativeLayout layDeleteAcc;

  @NonNull
  public final RelativeLayout layDownload;

  @NonNull
  public final RelativeLayout layEditProfile;

  @NonNull
  public final RelativeLayout layFav;

  @NonNull
  public final RelativeLayout laypermision;

  @NonNull
  public final View line;

  @NonNull
  public final TextView txtWriteYourReview;

  /**
   * Private, so the only way to get an instance is through bind, which checks that none of these
   * references is null before calling it.
   */
  private LayoutOptionProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEdArw,
      @NonNull ImageView ivEdArw1, @NonNull ImageView ivEdArw2, @NonNull ImageView ivEdArwDown,
      @NonNull ImageView ivEdArwFav, @NonNull RelativeLayout layDeleteAcc,
      @NonNull RelativeLayout layDownload, @NonNull RelativeLayout layEditProfile,
      @NonNull RelativeLayout layFav, @NonNull RelativeLayout laypermision, @NonNull View line,
      @NonNull TextView txtWriteYourReview) {
    this.rootView = rootView;
    this.ivEdArw = ivEdArw;
    this.ivEdArw1 = ivEdArw1;
    this.ivEdArw2 = ivEdArw2;
    this.ivEdArwDown = ivEdArwDown;
    this.ivEdArwFav = ivEdArwFav;
    this.layDeleteAcc = layDeleteAcc;
    this.layDownload = layDownload;
    this.layEditProfile = layEditProfile;
    this.layFav = layFav;
    this.laypermision = laypermision;
    this.line = line;
    this.txtWriteYourReview = txtWriteYourReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so its layout parameters are applied to the root, but attaching
    // is always done by hand below; attachToParent set to true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_option_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores its id before searching, so a break leaves id naming the view that was
      // not found; for example, if ivEdArw and ivEdArw1 are found but ivEdArw2 is not, the error
      // names ivEdArw2 and no later view is searched.
      id = R.id.ivEdArw;
      ImageView ivEdArw = ViewBindings.findChildViewById(rootView, id);
      if (ivEdArw == null) {
        break missingId;
      }

      id = R.id.ivEdArw1;
      ImageView ivEdArw1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEdArw1 == null) {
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

      id = R.id.layDownload;
      RelativeLayout layDownload = ViewBindings.findChildViewById(rootView, id);
      if (layDownload == null) {
        break missingId;
      }

      id = R.id.layEditProfile;
      RelativeLayout layEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (layEditProfile == null) {
        break missingId;
      }

      id = R.id.layFav;
      RelativeLayout layFav = ViewBindings.findChildViewById(rootView, id);
      if (layFav == null) {
        break missingId;
      }

      id = R.id.laypermision;
      RelativeLayout laypermision = ViewBindings.findChildViewById(rootView, id);
      if (laypermision == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txtWriteYourReview;
      TextView txtWriteYourReview = ViewBindings.findChildViewById(rootView, id);
      if (txtWriteYourReview == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new LayoutOptionProfileBinding((LinearLayout) rootView, ivEdArw, ivEdArw1, ivEdArw2,
          ivEdArwDown, ivEdArwFav, layDeleteAcc, layDownload, layEditProfile, layFav, laypermision,
          line, txtWriteYourReview);
    }
    // Turns the numeric id into its full resource name, so the message shows the id as written in
    // the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
