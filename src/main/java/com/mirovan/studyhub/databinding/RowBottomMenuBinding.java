/*
 * Gives callers typed, non-null references to the views of the row_bottom_menu layout under a
 * RelativeLayout root. The children form six groups, each a LinearLayout frame, an ImageView and a
 * TextView sharing a suffix such as Home or Profile, plus one further LinearLayout,
 * linearBottomMenu. Both inflate overloads pass the inflated root to bind, which can also wrap a
 * root inflated elsewhere. bind checks all six frames, then all six images, then linearBottomMenu,
 * then the six text views, and throws a NullPointerException at the first absent id. The final
 * fields are set once by the private constructor and are the class's only state.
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

/**
 * Each instance belongs to the one root it was bound from, so a second menu row needs its own bind
 * or inflate call.
 */
public final class RowBottomMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields with the same suffix, such as frameAuthor, imageAuthor and tvAuthor, are separate
   * references. Nothing in this class ties them together, so keeping a group in step is up to the
   * code that uses it.
   */
  @NonNull
  public final LinearLayout frameAuthor;

  @NonNull
  public final LinearLayout frameCat;

  @NonNull
  public final LinearLayout frameHome;

  @NonNull
  public final LinearLayout frameLatest;

  @NonNull
  public final LinearLayout frameProfile;

  @NonNull
  public final LinearLayout frameSellie;

  @NonNull
  public final ImageView imageAuthor;

  @NonNull
  public final ImageView imageCat;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imageLatest;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final ImageView imageSellie;

  /**
   * Required like every other field. bind looks it up after the twelve frame and image views and
   * before any text view.
   */
  @NonNull
  public final LinearLayout linearBottomMenu;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCat;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLatest;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvSellie;

  /**
   * Private, so instances come only from bind, after all nineteen arguments have passed a null
   * check.
   */
  private RowBottomMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout frameAuthor, @NonNull LinearLayout frameCat,
      @NonNull LinearLayout frameHome, @NonNull LinearLayout frameLatest,
      @NonNull LinearLayout frameProfile, @NonNull LinearLayout frameSellie,
      @NonNull ImageView imageAuthor, @NonNull ImageView imageCat, @NonNull ImageView imageHome,
      @NonNull ImageView imageLatest, @NonNull ImageView imageProfile,
      @NonNull ImageView imageSellie, @NonNull LinearLayout linearBottomMenu,
      @NonNull TextView tvAuthor, @NonNull TextView tvCat, @NonNull TextView tvHome,
      @NonNull TextView tvLatest, @NonNull TextView tvProfile, @NonNull TextView tvSellie) {
    this.rootView = rootView;
    this.frameAuthor = frameAuthor;
    this.frameCat = frameCat;
    this.frameHome = frameHome;
    this.frameLatest = frameLatest;
    this.frameProfile = frameProfile;
    this.frameSellie = frameSellie;
    this.imageAuthor = imageAuthor;
    this.imageCat = imageCat;
    this.imageHome = imageHome;
    this.imageLatest = imageLatest;
    this.imageProfile = imageProfile;
    this.imageSellie = imageSellie;
    this.linearBottomMenu = linearBottomMenu;
    this.tvAuthor = tvAuthor;
    this.tvCat = tvCat;
    this.tvHome = tvHome;
    this.tvLatest = tvLatest;
    this.tvProfile = tvProfile;
    this.tvSellie = tvSellie;
  }

  /**
   * Returns the root that bind received, typed as RelativeLayout instead of the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root. Its layout_width and
    // layout_height attributes are dropped, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false returns the row's own root, which bind expects, instead of parent,
    // while letting parent's type shape the root's layout params.
    View root = inflater.inflate(R.layout.row_bottom_menu, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. parent is dereferenced here, so that case needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBottomMenuBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A single break out of this labelled block skips the constructor and reaches the error path
    // with id still naming the failed lookup.
    missingId: {
      // Example: if imageCat is absent, all six frames and imageAuthor are found, and id then
      // holds R.id.imageCat. The break comes before linearBottomMenu or any text view is looked
      // up.
      id = R.id.frameAuthor;
      LinearLayout frameAuthor = ViewBindings.findChildViewById(rootView, id);
      if (frameAuthor == null) {
        break missingId;
      }

      id = R.id.frameCat;
      LinearLayout frameCat = ViewBindings.findChildViewById(rootView, id);
      if (frameCat == null) {
        break missingId;
      }

      id = R.id.frameHome;
      LinearLayout frameHome = ViewBindings.findChildViewById(rootView, id);
      if (frameHome == null) {
        break missingId;
      }

      id = R.id.frameLatest;
      LinearLayout frameLatest = ViewBindings.findChildViewById(rootView, id);
      if (frameLatest == null) {
        break missingId;
      }

      id = R.id.frameProfile;
      LinearLayout frameProfile = ViewBindings.findChildViewById(rootView, id);
      if (frameProfile == null) {
        break missingId;
      }

      id = R.id.frameSellie;
      LinearLayout frameSellie = ViewBindings.findChildViewById(rootView, id);
      if (frameSellie == null) {
        break missingId;
      }

      id = R.id.imageAuthor;
      ImageView imageAuthor = ViewBindings.findChildViewById(rootView, id);
      if (imageAuthor == null) {
        break missingId;
      }

      id = R.id.imageCat;
      ImageView imageCat = ViewBindings.findChildViewById(rootView, id);
      if (imageCat == null) {
        break missingId;
      }

      id = R.id.imageHome;
      ImageView imageHome = ViewBindings.findChildViewById(rootView, id);
      if (imageHome == null) {
        break missingId;
      }

      id = R.id.imageLatest;
      ImageView imageLatest = ViewBindings.findChildViewById(rootView, id);
      if (imageLatest == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      ImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.imageSellie;
      ImageView imageSellie = ViewBindings.findChildViewById(rootView, id);
      if (imageSellie == null) {
        break missingId;
      }

      id = R.id.linearBottomMenu;
      LinearLayout linearBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (linearBottomMenu == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvCat;
      TextView tvCat = ViewBindings.findChildViewById(rootView, id);
      if (tvCat == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvLatest;
      TextView tvLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvLatest == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvSellie;
      TextView tvSellie = ViewBindings.findChildViewById(rootView, id);
      if (tvSellie == null) {
        break missingId;
      }

      // The cast follows every lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException only when all nineteen children were found.
      return new RowBottomMenuBinding((RelativeLayout) rootView, frameAuthor, frameCat, frameHome,
          frameLatest, frameProfile, frameSellie, imageAuthor, imageCat, imageHome, imageLatest,
          imageProfile, imageSellie, linearBottomMenu, tvAuthor, tvCat, tvHome, tvLatest,
          tvProfile, tvSellie);
    }
    // getResourceName maps the int back to package:id/name form, so in the example above the
    // message ends in id/imageCat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
