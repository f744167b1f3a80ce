/*
 * Gives typed field access to the views of the fragment_profile_sellie layout, so callers read
 * them from fields instead of looking each one up. Both inflate overloads end in bind, and callers
 * can also pass a view they inflated themselves straight to bind. bind looks up every required id
 * under the root view, in a fixed order, and calls the private constructor only when all of them
 * are found. If any id is absent, bind throws a NullPointerException that names that id. Because
 * of this, a returned binding holds every view the layout is expected to contain.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mirovan.studyhub.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileSellieBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, cast to ScrollView. getRoot returns it, and every
   * other field is a view found beneath it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is final and set only in the private constructor. Only bind calls that
   * constructor, and only after each lookup has returned non-null, so none of these fields is null
   * on a returned binding.
   */
  @NonNull
  public final MaterialButton buttonLogin;

  @NonNull
  public final MaterialButton buttonSignup;

  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final ImageView imageVerified;

  @NonNull
  public final LinearLayout layoutAbout;

  @NonNull
  public final LinearLayout layoutAuthenticated;

  @NonNull
  public final LinearLayout layoutEditProfile;

  @NonNull
  public final LinearLayout layoutFavorites;

  @NonNull
  public final LinearLayout layoutGuest;

  @NonNull
  public final LinearLayout layoutGuestAbout;

  @NonNull
  public final LinearLayout layoutGuestHelp;

  @NonNull
  public final LinearLayout layoutGuestSettings;

  @NonNull
  public final LinearLayout layoutHelpSupport;

  @NonNull
  public final LinearLayout layoutLogout;

  @NonNull
  public final LinearLayout layoutMyItems;

  @NonNull
  public final LinearLayout layoutRating;

  @NonNull
  public final LinearLayout layoutSettings;

  @NonNull
  public final LinearLayout layoutSoldItems;

  @NonNull
  public final LinearLayout layoutTransactionHistory;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textBio;

  @NonNull
  public final TextView textMemberSince;

  @NonNull
  public final TextView textRatingValue;

  @NonNull
  public final TextView textUserEmail;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView textUserPhone;

  @NonNull
  public final TextView textVerificationStatus;

  /**
   * Parameters are assigned to fields purely by position. Many of them share the type LinearLayout
   * or TextView, so swapping two of them in bind's call would still compile but would wire the
   * wrong views. A new view needs a parameter added here and in bind's call at the same position.
   */
  private FragmentProfileSellieBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton buttonLogin, @NonNull MaterialButton buttonSignup,
      @NonNull CircleImageView imageProfile, @NonNull ImageView imageVerified,
      @NonNull LinearLayout layoutAbout, @NonNull LinearLayout layoutAuthenticated,
      @NonNull LinearLayout layoutEditProfile, @NonNull LinearLayout layoutFavorites,
      @NonNull LinearLayout layoutGuest, @NonNull LinearLayout layoutGuestAbout,
      @NonNull LinearLayout layoutGuestHelp, @NonNull LinearLayout layoutGuestSettings,
      @NonNull LinearLayout layoutHelpSupport, @NonNull LinearLayout layoutLogout,
      @NonNull LinearLayout layoutMyItems, @NonNull LinearLayout layoutRating,
      @NonNull LinearLayout layoutSettings, @NonNull LinearLayout layoutSoldItems,
      @NonNull LinearLayout layoutTransactionHistory, @NonNull ProgressBar progressBar,
      @NonNull RatingBar ratingBar, @NonNull TextView textBio, @NonNull TextView textMemberSince,
      @NonNull TextView textRatingValue, @NonNull TextView textUserEmail,
      @NonNull TextView textUserName, @NonNull TextView textUserPhone,
      @NonNull TextView textVerificationStatus) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.buttonSignup = buttonSignup;
    this.imageProfile = imageProfile;
    this.imageVerified = imageVerified;
    this.layoutAbout = layoutAbout;
    this.layoutAuthenticated = layoutAuthenticated;
    this.layoutEditProfile = layoutEditProfile;
    this.layoutFavorites = layoutFavorites;
    this.layoutGuest = layoutGuest;
    this.layoutGuestAbout = layoutGuestAbout;
    this.layoutGuestHelp = layoutGuestHelp;
    this.layoutGuestSettings = layoutGuestSettings;
    this.layoutHelpSupport = layoutHelpSupport;
    this.layoutLogout = layoutLogout;
    this.layoutMyItems = layoutMyItems;
    this.layoutRating = layoutRating;
    this.layoutSettings = layoutSettings;
    this.layoutSoldItems = layoutSoldItems;
    this.layoutTransactionHistory = layoutTransactionHistory;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.textBio = textBio;
    this.textMemberSince = textMemberSince;
    this.textRatingValue = textRatingValue;
    this.textUserEmail = textUserEmail;
    this.textUserName = textUserName;
    this.textUserPhone = textUserPhone;
    this.textVerificationStatus = textVerificationStatus;
  }

  /**
   * Returns the same ScrollView object on every call. This is the outermost view of the layout and
   * the one to hand to whatever displays it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent to read the root's layout_ attributes
   * against, and the result is not attached anywhere.
   */
  @NonNull
  public static FragmentProfileSellieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it directly
   * below.
   */
  @NonNull
  public static FragmentProfileSellieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to LayoutInflater keeps its return value as the new root rather than the
    // parent. The parent still supplies the layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_profile_sellie, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, adds the root as the last child of parent. bind then
      // works on the root alone, not on the parent.
      parent.addView(root);
    }
    // Inflation happens before bind runs, so a layout missing one of the ids fails only after it
    // has already been built. With attachToParent it has already been added to the parent as well.
    return bind(root);
  }

  /**
   * Accepts any view, but only returns normally if each listed id is found under it and rootView
   * itself is a ScrollView. Otherwise it throws: a NullPointerException for a missing id, or a
   * ClassCastException at the final cast.
   */
  @NonNull
  public static FragmentProfileSellieBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing one.
    int id;
    // Checks run in the order written, so only the first missing id is reported, even when several
    // are absent.
    missingId: {
      id = R.id.buttonLogin;
      // findChildViewById searches beneath rootView and returns null if nothing has the id. Its
      // result is generic, so if a view with this id exists but is not a MaterialButton, the
      // assignment throws ClassCastException instead of breaking out.
      MaterialButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.buttonSignup;
      MaterialButton buttonSignup = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignup == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      CircleImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.imageVerified;
      ImageView imageVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageVerified == null) {
        break missingId;
      }

      id = R.id.layoutAbout;
      LinearLayout layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layoutAuthenticated;
      LinearLayout layoutAuthenticated = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthenticated == null) {
        break missingId;
      }

      id = R.id.layoutEditProfile;
      LinearLayout layoutEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditProfile == null) {
        break missingId;
      }

      id = R.id.layoutFavorites;
      LinearLayout layoutFavorites = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavorites == null) {
        break missingId;
      }

      id = R.id.layoutGuest;
      LinearLayout layoutGuest = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuest == null) {
        break missingId;
      }

      id = R.id.layoutGuestAbout;
      LinearLayout layoutGuestAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuestAbout == null) {
        break missingId;
      }

      id = R.id.layoutGuestHelp;
      LinearLayout layoutGuestHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuestHelp == null) {
        break missingId;
      }

      id = R.id.layoutGuestSettings;
      LinearLayout layoutGuestSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuestSettings == null) {
        break missingId;
      }

      id = R.id.layoutHelpSupport;
      LinearLayout layoutHelpSupport = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelpSupport == null) {
        break missingId;
      }

      id = R.id.layoutLogout;
      LinearLayout layoutLogout = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogout == null) {
        break missingId;
      }

      id = R.id.layoutMyItems;
      LinearLayout layoutMyItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyItems == null) {
        break missingId;
      }

      id = R.id.layoutRating;
      LinearLayout layoutRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating == null) {
        break missingId;
      }

      id = R.id.layoutSettings;
      LinearLayout layoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettings == null) {
        break missingId;
      }

      id = R.id.layoutSoldItems;
      LinearLayout layoutSoldItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutSoldItems == null) {
        break missingId;
      }

      id = R.id.layoutTransactionHistory;
      LinearLayout layoutTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionHistory == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.textBio;
      TextView textBio = ViewBindings.findChildViewById(rootView, id);
      if (textBio == null) {
        break missingId;
      }

      id = R.id.textMemberSince;
      TextView textMemberSince = ViewBindings.findChildViewById(rootView, id);
      if (textMemberSince == null) {
        break missingId;
      }

      id = R.id.textRatingValue;
      TextView textRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (textRatingValue == null) {
        break missingId;
      }

      id = R.id.textUserEmail;
      TextView textUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (textUserEmail == null) {
        break missingId;
      }

      id = R.id.textUserName;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.textUserPhone;
      TextView textUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (textUserPhone == null) {
        break missingId;
      }

      id = R.id.textVerificationStatus;
      TextView textVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (textVerificationStatus == null) {
        break missingId;
      }

      // Runs only when all the lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ScrollView, and the argument order must match the constructor's
      // parameter order.
      return new FragmentProfileSellieBinding((ScrollView) rootView, buttonLogin, buttonSignup,
          imageProfile, imageVerified, layoutAbout, layoutAuthenticated, layoutEditProfile,
          layoutFavorites, layoutGuest, layoutGuestAbout, layoutGuestHelp, layoutGuestSettings,
          layoutHelpSupport, layoutLogout, layoutMyItems, layoutRating, layoutSettings,
          layoutSoldItems, layoutTransactionHistory, progressBar, ratingBar, textBio,
          textMemberSince, textRatingValue, textUserEmail, textUserName, textUserPhone,
          textVerificationStatus);
    }
    // getResourceName returns the package:type/entry form. For example, if textBio is absent, the
    // message ends in :id/textBio. The local String shares its name with the block label, which
    // Java allows because labels and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
