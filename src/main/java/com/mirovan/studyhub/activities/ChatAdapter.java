/*
 * Shows chat messages in a RecyclerView, one inflated chat_item row per message with its text and
 * formatted timestamp. The adapter keeps the list it is given, so whoever owns that list changes
 * it and then notifies the adapter. Each bind picks the bubble background and alignment from the
 * text and sets a long press that reports the row's current position to the listener passed in at
 * construction.
 */
package com.mirovan.studyhub.activities;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.aibotweb.ChatMessage;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {

    private final List<ChatMessage> chatMessages;
    private final OnMessageLongClickListener longClickListener;

    // Interface for long-click handling
    public interface OnMessageLongClickListener {
        void onMessageLongClick(int position);
    }

    public ChatAdapter(List<ChatMessage> chatMessages, OnMessageLongClickListener listener) {
        this.chatMessages = chatMessages;
        this.longClickListener = listener;
    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item, parent, false);
        return new ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        ChatMessage chatMessage = chatMessages.get(position);
        String message = chatMessage.getMessage();
        String timestamp = chatMessage.getFormattedTimestamp();

        holder.chatMessage.setText(message);
        holder.timestamp.setText(timestamp);

        // Messages starting with "You:" go on the right, all others on the left
        if (message.startsWith("You:")) {
            holder.chatMessage.setBackgroundResource(R.drawable.chat_bubble_right);
            holder.layout.setGravity(Gravity.END);
        } else {
            holder.chatMessage.setBackgroundResource(R.drawable.chat_bubble_left);
            holder.layout.setGravity(Gravity.START);
        }

        holder.itemView.setOnLongClickListener(v -> {
            // The position is read at press time instead of reusing the bound one, because rows
            // can shift after inserts or removals without being rebound. NO_POSITION means the row
            // is on its way out, so the press is ignored.
            int currentPosition = holder.getAdapterPosition();
            if (longClickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                longClickListener.onMessageLongClick(currentPosition);
            }
            // Returning true consumes the long press even when no listener is set.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return chatMessages.size();
    }

    static class ChatViewHolder extends RecyclerView.ViewHolder {
        TextView chatMessage;
        TextView timestamp;
        LinearLayout layout;

        ChatViewHolder(@NonNull View itemView) {
            super(itemView);
            chatMessage = itemView.findViewById(R.id.chatMessage);
            timestamp = itemView.findViewById(R.id.timestamp);
            // The root view of chat_item must be a LinearLayout or this cast throws. Its gravity
            // is what moves the bubble left or right.
            layout = (LinearLayout) itemView;
        }
    }
}
