/*
 * Shows chips in a RecyclerView, each with an icon, a title and an optional badge, and reports a
 * tap on a chip to the listener given at construction. The adapter keeps the caller's list and
 * listener as they are. Each view holder looks up its three views once, and bind fills them and
 * sets the click handler for the chip it now shows.
 */
package com.mirovan.studyhub.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.item.ChipItem;

import java.util.List;

public class ChipAdapter extends RecyclerView.Adapter<ChipAdapter.ChipViewHolder> {
    private final List<ChipItem> chipItems;
    private final OnChipClickListener clickListener;

    public ChipAdapter(List<ChipItem> chipItems, OnChipClickListener clickListener) {
        this.chipItems = chipItems;
        this.clickListener = clickListener;
    }

    @Override
    public ChipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_chip, parent, false);
        return new ChipViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChipViewHolder holder, int position) {
        ChipItem chipItem = chipItems.get(position);
        holder.bind(chipItem, clickListener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows and onBindViewHolder
        // never indexes into it.
        return chipItems == null ? 0 : chipItems.size();
    }

    static class ChipViewHolder extends RecyclerView.ViewHolder {
        private final ImageView itemTypeIcon;
        private final TextView itemTitle;
        private final TextView tvBadge;

        public ChipViewHolder(View itemView) {
            super(itemView);
            itemTypeIcon = itemView.findViewById(R.id.item_type_icon);
            itemTitle = itemView.findViewById(R.id.item_title);
            tvBadge = itemView.findViewById(R.id.tvBadge);
        }

        public void bind(ChipItem chipItem, OnChipClickListener clickListener) {
            itemTypeIcon.setImageResource(chipItem.getIconRes());
            itemTitle.setText(chipItem.getTitle());

            // Holders are reused, so the badge must be hidden explicitly when the chip has none;
            // otherwise a badge from a chip bound earlier to this view would stay visible.
            if (chipItem.hasBadge()) {
                tvBadge.setVisibility(View.VISIBLE);
                tvBadge.setText(chipItem.getBadge());
            } else {
                tvBadge.setVisibility(View.GONE);
            }

            // The handler is replaced on every bind so it refers to the chip currently shown, not
            // one bound earlier to this recycled view.
            itemView.setOnClickListener(v -> clickListener.onChipClick(chipItem));
        }
    }

    public interface OnChipClickListener {
        void onChipClick(ChipItem chipItem);
    }
}
