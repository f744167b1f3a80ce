/*
 * Binds the note-editing screen's layout to typed references for its editor, title, category
 * picker, formatting and export buttons and status views. The inflate methods build the view tree
 * from the layout resource and pass its root to bind. bind looks up every required child by id
 * and, only if all are present, hands them to the private constructor. The resulting object keeps
 * those references fixed, and getRoot gives back the top-level LinearLayout. A missing child stops
 * binding with a NullPointerException that names the absent id.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind
 * or inflate, and each field points at a view found when bind ran.
 */
public final class ActivityCreateNoteBinding implements ViewBinding {
  /**
   * The top-level view that bind received, returned by getRoot; it is the same object as
   * backgroundLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText TitleEditText;

  @NonNull
  public final ImageButton align;

  /**
   * Not looked up by id: bind fills it with rootView cast to LinearLayout, so both fields refer to
   * one view.
   */
  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final ImageButton bold;

  @NonNull
  public final ImageButton bullet;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final ImageButton color;

  @NonNull
  public final TextView editedDateTime;

  @NonNull
  public final ImageButton emoji;

  @NonNull
  public final ImageButton exportHtml;

  @NonNull
  public final ImageButton exportImage;

  @NonNull
  public final ImageButton exportPdf;

  @NonNull
  public final ImageButton exportTxt;

  @NonNull
  public final ImageButton fontBackground;

  @NonNull
  public final ImageButton fontSize;

  @NonNull
  public final LinearLayout icons;

  @NonNull
  public final ImageButton image;

  @NonNull
  public final ImageButton insertTable;

  @NonNull
  public final ImageButton italic;

  @NonNull
  public final ImageView pinImageView;

  @NonNull
  public final ToggleButton readingModeToggle;

  @NonNull
  public final ImageButton redo;

  /**
   * The rich-text editor widget from the jp.wasabeef library; bind looks it up exactly like the
   * platform widgets and fails if no view carries its id.
   */
  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final ImageButton saveNote;

  @NonNull
  public final ImageButton strike;

  @NonNull
  public final LinearLayout toolbarBackground;

  @NonNull
  public final ImageButton underline;

  @NonNull
  public final ImageButton undo;

  /**
   * Takes the views in field order and only stores them; it relies on bind having already rejected
   * every null.
   */
  private ActivityCreateNoteBinding(@NonNull LinearLayout rootView,
      @NonNull EditText TitleEditText, @NonNull ImageButton align,
      @NonNull LinearLayout backgroundLayout, @NonNull ImageButton bold,
      @NonNull ImageButton bullet, @NonNull Spinner categorySpinner, @NonNull ImageButton color,
      @NonNull TextView editedDateTime, @NonNull ImageButton emoji, @NonNull ImageButton exportHtml,
      @NonNull ImageButton exportImage, @NonNull ImageButton exportPdf,
      @NonNull ImageButton exportTxt, @NonNull ImageButton fontBackground,
      @NonNull ImageButton fontSize, @NonNull LinearLayout icons, @NonNull ImageButton image,
      @NonNull ImageButton insertTable, @NonNull ImageButton italic,
      @NonNull ImageView pinImageView, @NonNull ToggleButton readingModeToggle,
      @NonNull ImageButton redo, @NonNull RichEditor richEditor, @NonNull ImageButton saveNote,
      @NonNull ImageButton strike, @NonNull LinearLayout toolbarBackground,
      @NonNull ImageButton underline, @NonNull ImageButton undo) {
    this.rootView = rootView;
    this.TitleEditText = TitleEditText;
    this.align = align;
    this.backgroundLayout = backgroundLayout;
    this.bold = bold;
    this.bullet = bullet;
    this.categorySpinner = categorySpinner;
    this.color = color;
    this.editedDateTime = editedDateTime;
    this.emoji = emoji;
    this.exportHtml = exportHtml;
    this.exportImage = exportImage;
    this.exportPdf = exportPdf;
    this.exportTxt = exportTxt;
    this.fontBackground = fontBackground;
    this.fontSize = fontSize;
    this.icons = icons;
    this.image = image;
    this.insertTable = insertTable;
    this.italic = italic;
    this.pinImageView = pinImageView;
    this.readingModeToggle = readingModeToggle;
    this.redo = redo;
    this.richEditor = richEditor;
    this.saveNote = saveNote;
    this.strike = strike;
    this.toolbarBackground = toolbarBackground;
    this.underline = underline;
    this.undo = undo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to build layout params for the root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root instead of parent, and use parent only
    // for layout params; attaching is done explicitly below so bind always receives the inflated
    // layout.
    View root = inflater.inflate(R.layout.activity_create_note, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a child is missing the exception is thrown
    // with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNoteBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the view that was not
    // found. For example, if bold and undo are both absent, binding stops at bold and the message
    // names bold.
    missingId: {
      id = R.id.TitleEditText;
      EditText TitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (TitleEditText == null) {
        break missingId;
      }

      id = R.id.align;
      ImageButton align = ViewBindings.findChildViewById(rootView, id);
      if (align == null) {
        break missingId;
      }

      // The cast happens in the middle of the lookups, so a root that is not a LinearLayout throws
      // ClassCastException here, before any later view is checked.
      LinearLayout backgroundLayout = (LinearLayout) rootView;

      id = R.id.bold;
      ImageButton bold = ViewBindings.findChildViewById(rootView, id);
      if (bold == null) {
        break missingId;
      }

      id = R.id.bullet;
      ImageButton bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      id = R.id.categorySpinner;
      Spinner categorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.color;
      ImageButton color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.editedDateTime;
      TextView editedDateTime = ViewBindings.findChildViewById(rootView, id);
      if (editedDateTime == null) {
        break missingId;
      }

      id = R.id.emoji;
      ImageButton emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.exportHtml;
      ImageButton exportHtml = ViewBindings.findChildViewById(rootView, id);
      if (exportHtml == null) {
        break missingId;
      }

      id = R.id.exportImage;
      ImageButton exportImage = ViewBindings.findChildViewById(rootView, id);
      if (exportImage == null) {
        break missingId;
      }

      id = R.id.exportPdf;
      ImageButton exportPdf = ViewBindings.findChildViewById(rootView, id);
      if (exportPdf == null) {
        break missingId;
      }

      id = R.id.exportTxt;
      ImageButton exportTxt = ViewBindings.findChildViewById(rootView, id);
      if (exportTxt == null) {
        break missingId;
      }

      id = R.id.fontBackground;
      ImageButton fontBackground = ViewBindings.findChildViewById(rootView, id);
      if (fontBackground == null) {
        break missingId;
      }

      id = R.id.fontSize;
      ImageButton fontSize = ViewBindings.findChildViewById(rootView, id);
      if (fontSize == null) {
        break missingId;
      }

      id = R.id.icons;
      LinearLayout icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }

      id = R.id.image;
      ImageButton image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.insertTable;
      ImageButton insertTable = ViewBindings.findChildViewById(rootView, id);
      if (insertTable == null) {
        break missingId;
      }

      id = R.id.italic;
      ImageButton italic = ViewBindings.findChildViewById(rootView, id);
      if (italic == null) {
        break missingId;
      }

      id = R.id.pinImageView;
      ImageView pinImageView = ViewBindings.findChildViewById(rootView, id);
      if (pinImageView == null) {
        break missingId;
      }

      id = R.id.readingModeToggle;
      ToggleButton readingModeToggle = ViewBindings.findChildViewById(rootView, id);
      if (readingModeToggle == null) {
        break missingId;
      }

      id = R.id.redo;
      ImageButton redo = ViewBindings.findChildViewById(rootView, id);
      if (redo == null) {
        break missingId;
      }

      id = R.id.richEditor;
      RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.saveNote;
      ImageButton saveNote = ViewBindings.findChildViewById(rootView, id);
      if (saveNote == null) {
        break missingId;
      }

      id = R.id.strike;
      ImageButton strike = ViewBindings.findChildViewById(rootView, id);
      if (strike == null) {
        break missingId;
      }

      id = R.id.toolbarBackground;
      LinearLayout toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.underline;
      ImageButton underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      id = R.id.undo;
      ImageButton undo = ViewBindings.findChildViewById(rootView, id);
      if (undo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is passed twice, once as the root and
      // once more through backgroundLayout.
      return new ActivityCreateNoteBinding((LinearLayout) rootView, TitleEditText, align,
          backgroundLayout, bold, bullet, categorySpinner, color, editedDateTime, emoji,
          exportHtml, exportImage, exportPdf, exportTxt, fontBackground, fontSize, icons, image,
          insertTable, italic, pinImageView, readingModeToggle, redo, richEditor, saveNote, strike,
          toolbarBackground, underline, undo);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message is readable; the ids come from R, so the lookup has a name
    // to find.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's NonNull return: callers get an exception, never a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
