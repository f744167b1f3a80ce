/*
 * Holds typed references to the playstore_rate layout: a not-now button, five star image buttons
 * and a star_rating layout. inflate builds the tree under an optional parent and hands it to bind.
 * bind requires all seven children, checks them in a fixed order and throws with the resource name
 * of the first missing one. Only a complete set yields the LinearLayout-rooted binding.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class PlaystoreRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnnotNow;

  /**
   * The five stars are separate fields, so per-star logic picks among star1 to star5 by field; the
   * binding offers no list of them.
   */
  @NonNull
  public final ImageButton star1;

  @NonNull
  public final ImageButton star2;

  @NonNull
  public final ImageButton star3;

  @NonNull
  public final ImageButton star4;

  @NonNull
  public final ImageButton star5;

  @NonNull
  public final LinearLayout starRating;

  private PlaystoreRateBinding(@NonNull LinearLayout rootView, @NonNull Button btnnotNow,
      @NonNull ImageButton star1, @NonNull ImageButton star2, @NonNull ImageButton star3,
      @NonNull ImageButton star4, @NonNull ImageButton star5, @NonNull LinearLayout starRating) {
    this.rootView = rootView;
    this.btnnotNow = btnnotNow;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starRating = starRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaystoreRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaystoreRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so attachment is a separate step. With attachToParent true, the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.playstore_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaystoreRateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // A missing btnnot_now stops the search before any star is checked, so later absences go
      // unreported until it is present.
      id = R.id.btnnot_now;
      Button btnnotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnnotNow == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageButton star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageButton star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageButton star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageButton star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageButton star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      // star_rating is checked last, so its absence is reported only when the button and all five
      // stars were found.
      id = R.id.star_rating;
      LinearLayout starRating = ViewBindings.findChildViewById(rootView, id);
      if (starRating == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only once all seven lookups succeed.
      return new PlaystoreRateBinding((LinearLayout) rootView, btnnotNow, star1, star2, star3, star4,
          star5, starRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
