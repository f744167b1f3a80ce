/*
 * Gives typed access to the three child views of the country selector screen, whose root is a
 * LinearLayout. inflate builds the activity_country_selector tree and passes it to bind. bind
 * finds each child by ID and throws on the first one that is missing, so an instance never holds a
 * null view.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivityCountrySelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView countriesRecyclerView;

  @NonNull
  public final EditText searchCountry;

  /**
   * Private; only bind creates instances, and only after all three views are found.
   */
  private ActivityCountrySelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull RecyclerView countriesRecyclerView,
      @NonNull EditText searchCountry) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.countriesRecyclerView = countriesRecyclerView;
    this.searchCountry = searchCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountrySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountrySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Adding the root happens in the next step when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_country_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountrySelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id first, so a break leaves id naming the first view, in this
    // order, that was not found.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.countriesRecyclerView;
      RecyclerView countriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (countriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchCountry;
      EditText searchCountry = ViewBindings.findChildViewById(rootView, id);
      if (searchCountry == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, so a root of another type fails with
      // ClassCastException after all three lookups succeed.
      return new ActivityCountrySelectorBinding((LinearLayout) rootView, backButton,
          countriesRecyclerView, searchCountry);
    }
    // For example, a missing countriesRecyclerView gives "Missing required view with ID:
    // com.mirovan.studyhub:id/countriesRecyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
