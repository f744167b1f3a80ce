/*
 * Shows the user's own lost-and-found posts as rows, each with a status badge, a short status
 * message, a type label and a thumbnail. The caller hands over a whole list through submitList,
 * and each row is filled in from that list by position. A tap on a row goes to onItemClick, and a
 * tap on the row's more button goes to onMoreClick.
 */
package com.mirovan.sellie.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirovan.sellie.models.LostFoundItem
import com.mirovan.sellie.models.LostFoundStatus
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.ItemMyLostFoundBinding

class MyLostFoundItemsAdapter(
    private val onItemClick: (LostFoundItem) -> Unit,
    private val onMoreClick: (View, LostFoundItem) -> Unit
) : RecyclerView.Adapter<MyLostFoundItemsAdapter.MyItemViewHolder>() {

    /**
     * The adapter keeps its own list. Changing the caller's list later does not change what is
     * shown until submitList is called again.
     */
    private val items = mutableListOf<LostFoundItem>()

    /**
     * Replaces all items at once and tells the RecyclerView to rebind every visible row, without
     * any item animations. An empty list leaves zero rows.
     */
    fun submitList(newItems: List<LostFoundItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyItemViewHolder {
        val binding = ItemMyLostFoundBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class MyItemViewHolder(
        private val binding: ItemMyLostFoundBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LostFoundItem) {
            binding.tvTitle.text = item.title
            binding.tvSubtitle.text = item.displayLocation
            // Upper-cases the type's value, so a value of "lost" shows as "LOST". If either the
            // type or its value is null, the label falls back to "ITEM".
            binding.tvType.text = item.type?.value?.uppercase() ?: "ITEM"
            // Every branch sets the text, background, text colour and message together. Row views
            // are reused for other items, so a branch that skipped one of these would keep the
            // previous item's look. Any status not listed here goes to the final branch and shows
            // as live.
            when (item.status) {
                LostFoundStatus.PENDING -> {
                    binding.tvStatus.text = "PENDING"
                    binding.tvStatus.setBackgroundResource(R.drawable.badge_pending)
                    binding.tvStatus.setTextColor(
                        ContextCompat.getColor(binding.root.context, R.color.orange)
                    )
                    binding.tvMeta.text = "Awaiting approval. It will go live after review."
                }

                LostFoundStatus.REJECTED -> {
                    binding.tvStatus.text = "REJECTED"
                    binding.tvStatus.setBackgroundResource(R.drawable.badge_rejected)
                    binding.tvStatus.setTextColor(
                        ContextCompat.getColor(binding.root.context, R.color.red_99)
                    )
                    binding.tvMeta.text = "This post was not approved. Review or repost after editing."
                }

                LostFoundStatus.EXPIRED -> {
                    binding.tvStatus.text = "EXPIRED"
                    binding.tvStatus.setBackgroundResource(R.drawable.bg_status_expired)
                    binding.tvStatus.setTextColor(
                        ContextCompat.getColor(binding.root.context, android.R.color.white)
                    )
                    binding.tvMeta.text = "This post has expired and is no longer active."
                }

                LostFoundStatus.RESOLVED -> {
                    // RESOLVED is shown to the user as "PICKED", not by its own name.
                    binding.tvStatus.text = "PICKED"
                    binding.tvStatus.setBackgroundResource(R.drawable.bg_status_resolved)
                    binding.tvStatus.setTextColor(
                        ContextCompat.getColor(binding.root.context, android.R.color.white)
                    )
                    binding.tvMeta.text = "You marked this item as picked or resolved."
                }

                else -> {
                    binding.tvStatus.text = "LIVE"
                    binding.tvStatus.setBackgroundResource(R.drawable.badge_approved)
                    binding.tvStatus.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.studytool_offline
                        )
                    )
                    binding.tvMeta.text = "Approved and visible to other students."
                }
            }

            // Only a URL that is not null and not blank starts a Glide load. Glide shows the
            // placeholder while loading and again if the load fails.
            if (!item.mainImageUrl.isNullOrBlank()) {
                Glide.with(binding.root.context)
                    .load(item.mainImageUrl)
                    .placeholder(R.drawable.placeholder_image)
                    .error(R.drawable.placeholder_image)
                    .into(binding.ivItemImage)
            } else {
                // Clears any Glide request left on this reused view by an earlier item. Without
                // this, a slow image could finish later and cover the placeholder.
                Glide.with(binding.root.context).clear(binding.ivItemImage)
                binding.ivItemImage.setImageResource(R.drawable.placeholder_image)
            }

            // The listeners are set again on every bind, so each one refers to the item now in
            // this row.
            binding.root.setOnClickListener {
                onItemClick(item)
            }
            binding.btnMore.setOnClickListener {
                // Passes the tapped button view along with the item.
                onMoreClick(it, item)
            }
        }
    }
}
