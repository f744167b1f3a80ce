/*
 * Binds the download_fragment layout, whose LinearLayout root holds a button, a card, a progress
 * bar, a RecyclerView, a text view and an included sub-layout. The inflate overloads pass the new
 * root to bind, which checks each child by id and stops at the first one that is missing. The
 * included view with id ll_nodata is not stored as a plain view. It is wrapped in its own
 * DownloadNoDataFoundBinding, so its children are reached through llNodata.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class DownloadFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button BtnDelete;

  /**
   * Nested binding for the included no-data layout; the included view itself is
   * llNodata.getRoot().
   */
  @NonNull
  public final DownloadNoDataFoundBinding llNodata;

  @NonNull
  public final CardView offlineCardview;

  @NonNull
  public final ProgressBar progressbarDownloadFragment;

  @NonNull
  public final RecyclerView recyclerViewDownloadFragment;

  @NonNull
  public final TextView textViewAboveRecyclerView;

  private DownloadFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button BtnDelete,
      @NonNull DownloadNoDataFoundBinding llNodata, @NonNull CardView offlineCardview,
      @NonNull ProgressBar progressbarDownloadFragment,
      @NonNull RecyclerView recyclerViewDownloadFragment,
      @NonNull TextView textViewAboveRecyclerView) {
    this.rootView = rootView;
    this.BtnDelete = BtnDelete;
    this.llNodata = llNodata;
    this.offlineCardview = offlineCardview;
    this.progressbarDownloadFragment = progressbarDownloadFragment;
    this.recyclerViewDownloadFragment = recyclerViewDownloadFragment;
    this.textViewAboveRecyclerView = textViewAboveRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root instead of the parent, and a non-null
    // parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.download_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order below, and the first missing view ends the block with id still
    // naming it.
    missingId: {
      id = R.id.Btn_Delete;
      Button BtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (BtnDelete == null) {
        break missingId;
      }

      id = R.id.ll_nodata;
      // Fetched as a plain View because it is only handed to the nested binding and never stored
      // itself.
      View llNodata = ViewBindings.findChildViewById(rootView, id);
      if (llNodata == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and throws from there if one is
      // missing, so the message can name a view inside the include. It also casts the include's
      // root to ConstraintLayout.
      DownloadNoDataFoundBinding binding_llNodata = DownloadNoDataFoundBinding.bind(llNodata);

      id = R.id.offline_cardview;
      CardView offlineCardview = ViewBindings.findChildViewById(rootView, id);
      if (offlineCardview == null) {
        break missingId;
      }

      id = R.id.progressbar_download_fragment;
      ProgressBar progressbarDownloadFragment = ViewBindings.findChildViewById(rootView, id);
      if (progressbarDownloadFragment == null) {
        break missingId;
      }

      id = R.id.recyclerView_download_fragment;
      RecyclerView recyclerViewDownloadFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDownloadFragment == null) {
        break missingId;
      }

      id = R.id.textView_above_recyclerView;
      TextView textViewAboveRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (textViewAboveRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException
      // even though every lookup passed.
      return new DownloadFragmentBinding((LinearLayout) rootView, BtnDelete, binding_llNodata,
          offlineCardview, progressbarDownloadFragment, recyclerViewDownloadFragment,
          textViewAboveRecyclerView);
    }
    // Reached only through a break, and the message carries the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
