/*
 * Binds the file_information_dialog layout: a RelativeLayout root with five TextViews, each looked
 * up by id. The inflate overloads build the tree and delegate to bind. bind checks the ids in a
 * fixed order and returns a binding only if all five exist. Otherwise it throws with the resource
 * name of the first id it could not find.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class FileInformationDialogBinding implements ViewBinding {
  /**
   * Root of the tree; returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every TextView field is set once from a lookup that bind has verified as non-null.
   */
  @NonNull
  public final TextView infoHeaderFullnameTxt;

  @NonNull
  public final TextView infoHeaderModificationDateTxt;

  @NonNull
  public final TextView infoHeaderModificationFileSizeTxt;

  @NonNull
  public final TextView infoHeaderPathTxt;

  @NonNull
  public final TextView infoHeaderTxt;

  /**
   * Private, so instances exist only through bind and never carry a null view.
   */
  private FileInformationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView infoHeaderFullnameTxt, @NonNull TextView infoHeaderModificationDateTxt,
      @NonNull TextView infoHeaderModificationFileSizeTxt, @NonNull TextView infoHeaderPathTxt,
      @NonNull TextView infoHeaderTxt) {
    this.rootView = rootView;
    this.infoHeaderFullnameTxt = infoHeaderFullnameTxt;
    this.infoHeaderModificationDateTxt = infoHeaderModificationDateTxt;
    this.infoHeaderModificationFileSizeTxt = infoHeaderModificationFileSizeTxt;
    this.infoHeaderPathTxt = infoHeaderPathTxt;
    this.infoHeaderTxt = infoHeaderTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileInformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from its layout attributes and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with a non-null parent, attachToRoot false means nothing is attached here. The addView
    // below does that, and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.file_information_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileInformationDialogBinding bind(@NonNull View rootView) {
    // The id of the latest lookup; after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.info_header_fullname_txt;
      // findChildViewById returns null when no descendant of rootView has this id, and the break
      // then skips every later lookup.
      TextView infoHeaderFullnameTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoHeaderFullnameTxt == null) {
        break missingId;
      }

      id = R.id.info_header_modification_date_txt;
      TextView infoHeaderModificationDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoHeaderModificationDateTxt == null) {
        break missingId;
      }

      id = R.id.info_header_modification_file_size_txt;
      TextView infoHeaderModificationFileSizeTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoHeaderModificationFileSizeTxt == null) {
        break missingId;
      }

      id = R.id.info_header_path_txt;
      TextView infoHeaderPathTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoHeaderPathTxt == null) {
        break missingId;
      }

      id = R.id.info_header_txt;
      TextView infoHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoHeaderTxt == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new FileInformationDialogBinding((RelativeLayout) rootView, infoHeaderFullnameTxt,
          infoHeaderModificationDateTxt, infoHeaderModificationFileSizeTxt, infoHeaderPathTxt,
          infoHeaderTxt);
    }
    // Example: a missing info_header_txt gives "Missing required view with ID:
    // com.mirovan.studyhub:id/info_header_txt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
