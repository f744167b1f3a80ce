/*
 * Wraps an inflated create-ad screen layout in an object that holds a typed, non-null reference to
 * each required child view, so callers reach every view through a field instead of looking it up
 * by id. Either inflate overload builds the view tree and passes its root to bind. bind looks up
 * each required id in a fixed order and builds the binding only when all of them are present,
 * including the nested toolbar binding. If a lookup fails, bind stops at the first missing view
 * and throws an exception that names its resource. Every field is final and set once in the
 * private constructor, so a binding never changes after bind returns it.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.mirovan.studyhub.R;

/**
 * Each instance belongs to one inflated view tree, and each field points at a view inside that
 * tree. A new inflate or bind call returns a new instance rather than updating an old one.
 */
public final class ActivityCreateAdBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind fills it by casting the view it
     * received, so it is the same object that bind was given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The public fields below are filled in the constructor's parameter order. Each one is the
     * view that bind found under the matching R.id entry.
     */
    @NonNull
    public final RelativeLayout btnGallery;

    @NonNull
    public final MaterialButton buttonCe;

    @NonNull
    public final MaterialCardView cardViewBannerCe;

    @NonNull
    public final MaterialCardView cardViewImageCe;

    @NonNull
    public final MaterialCardView cardViewLogoCe;

    @NonNull
    public final ConstraintLayout conGalleryCe;

    @NonNull
    public final ConstraintLayout conMainCe;

    @NonNull
    public final ConstraintLayout conStatusCe;

    @NonNull
    public final TextInputEditText editTextCollectionpointCe;

    @NonNull
    public final TextInputEditText editTextDesCe;

    @NonNull
    public final TextInputEditText editTextEmailCe;

    /**
     * Found under R.id.editText_location, whose matching layout field is textInputLocationCe.
     */
    @NonNull
    public final TextInputEditText editTextLocation;

    @NonNull
    public final TextInputEditText editTextPhoneCe;

    @NonNull
    public final TextInputEditText editTextPriceCe;

    @NonNull
    public final TextInputEditText editTextTitleCe;

    @NonNull
    public final ImageView imageViewBannerCe;

    @NonNull
    public final ImageView imageViewLogoCe;

    @NonNull
    public final LinearLayout linearLayoutCe;

    @NonNull
    public final ProgressBar progressBarCe;

    @NonNull
    public final RecyclerView recyclerViewCe;

    /**
     * Found under R.id.spinner_edit_ad. The next spinner is found under R.id.spinner_post_type,
     * and the two are kept apart by id only.
     */
    @NonNull
    public final Spinner spinnerEditAd;

    @NonNull
    public final Spinner spinnerPostType;

    @NonNull
    public final SwitchMaterial switchCe;

    @NonNull
    public final TextInputLayout textInputCollectionpointCe;

    @NonNull
    public final TextInputLayout textInputDesCe;

    @NonNull
    public final TextInputLayout textInputEmailCe;

    @NonNull
    public final TextInputLayout textInputLocationCe;

    @NonNull
    public final TextInputLayout textInputPhoneCe;

    @NonNull
    public final TextInputLayout textInputPriceCe;

    @NonNull
    public final TextInputLayout textInputTitleCe;

    @NonNull
    public final MaterialTextView textViewDesBannerCe;

    @NonNull
    public final MaterialTextView textViewDetailLogoCe;

    @NonNull
    public final MaterialTextView textViewGalleryCe;

    @NonNull
    public final MaterialTextView textViewStatusCe;

    @NonNull
    public final MaterialTextView textViewTitleBannerCe;

    @NonNull
    public final MaterialTextView textViewTitleLogoCe;

    @NonNull
    public final MaterialTextView textViewTitleStatusCe;

    /**
     * Holds a second binding object, not a raw view. bind builds it from the view found under
     * R.id.toolbar_main, so the toolbar's own children are reached through this field.
     */
    @NonNull
    public final RowToolbarBinding toolbarMain;

    /**
     * Typed as plain View, so only View methods are available on it without a cast. viewLogoCe
     * below is the same.
     */
    @NonNull
    public final View viewGalleryCe;

    @NonNull
    public final View viewLogoCe;

    private ActivityCreateAdBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout btnGallery, @NonNull MaterialButton buttonCe,
            @NonNull MaterialCardView cardViewBannerCe, @NonNull MaterialCardView cardViewImageCe,
            @NonNull MaterialCardView cardViewLogoCe, @NonNull ConstraintLayout conGalleryCe,
            @NonNull ConstraintLayout conMainCe, @NonNull ConstraintLayout conStatusCe,
            @NonNull TextInputEditText editTextCollectionpointCe,
            @NonNull TextInputEditText editTextDesCe, @NonNull TextInputEditText editTextEmailCe,
            @NonNull TextInputEditText editTextLocation, @NonNull TextInputEditText editTextPhoneCe,
            @NonNull TextInputEditText editTextPriceCe, @NonNull TextInputEditText editTextTitleCe,
            @NonNull ImageView imageViewBannerCe, @NonNull ImageView imageViewLogoCe,
            @NonNull LinearLayout linearLayoutCe, @NonNull ProgressBar progressBarCe,
            @NonNull RecyclerView recyclerViewCe, @NonNull Spinner spinnerEditAd,
            @NonNull Spinner spinnerPostType, @NonNull SwitchMaterial switchCe,
            @NonNull TextInputLayout textInputCollectionpointCe,
            @NonNull TextInputLayout textInputDesCe, @NonNull TextInputLayout textInputEmailCe,
            @NonNull TextInputLayout textInputLocationCe, @NonNull TextInputLayout textInputPhoneCe,
            @NonNull TextInputLayout textInputPriceCe, @NonNull TextInputLayout textInputTitleCe,
            @NonNull MaterialTextView textViewDesBannerCe,
            @NonNull MaterialTextView textViewDetailLogoCe,
            @NonNull MaterialTextView textViewGalleryCe, @NonNull MaterialTextView textViewStatusCe,
            @NonNull MaterialTextView textViewTitleBannerCe,
            @NonNull MaterialTextView textViewTitleLogoCe,
            @NonNull MaterialTextView textViewTitleStatusCe, @NonNull RowToolbarBinding toolbarMain,
            @NonNull View viewGalleryCe, @NonNull View viewLogoCe) {
        // Stores the root that bind cast to ConstraintLayout. getRoot returns this exact object.
        this.rootView = rootView;
        this.btnGallery = btnGallery;
        this.buttonCe = buttonCe;
        this.cardViewBannerCe = cardViewBannerCe;
        this.cardViewImageCe = cardViewImageCe;
        this.cardViewLogoCe = cardViewLogoCe;
        this.conGalleryCe = conGalleryCe;
        this.conMainCe = conMainCe;
        this.conStatusCe = conStatusCe;
        this.editTextCollectionpointCe = editTextCollectionpointCe;
        this.editTextDesCe = editTextDesCe;
        this.editTextEmailCe = editTextEmailCe;
        this.editTextLocation = editTextLocation;
        this.editTextPhoneCe = editTextPhoneCe;
        this.editTextPriceCe = editTextPriceCe;
        this.editTextTitleCe = editTextTitleCe;
        this.imageViewBannerCe = imageViewBannerCe;
        this.imageViewLogoCe = imageViewLogoCe;
        this.linearLayoutCe = linearLayoutCe;
        this.progressBarCe = progressBarCe;
        this.recyclerViewCe = recyclerViewCe;
        this.spinnerEditAd = spinnerEditAd;
        this.spinnerPostType = spinnerPostType;
        this.switchCe = switchCe;
        this.textInputCollectionpointCe = textInputCollectionpointCe;
        this.textInputDesCe = textInputDesCe;
        this.textInputEmailCe = textInputEmailCe;
        this.textInputLocationCe = textInputLocationCe;
        this.textInputPhoneCe = textInputPhoneCe;
        this.textInputPriceCe = textInputPriceCe;
        this.textInputTitleCe = textInputTitleCe;
        this.textViewDesBannerCe = textViewDesBannerCe;
        this.textViewDetailLogoCe = textViewDetailLogoCe;
        this.textViewGalleryCe = textViewGalleryCe;
        this.textViewStatusCe = textViewStatusCe;
        this.textViewTitleBannerCe = textViewTitleBannerCe;
        this.textViewTitleLogoCe = textViewTitleLogoCe;
        this.textViewTitleStatusCe = textViewTitleStatusCe;
        this.toolbarMain = toolbarMain;
        this.viewGalleryCe = viewGalleryCe;
        this.viewLogoCe = viewLogoCe;
    }

    /**
     * Satisfies the ViewBinding contract. It returns the top of the inflated tree, which is the
     * view to hand to setContentView or to add to a container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument form with a null parent and attachToParent false. The returned root
     * therefore has no parent and no layout params taken from a container.
     */
    @NonNull
    public static ActivityCreateAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false. Otherwise the addView call below
     * throws a NullPointerException.
     */
    @NonNull
    public static ActivityCreateAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to LayoutInflater, even when the caller asked to attach. With false,
        // inflate returns the inflated layout root, not the parent, and that root is what bind
        // needs. A non-null parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_create_ad, parent, false);
        // Attaching is done here by hand, after inflation, so the layout root stays the object
        // handed to bind.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any required view missing from the layout makes bind throw here, so a successful inflate
        // always returns a fully filled binding.
        return bind(root);
    }

    /**
     * Works on any view whose tree holds the required ids, not only on one that inflate produced.
     * The view must itself be a ConstraintLayout, or the cast before the constructor call fails.
     */
    @NonNull
    public static ActivityCreateAdBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported below.
        int id;
        // The labeled block is the only exit on failure. Each break skips the rest of the lookups
        // and the constructor call and jumps to the code after the block, with id still holding
        // the id that failed. The success path leaves through the return inside the block.
        missingId: {
            // Lookups run in constructor order, so when several views are missing, the first one
            // in this order is reported. For example, if both R.id.button_ce and R.id.switch_ce
            // are absent, btnGallery is found first, the button_ce lookup then breaks, and the
            // switch is never checked.
            id = R.id.btnGallery;
            // findChildViewById searches the descendants of rootView and returns a generic type.
            // If a view with this id exists but has a different class, the assignment throws
            // ClassCastException rather than taking the missing-id path.
            RelativeLayout btnGallery = ViewBindings.findChildViewById(rootView, id);
            if (btnGallery == null) {
                break missingId;
            }

            id = R.id.button_ce;
            MaterialButton buttonCe = ViewBindings.findChildViewById(rootView, id);
            if (buttonCe == null) {
                break missingId;
            }

            id = R.id.cardView_banner_ce;
            MaterialCardView cardViewBannerCe = ViewBindings.findChildViewById(rootView, id);
            if (cardViewBannerCe == null) {
                break missingId;
            }

            id = R.id.cardView_image_ce;
            MaterialCardView cardViewImageCe = ViewBindings.findChildViewById(rootView, id);
            if (cardViewImageCe == null) {
                break missingId;
            }

            id = R.id.cardView_logo_ce;
            MaterialCardView cardViewLogoCe = ViewBindings.findChildViewById(rootView, id);
            if (cardViewLogoCe == null) {
                break missingId;
            }

            id = R.id.con_gallery_ce;
            ConstraintLayout conGalleryCe = ViewBindings.findChildViewById(rootView, id);
            if (conGalleryCe == null) {
                break missingId;
            }

            id = R.id.con_main_ce;
            ConstraintLayout conMainCe = ViewBindings.findChildViewById(rootView, id);
            if (conMainCe == null) {
                break missingId;
            }

            id = R.id.con_status_ce;
            ConstraintLayout conStatusCe = ViewBindings.findChildViewById(rootView, id);
            if (conStatusCe == null) {
                break missingId;
            }

            // Each text field and its surrounding TextInputLayout are looked up separately under
            // their own ids. The layouts come later, from R.id.textInput_collectionpoint_ce
            // onward.
            id = R.id.editText_collectionpoint_ce;
            TextInputEditText editTextCollectionpointCe = ViewBindings.findChildViewById(rootView, id);
            if (editTextCollectionpointCe == null) {
                break missingId;
            }

            id = R.id.editText_des_ce;
            TextInputEditText editTextDesCe = ViewBindings.findChildViewById(rootView, id);
            if (editTextDesCe == null) {
                break missingId;
            }

            id = R.id.editText_email_ce;
            TextInputEditText editTextEmailCe = ViewBindings.findChildViewById(rootView, id);
            if (editTextEmailCe == null) {
                break missingId;
            }

            // Looked up under R.id.editText_location, the one text-field id here without the _ce
            // suffix. A layout that uses a different id for this field breaks at this step.
            id = R.id.editText_location;
            TextInputEditText editTextLocation = ViewBindings.findChildViewById(rootView, id);
            if (editTextLocation == null) {
                break missingId;
            }

            id = R.id.editText_phone_ce;
            TextInputEditText editTextPhoneCe = ViewBindings.findChildViewById(rootView, id);
            if (editTextPhoneCe == null) {
                break missingId;
            }

            id = R.id.editText_price_ce;
            TextInputEditText editTextPriceCe = ViewBindings.findChildViewById(rootView, id);
            if (editTextPriceCe == null) {
                break missingId;
            }

            id = R.id.editText_Title_ce;
            TextInputEditText editTextTitleCe = ViewBindings.findChildViewById(rootView, id);
            if (editTextTitleCe == null) {
                break missingId;
            }

            id = R.id.imageView_banner_ce;
            ImageView imageViewBannerCe = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBannerCe == null) {
                break missingId;
            }

            id = R.id.imageView_logo_ce;
            ImageView imageViewLogoCe = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLogoCe == null) {
                break missingId;
            }

            id = R.id.linearLayout_ce;
            LinearLayout linearLayoutCe = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCe == null) {
                break missingId;
            }

            id = R.id.progressBar_ce;
            ProgressBar progressBarCe = ViewBindings.findChildViewById(rootView, id);
            if (progressBarCe == null) {
                break missingId;
            }

            // Only the RecyclerView itself is found here. Its adapter and layout manager are left
            // to the caller.
            id = R.id.recyclerView_ce;
            RecyclerView recyclerViewCe = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewCe == null) {
                break missingId;
            }

            id = R.id.spinner_edit_ad;
            Spinner spinnerEditAd = ViewBindings.findChildViewById(rootView, id);
            if (spinnerEditAd == null) {
                break missingId;
            }

            id = R.id.spinner_post_type;
            Spinner spinnerPostType = ViewBindings.findChildViewById(rootView, id);
            if (spinnerPostType == null) {
                break missingId;
            }

            id = R.id.switch_ce;
            SwitchMaterial switchCe = ViewBindings.findChildViewById(rootView, id);
            if (switchCe == null) {
                break missingId;
            }

            id = R.id.textInput_collectionpoint_ce;
            TextInputLayout textInputCollectionpointCe = ViewBindings.findChildViewById(rootView, id);
            if (textInputCollectionpointCe == null) {
                break missingId;
            }

            id = R.id.textInput_des_ce;
            TextInputLayout textInputDesCe = ViewBindings.findChildViewById(rootView, id);
            if (textInputDesCe == null) {
                break missingId;
            }

            id = R.id.textInput_email_ce;
            TextInputLayout textInputEmailCe = ViewBindings.findChildViewById(rootView, id);
            if (textInputEmailCe == null) {
                break missingId;
            }

            id = R.id.textInput_location_ce;
            TextInputLayout textInputLocationCe = ViewBindings.findChildViewById(rootView, id);
            if (textInputLocationCe == null) {
                break missingId;
            }

            id = R.id.textInput_phone_ce;
            TextInputLayout textInputPhoneCe = ViewBindings.findChildViewById(rootView, id);
            if (textInputPhoneCe == null) {
                break missingId;
            }

            id = R.id.textInput_price_ce;
            TextInputLayout textInputPriceCe = ViewBindings.findChildViewById(rootView, id);
            if (textInputPriceCe == null) {
                break missingId;
            }

            id = R.id.textInput_Title_ce;
            TextInputLayout textInputTitleCe = ViewBindings.findChildViewById(rootView, id);
            if (textInputTitleCe == null) {
                break missingId;
            }

            id = R.id.textView_desBanner_ce;
            MaterialTextView textViewDesBannerCe = ViewBindings.findChildViewById(rootView, id);
            if (textViewDesBannerCe == null) {
                break missingId;
            }

            id = R.id.textView_detailLogo_ce;
            MaterialTextView textViewDetailLogoCe = ViewBindings.findChildViewById(rootView, id);
            if (textViewDetailLogoCe == null) {
                break missingId;
            }

            id = R.id.textView_gallery_ce;
            MaterialTextView textViewGalleryCe = ViewBindings.findChildViewById(rootView, id);
            if (textViewGalleryCe == null) {
                break missingId;
            }

            id = R.id.textView_status_ce;
            MaterialTextView textViewStatusCe = ViewBindings.findChildViewById(rootView, id);
            if (textViewStatusCe == null) {
                break missingId;
            }

            id = R.id.textView_title_banner_ce;
            MaterialTextView textViewTitleBannerCe = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitleBannerCe == null) {
                break missingId;
            }

            id = R.id.textView_titleLogo_ce;
            MaterialTextView textViewTitleLogoCe = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitleLogoCe == null) {
                break missingId;
            }

            id = R.id.textView_titleStatus_ce;
            MaterialTextView textViewTitleStatusCe = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitleStatusCe == null) {
                break missingId;
            }

            // Looked up as plain View because only its presence is checked here. The next step
            // turns it into a typed binding of its own.
            id = R.id.toolbar_main;
            View toolbarMain = ViewBindings.findChildViewById(rootView, id);
            if (toolbarMain == null) {
                break missingId;
            }
            // The toolbar's binding is built before the remaining lookups. If
            // RowToolbarBinding.bind throws for a missing child of the toolbar, that exception
            // leaves this method directly and does not go through the missing-id report below.
            RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

            id = R.id.view_gallery_ce;
            View viewGalleryCe = ViewBindings.findChildViewById(rootView, id);
            if (viewGalleryCe == null) {
                break missingId;
            }

            // The last required lookup. Passing this check means every field has a non-null value.
            id = R.id.view_logo_ce;
            View viewLogoCe = ViewBindings.findChildViewById(rootView, id);
            if (viewLogoCe == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only after all lookups succeed, so a root of the
            // wrong class still surfaces any missing id first. Otherwise the cast throws
            // ClassCastException here.
            return new ActivityCreateAdBinding((ConstraintLayout) rootView, btnGallery, buttonCe,
                    cardViewBannerCe, cardViewImageCe, cardViewLogoCe, conGalleryCe, conMainCe,
                    conStatusCe, editTextCollectionpointCe, editTextDesCe, editTextEmailCe,
                    editTextLocation, editTextPhoneCe, editTextPriceCe, editTextTitleCe,
                    imageViewBannerCe, imageViewLogoCe, linearLayoutCe, progressBarCe,
                    recyclerViewCe, spinnerEditAd, spinnerPostType, switchCe,
                    textInputCollectionpointCe, textInputDesCe, textInputEmailCe,
                    textInputLocationCe, textInputPhoneCe, textInputPriceCe, textInputTitleCe,
                    textViewDesBannerCe, textViewDetailLogoCe, textViewGalleryCe, textViewStatusCe,
                    textViewTitleBannerCe, textViewTitleLogoCe, textViewTitleStatusCe,
                    binding_toolbarMain, viewGalleryCe, viewLogoCe);
        }
        // Reached only through a break, with id holding the first id whose lookup returned null.
        // getResourceName turns that int into a readable name in the form package:type/entry. For
        // a missing button this ends in id/button_ce.
        String missingId = rootView.getResources().getResourceName(id);
        // Uses NullPointerException because the required reference would otherwise be null. For
        // the button example, the message is "Missing required view with ID: " followed by the
        // name resolved on the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
