/*
 * Binds the notification-list screen: content containers, a button, a loader, a recycler list and
 * an included toolbar exposed as tb. bind walks the required children in a fixed order and breaks
 * out at the first one not found. It treats the root itself as mainContent instead of searching
 * for it. inflate builds the tree from R.layout.activity_app_notification_list and always ends in
 * bind, so every field of a returned binding is set.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.util.Studyroom_Loader;

public final class ActivityAppNotificationListBinding implements ViewBinding {
  /**
   * The same object as mainContent; both refer to the root LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final RelativeLayout dataLayout;

  @NonNull
  public final LinearLayout findUsOnFbLayout;

  @NonNull
  public final MaterialButton gotItBtn;

  /**
   * Set from the root by a cast, not by a lookup, because findChildViewById only searches views
   * below the root.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final LinearLayout notificationLayout;

  /**
   * Found under the progressBar id. The generic lookup's result is cast at assignment, so a
   * different view type under that id throws ClassCastException there.
   */
  @NonNull
  public final Studyroom_Loader progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the included toolbar, named tb after its include id.
   */
  @NonNull
  public final RowToolbarBinding tb;

  private ActivityAppNotificationListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentContainer, @NonNull RelativeLayout dataLayout,
      @NonNull LinearLayout findUsOnFbLayout, @NonNull MaterialButton gotItBtn,
      @NonNull LinearLayout mainContent, @NonNull LinearLayout notificationLayout,
      @NonNull Studyroom_Loader progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RowToolbarBinding tb) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.dataLayout = dataLayout;
    this.findUsOnFbLayout = findUsOnFbLayout;
    this.gotItBtn = gotItBtn;
    this.mainContent = mainContent;
    this.notificationLayout = notificationLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tb = tb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches it when requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_app_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppNotificationListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it naming the absent view.
      id = R.id.contentContainer;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      RelativeLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.findUsOnFbLayout;
      LinearLayout findUsOnFbLayout = ViewBindings.findChildViewById(rootView, id);
      if (findUsOnFbLayout == null) {
        break missingId;
      }

      id = R.id.gotItBtn;
      MaterialButton gotItBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotItBtn == null) {
        break missingId;
      }

      // No lookup and no id update here: the root is mainContent, so this step cannot fail and
      // never changes which ID gets reported.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.notificationLayout;
      LinearLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      Studyroom_Loader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tb;
      View tb = ViewBindings.findChildViewById(rootView, id);
      if (tb == null) {
        break missingId;
      }
      // Only the include's root is found here; RowToolbarBinding.bind handles the toolbar's inner
      // views.
      RowToolbarBinding binding_tb = RowToolbarBinding.bind(tb);

      // rootView goes in twice: once as the root and once, as the same object, as mainContent.
      return new ActivityAppNotificationListBinding((LinearLayout) rootView, contentContainer,
          dataLayout, findUsOnFbLayout, gotItBtn, mainContent, notificationLayout, progressBar,
          recyclerView, binding_tb);
    }
    // For example, a missing gotItBtn gives a message ending in id/gotItBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
