/*
 * Binds a layout whose only view is a TextView for one recent search entry. The root and the text
 * field refer to the same view object, so setting text on textRecentSearch changes the root
 * directly.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirovan.studyhub.R;

public final class ItemRecentSearchBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textRecentSearch;

  private ItemRecentSearchBinding(@NonNull TextView rootView,
      @NonNull TextView textRecentSearch) {
    this.rootView = rootView;
    this.textRecentSearch = textRecentSearch;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recent_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentSearchBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so this explicit check gives a null root
    // a clear message instead of a failure inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the text view; a root of any other type throws
    // ClassCastException here.
    TextView textRecentSearch = (TextView) rootView;

    // Both arguments are the same object, so textRecentSearch and getRoot return one view.
    return new ItemRecentSearchBinding((TextView) rootView, textRecentSearch);
  }
}
