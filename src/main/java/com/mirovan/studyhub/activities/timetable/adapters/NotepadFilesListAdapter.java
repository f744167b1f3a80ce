/*
 * Binds NotepadItemModel entries to note rows showing the title, a plain-text start of the
 * content, the date, a pin mark and a header coloured by the note's theme code. Row and
 * menu-button taps go to NotepadListActivity with the note and the row's adapter position at tap
 * time.
 */
package com.mirovan.studyhub.activities.timetable.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.timetable.activities.NotepadListActivity;
import com.mirovan.studyhub.activities.timetable.model.NotepadItemModel;
import com.mirovan.studyhub.databinding.NotepadeListItemBinding;

import java.util.List;

/** The notes of the notepad list: title, start of the text, date, pin; a tap opens, the menu button offers actions. */
public class NotepadFilesListAdapter extends RecyclerView.Adapter<NotepadFilesListAdapter.Holder> {

    /**
     * Ten colours in notepad order, where index 0 is colour 1.
     */
    private static final int[] THEME_COLORS = {R.color.notepad_color1, R.color.notepad_color2, R.color.notepad_color3,
            R.color.notepad_color4, R.color.notepad_color5, R.color.notepad_color6, R.color.notepad_color7,
            R.color.notepad_color8, R.color.notepad_color9, R.color.notepad_color10};

    private final Context context;
    private final List<NotepadItemModel> notes;
    private final NotepadListActivity activity;

    public NotepadFilesListAdapter(Context context, List<NotepadItemModel> notes, NotepadListActivity activity) {
        this.context = context;
        this.notes = notes;
        this.activity = activity;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(NotepadeListItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        NotepadItemModel note = notes.get(position);
        holder.binding.notepadTitleTv.setText(note.getTitle());
        // Stored content is HTML, so the tags are stripped for the preview and the surrounding
        // whitespace trimmed; a null body shows as empty.
        String content = note.getContent() == null ? "" : Html.fromHtml(note.getContent(), Html.FROM_HTML_MODE_LEGACY).toString().trim();
        holder.binding.contentTv.setText(content);
        holder.binding.dateTimeTv.setText(note.getDate());
        // Only a pin value of exactly 1 shows the mark.
        holder.binding.pinImageView.setVisibility(note.getPin() == 1 ? View.VISIBLE : View.GONE);
        // Theme codes 101…109 and 1010 are the notepad colours 1…10 (as CreateNoteActivity stores them).
        int them = note.getThem();
        // A code of 105 gives index 4, notepad_color5, and 1010 gives 9; a code such as 0 gives
        // -101, which fails the range check, so the header colour is not set.
        int index = them == 1010 ? 9 : them - 101;
        if (index >= 0 && index < THEME_COLORS.length) {
            holder.binding.headerView.setBackgroundColor(ContextCompat.getColor(context, THEME_COLORS[index]));
        }
        // The position is read at tap time, so it follows moves since binding; it is
        // RecyclerView.NO_POSITION (-1) once the row is no longer bound to an item.
        holder.itemView.setOnClickListener(v -> activity.onItemClicked(note, holder.getBindingAdapterPosition()));
        holder.binding.optionMenu.setOnClickListener(v ->
                activity.onOptionClicked(v, note, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final NotepadeListItemBinding binding;

        Holder(NotepadeListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
