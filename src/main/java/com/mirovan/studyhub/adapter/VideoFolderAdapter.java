/*
 * Shows one RecyclerView row per VideoFolderModel with its folder name, and paints grey each row
 * whose folder path is in the selection set the caller hands over through bindSelection. A tap on
 * a row goes to the caller's OnItemClickListener with that row's adapter position, and the caller
 * maps it back to its own list. The adapter keeps the caller's list and set by reference and never
 * notifies itself, so the caller must call the notify methods after changing either.
 */
package com.mirovan.studyhub.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.item.VideoFolderModel;
import com.mirovan.studyhub.util.OnItemClickListener;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/** Rows of folders (one per converted PDF); a tap goes to the listener, selected folders are tinted. */
public class VideoFolderAdapter extends RecyclerView.Adapter<VideoFolderAdapter.FolderViewHolder> {

    private final Context context;
    private final List<VideoFolderModel> list;
    private final OnItemClickListener onItemClickListener;
    /**
     * Empty until bindSelection is called, so no row is tinted by default.
     */
    private Set<String> selectedPaths = Collections.emptySet();

    public VideoFolderAdapter(Context context, List<VideoFolderModel> list, OnItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.onItemClickListener = listener;
    }

    /** The caller's selection set (folder paths), read on every bind. */
    public void bindSelection(Set<String> selectedPaths) {
        // The set is kept, not copied, so the caller's later changes show on the next bind of each
        // row.
        this.selectedPaths = selectedPaths;
    }

    @NonNull
    @Override
    public FolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FolderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FolderViewHolder holder, int position) {
        VideoFolderModel model = list.get(position);
        holder.tvFolderName.setText(model.getFolderName());
        // Rows are recycled, so both colours must be set; without the transparent case a reused
        // row would keep the grey of a folder selected earlier.
        holder.itemView.setBackgroundColor(selectedPaths.contains(model.getFolderPath()) ? Color.LTGRAY : Color.TRANSPARENT);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder {
        final TextView tvFolderName;

        FolderViewHolder(View itemView) {
            super(itemView);
            tvFolderName = itemView.findViewById(R.id.tvFolderName);
            // The position is read when the tap happens, not at bind time, so it follows rows that
            // have moved since they were bound.
            itemView.setOnClickListener(v -> onItemClickListener.OnClick(v, getBindingAdapterPosition()));
        }
    }
}
