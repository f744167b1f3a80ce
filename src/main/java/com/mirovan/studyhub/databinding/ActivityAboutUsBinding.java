/*
 * Wraps the activity_about_us layout: a RelativeLayout root holding one ShapeableImageView, four
 * ImageViews, a LinearLayout, a NestedScrollView, six TextViews, a WebView and an included
 * toolbar. inflate builds the tree and calls bind, and bind may also be called on a tree from
 * elsewhere. bind finds each view by id in a fixed order, and it turns the toolbar view into a
 * RowToolbarBinding by calling that class's own bind. Only when all fifteen lookups succeed does
 * it call the private constructor. A missing view stops the process with a NullPointerException
 * naming its id.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.mirovan.studyhub.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivAppLogo;

  @NonNull
  public final ImageView ivFb;

  @NonNull
  public final ImageView ivInsta;

  @NonNull
  public final ImageView ivWeb;

  @NonNull
  public final ImageView ivYt;

  @NonNull
  public final LinearLayout linearButtonPart;

  @NonNull
  public final NestedScrollView nsSettingScroll;

  /**
   * Unlike the other fields, this is a nested binding rather than a View; its own views are
   * reached through it, and its root is the view found under toolbar_main.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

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

  /**
   * Takes the already bound RowToolbarBinding, not the raw toolbar view, so the nested binding is
   * built before this object exists.
   */
  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivAppLogo, @NonNull ImageView ivFb, @NonNull ImageView ivInsta,
      @NonNull ImageView ivWeb, @NonNull ImageView ivYt, @NonNull LinearLayout linearButtonPart,
      @NonNull NestedScrollView nsSettingScroll, @NonNull RowToolbarBinding toolbarMain,
      @NonNull TextView tvAppName, @NonNull TextView tvAppVersion, @NonNull TextView tvCompany,
      @NonNull TextView tvContact, @NonNull TextView tvEmail, @NonNull TextView tvWebsite,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.ivFb = ivFb;
    this.ivInsta = ivInsta;
    this.ivWeb = ivWeb;
    this.ivYt = ivYt;
    this.linearButtonPart = linearButtonPart;
    this.nsSettingScroll = nsSettingScroll;
    this.toolbarMain = toolbarMain;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; the parent only shapes layout params,
    // and the addView below attaches on request, which fails if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id variable always holds the id being searched, so a break hands the first missing one
    // to the code after this block; later ids are never checked once one is absent.
    missingId: {
      id = R.id.ivAppLogo;
      ShapeableImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.linearButtonPart;
      LinearLayout linearButtonPart = ViewBindings.findChildViewById(rootView, id);
      if (linearButtonPart == null) {
        break missingId;
      }

      id = R.id.nsSettingScroll;
      NestedScrollView nsSettingScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsSettingScroll == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      // Looked up as a plain View because its views are resolved by RowToolbarBinding rather than
      // here.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // RowToolbarBinding.bind runs before tvAppName and the later ids are checked, so a failure
      // inside the included toolbar is raised first and comes from that class, not from the
      // message below.
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, and a different root type throws
      // ClassCastException.
      return new ActivityAboutUsBinding((RelativeLayout) rootView, ivAppLogo, ivFb, ivInsta, ivWeb,
          ivYt, linearButtonPart, nsSettingScroll, binding_toolbarMain, tvAppName, tvAppVersion,
          tvCompany, tvContact, tvEmail, tvWebsite, webView);
    }
    // getResourceName supplies a readable name, for example com.mirovan.studyhub:id/webView, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
