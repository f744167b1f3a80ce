/*
 * Shows home sections as tinted cards with a title and a remote icon, and opens
 * HomeSectionListActivity for a section when its card is touched. The card color comes from the
 * row position, not from the section, so a section can change color when the list order changes.
 * Icons load through Glide with full disk caching, and a missing URL gets a fixed local icon. The
 * adapter reads the list it was given directly, so the caller must notify it after changing that
 * list.
 */
package com.mirovan.studyhub.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.HomeSectionListActivity;
import com.mirovan.studyhub.item.HomeSection;
import com.mirovan.studyhub.util.TouchAnimationListener;

import java.util.List;

public class NewHomeSectionAdapter extends RecyclerView.Adapter<NewHomeSectionAdapter.ViewHolder> {
    private Activity activity;
    private List<HomeSection> homeSections;

    public NewHomeSectionAdapter(Activity activity, List<HomeSection> homeSections) {
        this.activity = activity;
        this.homeSections = homeSections;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_section_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final HomeSection homeSection = homeSections.get(position);

        // Set title
        holder.tvTitle.setText(homeSection.getHomeTitle());

        // Load icon from URL
        loadIconFromUrl(holder.ivIcon, homeSection.getIcon());
        setCardBackground(holder.cardView, position, homeSection);

        // Navigation is started from TouchAnimationListener's onTouch callback rather than from a
        // click listener, and passes the section's id, title and type under the "ID", "TITLE" and
        // "TYPE" extras.
        holder.cardView.setOnTouchListener(new TouchAnimationListener() {
            @Override
            public void onTouch() {
                Intent intent = new Intent(activity, HomeSectionListActivity.class);
                intent.putExtra("ID", homeSection.getHomeId());
                intent.putExtra("TITLE", homeSection.getHomeTitle());
                intent.putExtra("TYPE", homeSection.getHomeType());
                activity.startActivity(intent);
            }
        });
    }

    /**
     * A null or empty URL never reaches Glide. DiskCacheStrategy.ALL keeps both the downloaded
     * original and the transformed result on disk, so rebinding the same icon avoids another
     * download.
     */
    private void loadIconFromUrl(ImageView iconView, String iconUrl) {
        if (iconUrl != null && !iconUrl.isEmpty()) {
            Glide.with(activity)
                    .load(iconUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL) // Cache the image
                    .placeholder(R.drawable.ic_placeholder) // Placeholder while loading
                    .error(R.drawable.ic_error) // Error image if loading fails
                    .into(iconView);
        } else {
            // Set default icon if no URL provided
            iconView.setImageResource(R.drawable.ic_biology); // Default icon
        }
    }

    private void setCardBackground(CardView cardView, int position, HomeSection homeSection) {
        // Define background colors
        String[] backgroundColors = {
                "#FFEBEE", // Light Red
                "#E0F7FA", // Light Cyan
                "#E8F5E8", // Light Green
                "#FFF8E1", // Light Yellow
                "#F3E5F5", // Light Purple
                "#E8EAF6"  // Light Indigo
        };

        // Use position to cycle through colors
        String colorCode = backgroundColors[position % backgroundColors.length];
        // Colors repeat every six rows; e.g. position 7 gives 7 % 6 = 1, the second entry
        // "#E0F7FA". parseColor accepts these "#RRGGBB" strings.
        cardView.setCardBackgroundColor(Color.parseColor(colorCode));
    }

    @Override
    public int getItemCount() {
        return homeSections.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView tvTitle;
        ImageView ivIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            ivIcon = itemView.findViewById(R.id.ivIcon);
        }
    }
}
