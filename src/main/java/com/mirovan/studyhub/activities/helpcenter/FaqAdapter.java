/*
 * Shows a flat list of FAQ items as two kinds of row. An item whose getType is 0 gets a subtitle
 * row, and any other type gets a question row with a collapsible answer and an expand arrow. The
 * same type value picks the layout in onCreateViewHolder and the cast in onBindViewHolder, so the
 * holder always matches. The expanded flag lives on the FaqItem, not on the row, so each bind
 * redraws a recycled row from it.
 */
package com.mirovan.studyhub.activities.helpcenter;

import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovan.studyhub.R;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_SUBTITLE = 0;
    private static final int TYPE_QUESTION = 1;

    private final List<FaqItem> items;

    public FaqAdapter(List<FaqItem> items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type is used as the view type, so RecyclerView reuses subtitle rows only
        // at subtitle positions.
        return items.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_SUBTITLE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_faq_subtitle, parent, false);
            return new SubtitleVH(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_faq_question, parent, false);
            return new QuestionVH(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FaqItem item = items.get(position);

        if (item.getType() == TYPE_SUBTITLE) {
            SubtitleVH vh = (SubtitleVH) holder;
            vh.tvSubtitle.setText(item.getQuestion());
        } else {
            final QuestionVH vh = (QuestionVH) holder;
            vh.tvQuestion.setText(item.getQuestion());
            vh.tvAnswer.setText(item.getAnswer());

            // Apply the item's expanded state
            vh.tvAnswer.setVisibility(item.isExpanded() ? View.VISIBLE : View.GONE);
            // Set without animation so that a recycled row at once shows this item's state: the
            // arrow is turned 180 degrees when open and 0 when closed.
            vh.ivExpand.setRotation(item.isExpanded() ? 180f : 0f);

            vh.container.setOnClickListener(v -> {
                // Reads and writes the flag on the item captured at bind time. Each rebind
                // replaces this listener, so a recycled row never toggles an old item.
                boolean newState = !item.isExpanded();
                item.setExpanded(newState);

                // Animate change
                AutoTransition set = new AutoTransition();
                set.setDuration(180);
                // This must run before the visibility change below, so that the transition records
                // the old layout and animates the answer opening or collapsing over 180 ms.
                TransitionManager.beginDelayedTransition((ViewGroup) vh.container, set);

                vh.tvAnswer.setVisibility(newState ? View.VISIBLE : View.GONE);
                // The arrow turns on its own animator with the same 180 ms, so it finishes
                // together with the answer.
                vh.ivExpand.animate().rotation(newState ? 180f : 0f).setDuration(180).start();
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class SubtitleVH extends RecyclerView.ViewHolder {
        TextView tvSubtitle;
        SubtitleVH(@NonNull View itemView) {
            super(itemView);
            tvSubtitle = itemView.findViewById(R.id.tvSubtitle);
        }
    }

    static class QuestionVH extends RecyclerView.ViewHolder {
        View container;
        TextView tvQuestion, tvAnswer;
        ImageView ivExpand;
        QuestionVH(@NonNull View itemView) {
            super(itemView);
            container = itemView;
            tvQuestion = itemView.findViewById(R.id.tvQuestion);
            tvAnswer = itemView.findViewById(R.id.tvAnswer);
            ivExpand = itemView.findViewById(R.id.ivExpand);
        }
    }
}
