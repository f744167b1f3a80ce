/*
 * Binds the dialog_edit_notes layout, whose RelativeLayout root holds a save Button, an EditText
 * for the note and a heading TextView. Views come either from inflate, which inflates the layout
 * and optionally adds it to a parent, or straight from a caller's view. In both cases bind
 * resolves the three children before the private constructor runs.
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallelio.R;

public final class DialogEditNotesBinding implements ViewBinding {
    public final Button btnSaveNote;
    public final EditText editNote;
    public final TextView lblHeading;
    private final RelativeLayout rootView;

    private DialogEditNotesBinding(RelativeLayout rootView, Button btnSaveNote, EditText editNote, TextView lblHeading) {
        this.rootView = rootView;
        this.btnSaveNote = btnSaveNote;
        this.editNote = editNote;
        this.lblHeading = lblHeading;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DialogEditNotesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DialogEditNotesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_edit_notes, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each child has its own ID variable, so every failure branch names exactly the view that was
     * not found. Lookups stop at the first missing child, in the order save button, note field,
     * heading. Example: with the Button present and edit_note absent, the edit branch's else
     * reports edit_note and the heading is never searched.
     */
    public static DialogEditNotesBinding bind(View view) {
        String resourceName;
        int saveNoteId = R.id.btn_save_note;
        Button button = (Button) ViewBindings.findChildViewById(view, saveNoteId);
        if (button != null) {
            int editNoteId = R.id.edit_note;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, editNoteId);
            if (editText != null) {
                int headingId = R.id.lbl_heading;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, headingId);
                if (textView != null) {
                    return new DialogEditNotesBinding((RelativeLayout) view, button, editText, textView);
                }
                resourceName = view.getResources().getResourceName(headingId);
            } else {
                resourceName = view.getResources().getResourceName(editNoteId);
            }
        } else {
            resourceName = view.getResources().getResourceName(saveNoteId);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
