/*
 * Collects the views of the about screen so screen code can fill them in: a scroll view, five
 * image views, six text views and a web view. inflate builds the fragment_about layout and
 * delegates to bind, which fetches the thirteen children in declared order. bind either returns
 * them wrapped with the LinearLayout root or throws naming the first missing id. Nothing here
 * loads content; the fields are plain references set once in the private constructor.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class FragmentAboutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the thirteen public fields are views found by id beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView infoScroll;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivFb;

  @NonNull
  public final ImageView ivInsta;

  @NonNull
  public final ImageView ivWeb;

  @NonNull
  public final ImageView ivYt;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvWebsite;

  @NonNull
  public final WebView webView;

  private FragmentAboutBinding(@NonNull LinearLayout rootView, @NonNull ScrollView infoScroll,
      @NonNull ImageView ivAppLogo, @NonNull ImageView ivFb, @NonNull ImageView ivInsta,
      @NonNull ImageView ivWeb, @NonNull ImageView ivYt, @NonNull TextView tvAppName,
      @NonNull TextView tvAppVersion, @NonNull TextView tvCompany, @NonNull TextView tvContact,
      @NonNull TextView tvEmail, @NonNull TextView tvWebsite, @NonNull WebView webView) {
    this.rootView = rootView;
    this.infoScroll = infoScroll;
    this.ivAppLogo = ivAppLogo;
    this.ivFb = ivFb;
    this.ivInsta = ivInsta;
    this.ivWeb = ivWeb;
    this.ivYt = ivYt;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvCompany = tvCompany;
    this.tvContact = tvContact;
    this.tvEmail = tvEmail;
    this.tvWebsite = tvWebsite;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: no parent's layout params are applied, and the result stays
    // unattached until the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated LinearLayout as the return value; when attachToParent is
    // true, the non-null parent receives it through addView afterwards.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so on break the variable names exactly the view
    // that failed; views after it in the order are never searched.
    missingId: {
      id = R.id.infoScroll;
      ScrollView infoScroll = ViewBindings.findChildViewById(rootView, id);
      if (infoScroll == null) {
        break missingId;
      }

      id = R.id.ivAppLogo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.ivFb;
      ImageView ivFb = ViewBindings.findChildViewById(rootView, id);
      if (ivFb == null) {
        break missingId;
      }

      id = R.id.ivInsta;
      ImageView ivInsta = ViewBindings.findChildViewById(rootView, id);
      if (ivInsta == null) {
        break missingId;
      }

      id = R.id.ivWeb;
      ImageView ivWeb = ViewBindings.findChildViewById(rootView, id);
      if (ivWeb == null) {
        break missingId;
      }

      id = R.id.ivYt;
      ImageView ivYt = ViewBindings.findChildViewById(rootView, id);
      if (ivYt == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvWebsite;
      TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      // The web view is checked last, so a layout lacking both tvEmail and webView reports
      // tvEmail.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The about layout root must be a LinearLayout; otherwise ClassCastException is thrown, but
      // only after all lookups have passed.
      return new FragmentAboutBinding((LinearLayout) rootView, infoScroll, ivAppLogo, ivFb, ivInsta,
          ivWeb, ivYt, tvAppName, tvAppVersion, tvCompany, tvContact, tvEmail, tvWebsite, webView);
    }
    // The thrown message is the resource name of the failed id, in the form package:id/name, taken
    // from the view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
