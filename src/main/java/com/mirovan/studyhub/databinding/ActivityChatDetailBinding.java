/*
 * Holds typed references to the views of the chat detail layout: buttons, an EditText, images,
 * text views, containers, a RecyclerView, a Studyroom_Loader and an included toolbar. inflate
 * inflates the layout and passes the root to bind, and bind can also be called on a root inflated
 * elsewhere. bind searches for twenty-two children by ID in a fixed order and treats the root
 * itself as main. It wraps the view found under toolbar_main in a RowToolbarBinding. The object is
 * built only when every lookup succeeds; otherwise bind throws with the name of the first missing
 * ID.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.util.Studyroom_Loader;

public final class ActivityChatDetailBinding implements ViewBinding {
  /**
   * rootView and main refer to the same object, since both come from the view passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton buttonAttach;

  @NonNull
  public final ImageButton buttonRemoveFile;

  @NonNull
  public final ImageButton buttonSend;

  @NonNull
  public final EditText editMessage;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imgSeller;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final LinearLayout layoutMessageComposer;

  @NonNull
  public final LinearLayout layoutSafetyDisclaimer;

  @NonNull
  public final LinearLayout layoutSelectedFile;

  /**
   * This field is not found by ID. It is the root view itself, so bind never reports it as
   * missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout productBar;

  /**
   * findChildViewById returns its generic type through this assignment. If the view with ID
   * progress_bar is not a Studyroom_Loader, bind fails with ClassCastException instead of the
   * missing-view message.
   */
  @NonNull
  public final Studyroom_Loader progressBar;

  @NonNull
  public final RecyclerView recyclerMessages;

  @NonNull
  public final TextView textSelectedFile;

  /**
   * Unlike every other field, this one holds a RowToolbarBinding made from the view found under
   * toolbar_main, not the view itself.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvSafetyLine1;

  @NonNull
  public final TextView tvSafetyLine2;

  @NonNull
  public final TextView tvSafetyTitle;

  @NonNull
  public final TextView tvSellerName;

  private ActivityChatDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton buttonAttach,
      @NonNull ImageButton buttonRemoveFile, @NonNull ImageButton buttonSend,
      @NonNull EditText editMessage, @NonNull ImageView imgProduct, @NonNull ImageView imgSeller,
      @NonNull LinearLayout inputContainer, @NonNull LinearLayout layoutMessageComposer,
      @NonNull LinearLayout layoutSafetyDisclaimer, @NonNull LinearLayout layoutSelectedFile,
      @NonNull ConstraintLayout main, @NonNull LinearLayout productBar,
      @NonNull Studyroom_Loader progressBar, @NonNull RecyclerView recyclerMessages,
      @NonNull TextView textSelectedFile, @NonNull RowToolbarBinding toolbarMain,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductTitle,
      @NonNull TextView tvSafetyLine1, @NonNull TextView tvSafetyLine2,
      @NonNull TextView tvSafetyTitle, @NonNull TextView tvSellerName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonAttach = buttonAttach;
    this.buttonRemoveFile = buttonRemoveFile;
    this.buttonSend = buttonSend;
    this.editMessage = editMessage;
    this.imgProduct = imgProduct;
    this.imgSeller = imgSeller;
    this.inputContainer = inputContainer;
    this.layoutMessageComposer = layoutMessageComposer;
    this.layoutSafetyDisclaimer = layoutSafetyDisclaimer;
    this.layoutSelectedFile = layoutSelectedFile;
    this.main = main;
    this.productBar = productBar;
    this.progressBar = progressBar;
    this.recyclerMessages = recyclerMessages;
    this.textSelectedFile = textSelectedFile;
    this.toolbarMain = toolbarMain;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTitle = tvProductTitle;
    this.tvSafetyLine1 = tvSafetyLine1;
    this.tvSafetyLine2 = tvSafetyLine2;
    this.tvSafetyTitle = tvSafetyTitle;
    this.tvSellerName = tvSellerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the layout is inflated detached, with no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false so bind always runs on the inflated root. When attachToParent is
    // true, the root is added to the parent by hand afterwards.
    View root = inflater.inflate(R.layout.activity_chat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The labeled block turns any missing view into one exit point, and id keeps the last ID that
    // was tried. Order decides what is reported. For example, if both button_send and tvSellerName
    // are absent, the error names button_send, because its check comes first and the later lookups
    // never run.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_attach;
      ImageButton buttonAttach = ViewBindings.findChildViewById(rootView, id);
      if (buttonAttach == null) {
        break missingId;
      }

      id = R.id.button_remove_file;
      ImageButton buttonRemoveFile = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveFile == null) {
        break missingId;
      }

      id = R.id.button_send;
      ImageButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.edit_message;
      EditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.imgSeller;
      ImageView imgSeller = ViewBindings.findChildViewById(rootView, id);
      if (imgSeller == null) {
        break missingId;
      }

      id = R.id.input_container;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.layout_message_composer;
      LinearLayout layoutMessageComposer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageComposer == null) {
        break missingId;
      }

      id = R.id.layoutSafetyDisclaimer;
      LinearLayout layoutSafetyDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSafetyDisclaimer == null) {
        break missingId;
      }

      id = R.id.layout_selected_file;
      LinearLayout layoutSelectedFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedFile == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups. If it is not a ConstraintLayout,
      // ClassCastException is thrown here, before any later ID can be reported as missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.productBar;
      LinearLayout productBar = ViewBindings.findChildViewById(rootView, id);
      if (productBar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      Studyroom_Loader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_messages;
      RecyclerView recyclerMessages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMessages == null) {
        break missingId;
      }

      id = R.id.text_selected_file;
      TextView textSelectedFile = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedFile == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      // The included view is found as a plain View because only its binding is stored. The null
      // check must come before RowToolbarBinding.bind so that a missing include is reported here
      // under toolbar_main.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Any exception thrown inside RowToolbarBinding.bind passes straight out of this method, not
      // through this block's missing-ID message.
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tvSafetyLine1;
      TextView tvSafetyLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSafetyLine1 == null) {
        break missingId;
      }

      id = R.id.tvSafetyLine2;
      TextView tvSafetyLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSafetyLine2 == null) {
        break missingId;
      }

      id = R.id.tvSafetyTitle;
      TextView tvSafetyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSafetyTitle == null) {
        break missingId;
      }

      id = R.id.tvSellerName;
      TextView tvSellerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerName == null) {
        break missingId;
      }

      // The arguments must follow the private constructor's parameter order. Many of them share a
      // type, so a reordered list can still compile. For example, swapping tvProductPrice and
      // tvProductTitle would bind each field to the other's view without any error.
      return new ActivityChatDetailBinding((ConstraintLayout) rootView, appBarLayout, buttonAttach,
          buttonRemoveFile, buttonSend, editMessage, imgProduct, imgSeller, inputContainer,
          layoutMessageComposer, layoutSafetyDisclaimer, layoutSelectedFile, main, productBar,
          progressBar, recyclerMessages, textSelectedFile, binding_toolbarMain, tvProductPrice,
          tvProductTitle, tvSafetyLine1, tvSafetyLine2, tvSafetyTitle, tvSellerName);
    }
    // Only a break reaches this line, so id is the first required view that was not found. Its
    // resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
