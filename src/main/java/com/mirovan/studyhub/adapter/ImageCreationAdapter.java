/*
 * Shows saved image files as rows with name, size and a thumbnail that Glide loads from the local
 * file. Taps on a row's main layout report the view and its position to the listener given at
 * construction.
 */
package com.mirovan.studyhub.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.item.ImageCreationModel;
import com.mirovan.studyhub.util.OnItemClickListener;

import java.io.File;
import java.util.List;

public class ImageCreationAdapter extends RecyclerView.Adapter<ImageCreationAdapter.AlbumViewHolder> {

    private List<ImageCreationModel> list;
    private Context context;
    OnItemClickListener onItemClickListener;

    public ImageCreationAdapter(Context mContext, List<ImageCreationModel> list, OnItemClickListener listener) {
        this.list = list;
        this.context = mContext;
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's XML layout params are not applied to it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_creation_imagview_model, null, false);
        return new AlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumViewHolder holder, final int position) {
        holder.tvFileName.setText(list.get(position).getFileName());
        holder.tvFileSize.setText(list.get(position).getFileSize());
        // Clears any earlier Glide request on this recycled view and sets the placeholder first,
        // so a missing file shows the placeholder rather than a previous row's image.
        Glide.with(context).clear(holder.imageThumb);
        holder.imageThumb.setImageResource(R.drawable.placeholder_image);

        // A thumbnail is loaded only when the file exists. Errors such as a null path are printed
        // and the placeholder stays.
        try {
            File imgFile = new  File(list.get(position).getFilePath());
            if(imgFile.exists()){
                Glide.with(context).load(Uri.fromFile(new File(list.get(position).getFilePath()))).into(holder.imageThumb);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvFileName, tvFileSize;
        ImageView imageThumb;
        RelativeLayout main;

        AlbumViewHolder(View itemView) {
            super(itemView);
            tvFileName = itemView.findViewById(R.id.tvFileName);
            tvFileSize = itemView.findViewById(R.id.tvFileSize);
            imageThumb = itemView.findViewById(R.id.imageThumb);
            main = itemView.findViewById(R.id.main);

            main.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The layout position is read at tap time. The listener is called without a null
            // check, so one must be supplied.
            onItemClickListener.OnClick(v,getLayoutPosition());
        }

    }
}
