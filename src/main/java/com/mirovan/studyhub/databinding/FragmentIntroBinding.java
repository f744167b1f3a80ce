/*
 * Wraps the fragment_intro layout: a RelativeLayout root holding a button, an image, two text
 * views and a plain View. The inflate overloads build the tree and pass its root to bind. bind
 * resolves all five ids in order and throws on the first one that is absent. Because the
 * constructor is private, every field of a returned instance refers to a view from that one tree.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class FragmentIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnGetStart;

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final TextView tvBookDesc;

  @NonNull
  public final TextView tvBooksTitle;

  /**
   * This is typed only as View, so any kind of view with the id view satisfies the lookup. No cast
   * can fail for this field.
   */
  @NonNull
  public final View view;

  private FragmentIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnGetStart, @NonNull ImageView ivIntro,
      @NonNull TextView tvBookDesc, @NonNull TextView tvBooksTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnGetStart = btnGetStart;
    this.ivIntro = ivIntro;
    this.tvBookDesc = tvBookDesc;
    this.tvBooksTitle = tvBooksTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order, from btnGetStart through view. The first id that finds nothing
   * is the one named in the thrown message.
   */
  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnGetStart;
      AppCompatButton btnGetStart = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStart == null) {
        break missingId;
      }

      id = R.id.ivIntro;
      ImageView ivIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.tvBookDesc;
      TextView tvBookDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDesc == null) {
        break missingId;
      }

      id = R.id.tvBooksTitle;
      TextView tvBooksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBooksTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups. A root of another type
      // passes every lookup and then fails at this cast.
      return new FragmentIntroBinding((RelativeLayout) rootView, btnGetStart, ivIntro, tvBookDesc,
          tvBooksTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
