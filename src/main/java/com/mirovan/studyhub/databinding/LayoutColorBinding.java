/*
 * Wraps one inflated color-picker layout and exposes its views as typed fields: a cancel row with
 * an icon, a horizontal scroll view, twenty-five numbered color buttons plus a no-color button,
 * and the root panel. Callers either inflate the layout with inflate, which always ends by calling
 * bind, or pass an already inflated view straight to bind. bind looks up each required child in a
 * fixed order, hands them all to the private constructor, and throws with the resource name of the
 * first view it cannot find. After construction the fields never change, so one instance stays
 * tied to one view tree.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

/**
 * Every public field is final and set once by the private constructor, so instances exist only
 * through bind or the inflate methods that delegate to it.
 */
public final class LayoutColorBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object for colorPallateLayout, so both refer to
   * one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final AppCompatButton color1;

  @NonNull
  public final AppCompatButton color10;

  @NonNull
  public final AppCompatButton color11;

  @NonNull
  public final AppCompatButton color12;

  @NonNull
  public final AppCompatButton color13;

  @NonNull
  public final AppCompatButton color14;

  @NonNull
  public final AppCompatButton color15;

  @NonNull
  public final AppCompatButton color16;

  @NonNull
  public final AppCompatButton color17;

  @NonNull
  public final AppCompatButton color18;

  @NonNull
  public final AppCompatButton color19;

  @NonNull
  public final AppCompatButton color2;

  @NonNull
  public final AppCompatButton color20;

  @NonNull
  public final AppCompatButton color21;

  @NonNull
  public final AppCompatButton color22;

  @NonNull
  public final AppCompatButton color23;

  @NonNull
  public final AppCompatButton color24;

  @NonNull
  public final AppCompatButton color25;

  @NonNull
  public final AppCompatButton color3;

  @NonNull
  public final AppCompatButton color4;

  @NonNull
  public final AppCompatButton color5;

  @NonNull
  public final AppCompatButton color6;

  @NonNull
  public final AppCompatButton color7;

  @NonNull
  public final AppCompatButton color8;

  @NonNull
  public final AppCompatButton color9;

  @NonNull
  public final AppCompatButton colorNone;

  /**
   * Not found by id: bind casts the root view into this field, so it and getRoot always return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout colorPallateLayout;

  @NonNull
  public final HorizontalScrollView hsvBar;

  @NonNull
  public final ImageView ivCancle;

  /**
   * Performs no lookups or checks of its own and trusts that every argument is non-null; keeping
   * it private means every instance has passed through bind's null checks.
   */
  private LayoutColorBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cancelLayout,
      @NonNull AppCompatButton color1, @NonNull AppCompatButton color10,
      @NonNull AppCompatButton color11, @NonNull AppCompatButton color12,
      @NonNull AppCompatButton color13, @NonNull AppCompatButton color14,
      @NonNull AppCompatButton color15, @NonNull AppCompatButton color16,
      @NonNull AppCompatButton color17, @NonNull AppCompatButton color18,
      @NonNull AppCompatButton color19, @NonNull AppCompatButton color2,
      @NonNull AppCompatButton color20, @NonNull AppCompatButton color21,
      @NonNull AppCompatButton color22, @NonNull AppCompatButton color23,
      @NonNull AppCompatButton color24, @NonNull AppCompatButton color25,
      @NonNull AppCompatButton color3, @NonNull AppCompatButton color4,
      @NonNull AppCompatButton color5, @NonNull AppCompatButton color6,
      @NonNull AppCompatButton color7, @NonNull AppCompatButton color8,
      @NonNull AppCompatButton color9, @NonNull AppCompatButton colorNone,
      @NonNull RelativeLayout colorPallateLayout, @NonNull HorizontalScrollView hsvBar,
      @NonNull ImageView ivCancle) {
    this.rootView = rootView;
    this.cancelLayout = cancelLayout;
    this.color1 = color1;
    this.color10 = color10;
    this.color11 = color11;
    this.color12 = color12;
    this.color13 = color13;
    this.color14 = color14;
    this.color15 = color15;
    this.color16 = color16;
    this.color17 = color17;
    this.color18 = color18;
    this.color19 = color19;
    this.color2 = color2;
    this.color20 = color20;
    this.color21 = color21;
    this.color22 = color22;
    this.color23 = color23;
    this.color24 = color24;
    this.color25 = color25;
    this.color3 = color3;
    this.color4 = color4;
    this.color5 = color5;
    this.color6 = color6;
    this.color7 = color7;
    this.color8 = color8;
    this.color9 = color9;
    this.colorNone = colorNone;
    this.colorPallateLayout = colorPallateLayout;
    this.hsvBar = hsvBar;
    this.ivCancle = ivCancle;
  }

  /**
   * Satisfies ViewBinding, so code that only knows the interface can still reach the top view of
   * this tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the root gets no layout params from a container and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static LayoutColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and, when attachToParent is true, adds the root
   * itself. parent is still passed to the inflater so the root's layout params are built for that
   * container. attachToParent true therefore needs a non-null parent, since addView is called on
   * it directly.
   */
  @NonNull
  public static LayoutColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception comes after the root has
    // already been attached to parent.
    return bind(root);
  }

  /**
   * Resolves every required child of an inflated layout_color tree. Each step stores the id before
   * searching, so when a search returns null and the break leaves the labelled block, id still
   * names the view that was missing; the views after it are never searched. The root must be a
   * RelativeLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static LayoutColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block skips the return and lands on the error path below; completing
    // normally is not possible because the block ends in a return.
    missingId: {
      id = R.id.cancelLayout;
      LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.color1;
      AppCompatButton color1 = ViewBindings.findChildViewById(rootView, id);
      if (color1 == null) {
        break missingId;
      }

      // Searches follow the names' string order, so color10 through color19 come before color2. If
      // color2 and color10 were both absent, the exception would name color10 because it is
      // checked first.
      id = R.id.color10;
      AppCompatButton color10 = ViewBindings.findChildViewById(rootView, id);
      if (color10 == null) {
        break missingId;
      }

      id = R.id.color11;
      AppCompatButton color11 = ViewBindings.findChildViewById(rootView, id);
      if (color11 == null) {
        break missingId;
      }

      id = R.id.color12;
      AppCompatButton color12 = ViewBindings.findChildViewById(rootView, id);
      if (color12 == null) {
        break missingId;
      }

      id = R.id.color13;
      AppCompatButton color13 = ViewBindings.findChildViewById(rootView, id);
      if (color13 == null) {
        break missingId;
      }

      id = R.id.color14;
      AppCompatButton color14 = ViewBindings.findChildViewById(rootView, id);
      if (color14 == null) {
        break missingId;
      }

      id = R.id.color15;
      AppCompatButton color15 = ViewBindings.findChildViewById(rootView, id);
      if (color15 == null) {
        break missingId;
      }

      id = R.id.color16;
      AppCompatButton color16 = ViewBindings.findChildViewById(rootView, id);
      if (color16 == null) {
        break missingId;
      }

      id = R.id.color17;
      AppCompatButton color17 = ViewBindings.findChildViewById(rootView, id);
      if (color17 == null) {
        break missingId;
      }

      id = R.id.color18;
      AppCompatButton color18 = ViewBindings.findChildViewById(rootView, id);
      if (color18 == null) {
        break missingId;
      }

      id = R.id.color19;
      AppCompatButton color19 = ViewBindings.findChildViewById(rootView, id);
      if (color19 == null) {
        break missingId;
      }

      id = R.id.color2;
      AppCompatButton color2 = ViewBindings.findChildViewById(rootView, id);
      if (color2 == null) {
        break missingId;
      }

      id = R.id.color20;
      AppCompatButton color20 = ViewBindings.findChildViewById(rootView, id);
      if (color20 == null) {
        break missingId;
      }

      id = R.id.color21;
      AppCompatButton color21 = ViewBindings.findChildViewById(rootView, id);
      if (color21 == null) {
        break missingId;
      }

      id = R.id.color22;
      AppCompatButton color22 = ViewBindings.findChildViewById(rootView, id);
      if (color22 == null) {
        break missingId;
      }

      id = R.id.color23;
      AppCompatButton color23 = ViewBindings.findChildViewById(rootView, id);
      if (color23 == null) {
        break missingId;
      }

      id = R.id.color24;
      AppCompatButton color24 = ViewBindings.findChildViewById(rootView, id);
      if (color24 == null) {
        break missingId;
      }

      id = R.id.color25;
      AppCompatButton color25 = ViewBindings.findChildViewById(rootView, id);
      if (color25 == null) {
        break missingId;
      }

      id = R.id.color3;
      AppCompatButton color3 = ViewBindings.findChildViewById(rootView, id);
      if (color3 == null) {
        break missingId;
      }

      id = R.id.color4;
      AppCompatButton color4 = ViewBindings.findChildViewById(rootView, id);
      if (color4 == null) {
        break missingId;
      }

      id = R.id.color5;
      AppCompatButton color5 = ViewBindings.findChildViewById(rootView, id);
      if (color5 == null) {
        break missingId;
      }

      id = R.id.color6;
      AppCompatButton color6 = ViewBindings.findChildViewById(rootView, id);
      if (color6 == null) {
        break missingId;
      }

      id = R.id.color7;
      AppCompatButton color7 = ViewBindings.findChildViewById(rootView, id);
      if (color7 == null) {
        break missingId;
      }

      id = R.id.color8;
      AppCompatButton color8 = ViewBindings.findChildViewById(rootView, id);
      if (color8 == null) {
        break missingId;
      }

      id = R.id.color9;
      AppCompatButton color9 = ViewBindings.findChildViewById(rootView, id);
      if (color9 == null) {
        break missingId;
      }

      id = R.id.colorNone;
      AppCompatButton colorNone = ViewBindings.findChildViewById(rootView, id);
      if (colorNone == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, because findChildViewById looks only
      // among the root's descendants and does not match the root view itself.
      RelativeLayout colorPallateLayout = (RelativeLayout) rootView;

      id = R.id.hsv_bar;
      HorizontalScrollView hsvBar = ViewBindings.findChildViewById(rootView, id);
      if (hsvBar == null) {
        break missingId;
      }

      id = R.id.iv_cancle;
      ImageView ivCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivCancle == null) {
        break missingId;
      }

      // colorPallateLayout is the same object as the first argument, so the root ends up stored in
      // two fields.
      return new LayoutColorBinding((RelativeLayout) rootView, cancelLayout, color1, color10,
          color11, color12, color13, color14, color15, color16, color17, color18, color19, color2,
          color20, color21, color22, color23, color24, color25, color3, color4, color5, color6,
          color7, color8, color9, colorNone, colorPallateLayout, hsvBar, ivCancle);
    }
    // getResourceName gives the full package:type/entry form, so a missing color7 produces a
    // message ending in "id/color7".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is the same whichever view is missing; only the message tells the cases
    // apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
