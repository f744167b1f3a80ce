/*
 * Binds BackgroundModel entries to square image cells built in code and loads each preview with
 * Glide. A tap passes the tapped model to the listener given at construction.
 */
package com.mirovan.studyhub.activities.timetable.adapters;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.timetable.model.BackgroundModel;

import java.util.List;

/** The background picker's grid: a preview of each background; a tap hands the background to the listener. */
public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.Holder> {

    public interface OnBackgroundClick {
        void onClick(BackgroundModel model);
    }

    private final List<BackgroundModel> backgrounds;
    private final OnBackgroundClick listener;

    public BackgroundAdapter(List<BackgroundModel> backgrounds, OnBackgroundClick listener) {
        this.backgrounds = backgrounds;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // Each cell is a square a quarter of the screen width, such as 270 by 270 pixels on a
        // 1080-pixel-wide screen.
        int size = parent.getResources().getDisplayMetrics().widthPixels / 4;
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The padding is 4 raw pixels, not dp, so the gap looks thinner on denser screens.
        image.setPadding(4, 4, 4, 4);
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        BackgroundModel model = backgrounds.get(position);
        // The placeholder shows while the preview loads. Passing the view to Glide.with ties the
        // request to that view, so a recycled cell drops its earlier load.
        Glide.with(holder.image).load(model.getPreviewUrl()).placeholder(R.drawable.ic_broken_image).into(holder.image);
        holder.image.setOnClickListener(v -> listener.onClick(model));
    }

    @Override
    public int getItemCount() {
        return backgrounds.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
