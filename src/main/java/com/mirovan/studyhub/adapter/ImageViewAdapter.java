/*
 * Lists chosen file paths by file name, each with a remove icon. Tapping it deletes the entry from
 * the list given to the constructor and animates its removal.
 */
package com.mirovan.studyhub.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovan.studyhub.R;

import java.io.File;
import java.util.List;

public class ImageViewAdapter extends RecyclerView.Adapter<ImageViewAdapter.ImageViewHolder> {

    /**
     * Held by reference, so removals here change the caller's list too.
     */
    private List<String> list;
    private Context context;

    public ImageViewAdapter(Context mContext, List<String> list) {
        this.list = list;
        this.context = mContext;

    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_item_layout, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, final int position) {
        String filePath = list.get(position);
        File file = new File(filePath);
        // Only the name part of the path is shown.
        holder.tvFileName.setText(file.getName());

        holder.icRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time because earlier removals shift rows after
                // binding. NO_POSITION (-1) is rejected by removeItem.
                int position = holder.getAdapterPosition(); // Get the position of the item
                removeItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        TextView tvFileName;
        ImageView icRemove;

        ImageViewHolder(View itemView) {
            super(itemView);
            tvFileName = itemView.findViewById(R.id.tvFileName);
            icRemove = itemView.findViewById(R.id.ic_remove);
        }


    }
    // Method to remove item and notify adapter
    private void removeItem(int position) {
        // Out-of-range positions are ignored. After a removal, the following rows are rebound so
        // their positions stay current. Example: removing index 1 from 4 paths calls
        // notifyItemRangeChanged(1, 3).
        if (position < 0 || position >= list.size()) {
            // Invalid position
            return;
        }

        // Remove the item from the list
        list.remove(position);

        // Notify adapter about the removed item
        notifyItemRemoved(position);

        // Notify adapter about data set changes in range
        notifyItemRangeChanged(position, list.size());
    }
}
