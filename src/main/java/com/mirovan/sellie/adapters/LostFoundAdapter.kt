/*
 * Renders lost-and-found posts as cards with type and status chips, category, location, a
 * formatted date, an optional reward, the poster's name and an image loaded by Glide. Card taps
 * and contact-button taps go to two separate callbacks. The adapter holds one flag, isMyItemsMode,
 * which every bind reads to decide whether the contact button appears. setMyItemsMode changes that
 * flag and forces a full rebind. Items arrive through ListAdapter's submitList, and DiffCallback
 * compares them by id and then by equality.
 */
package com.mirovan.sellie.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.mirovan.sellie.models.LostFoundItem
import com.mirovan.sellie.models.LostFoundStatus
import com.mirovan.sellie.models.LostFoundType
import com.mirovan.studyhub.R
import java.text.SimpleDateFormat
import java.util.Locale

class LostFoundAdapter(
    private val onItemClick: (LostFoundItem) -> Unit,
    private val onContactClick: (LostFoundItem) -> Unit
) : ListAdapter<LostFoundItem, LostFoundAdapter.ViewHolder>(DiffCallback()) {
    /**
     * All rows share this flag, and it is read only at bind time, so a change shows up only after
     * rows are rebound.
     */
    private var isMyItemsMode = false

    fun setMyItemsMode(enabled: Boolean) {
        // Unchanged values are skipped to avoid a full redraw. notifyDataSetChanged is needed
        // because no item data changed, so submitList's diff would find nothing to rebind.
        if (isMyItemsMode != enabled) {
            isMyItemsMode = enabled
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_lost_found, parent, false)
        return ViewHolder(view, onItemClick, onContactClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, isMyItemsMode)
    }

    /**
     * This class is nested rather than inner, so it gets the callbacks passed in explicitly
     * instead of reading the adapter's fields.
     */
    class ViewHolder(
        itemView: View,
        private val onItemClick: (LostFoundItem) -> Unit,
        private val onContactClick: (LostFoundItem) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each holder looks its views up once here and reuses them on every later bind of the
         * recycled row.
         */
        private val cardView: MaterialCardView = itemView.findViewById(R.id.cardView)
        private val ivImage: ImageView = itemView.findViewById(R.id.ivImage)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
        private val chipType: Chip = itemView.findViewById(R.id.chipType)
        private val chipStatus: Chip = itemView.findViewById(R.id.chipStatus)
        private val tvCategory: TextView = itemView.findViewById(R.id.tvCategory)
        private val tvLocation: TextView = itemView.findViewById(R.id.tvLocation)
        private val tvDate: TextView = itemView.findViewById(R.id.tvDate)
        private val tvReward: TextView = itemView.findViewById(R.id.tvReward)
        private val tvUserName: TextView = itemView.findViewById(R.id.tvUserName)
        private val btnContact: View = itemView.findViewById(R.id.btnContact)

        fun bind(item: LostFoundItem, myItemsMode: Boolean = false) {
            tvTitle.text = item.title
            // Trimming first means a whitespace-only description also falls back to the
            // placeholder text.
            val normalizedDescription = item.description.trim()
            tvDescription.text = if (normalizedDescription.isBlank()) {
                "No description provided."
            } else {
                normalizedDescription
            }

            // Set type chip
            val effectiveType = item.type ?: LostFoundType.LOST
            // A null type is shown as LOST, and the chip shows the type's value in upper case.
            chipType.text = effectiveType.value.uppercase()
            when (effectiveType) {
                LostFoundType.LOST -> {
                    chipType.setChipBackgroundColorResource(R.color.lost_color)
                    chipType.setTextColor(ContextCompat.getColor(itemView.context, android.R.color.white))
                }
                LostFoundType.FOUND -> {
                    chipType.setChipBackgroundColorResource(R.color.found_color)
                    chipType.setTextColor(ContextCompat.getColor(itemView.context, android.R.color.white))
                }
            }

            // Set status chip
            val effectiveStatus = item.status ?: LostFoundStatus.ACTIVE
            chipStatus.text = effectiveStatus.value.uppercase()
            // A null status counts as ACTIVE, and ACTIVE hides the chip. PENDING shares ACTIVE's
            // colour but its chip stays visible.
            chipStatus.isVisible = effectiveStatus != LostFoundStatus.ACTIVE
            when (effectiveStatus) {
                LostFoundStatus.ACTIVE, LostFoundStatus.PENDING -> chipStatus.setChipBackgroundColorResource(R.color.status_active)
                LostFoundStatus.RESOLVED -> chipStatus.setChipBackgroundColorResource(R.color.status_resolved)
                LostFoundStatus.EXPIRED, LostFoundStatus.REJECTED -> chipStatus.setChipBackgroundColorResource(R.color.status_expired)
            }

            // Set category and location
            tvCategory.text = item.category?.name ?: "Other"
            tvLocation.text = item.displayLocation

            // Set date
            tvDate.text = formatDate(item.dateLostFound)

            // Set reward if available
            if (item.hasReward) {
                tvReward.isVisible = true
                // "%.0f" rounds to a whole number, so 1500.6 shows as "Reward: KSh 1501". If
                // hasReward is true but the amount is null, it shows as 0.
                tvReward.text = "Reward: KSh ${String.format(Locale.getDefault(), "%.0f", item.rewardAmount ?: 0.0)}"
            } else {
                tvReward.isVisible = false
            }

            // Set user info
            tvUserName.text = "Posted by ${item.userName}"

            // Load image
            val imageSource = item.mainImageUrl
            // A blank URL skips Glide and shows the placeholder directly.
            if (imageSource.isNotBlank()) {
                Glide.with(itemView.context)
                    .load(imageSource)
                    .transform(RoundedCorners(16))
                    .placeholder(R.drawable.placeholder_image)
                    .error(R.drawable.placeholder_image)
                    .into(ivImage)
            } else {
                // Clearing cancels any load still pending from the item this recycled view showed
                // before, so it cannot later overwrite the placeholder.
                Glide.with(itemView.context).clear(ivImage)
                ivImage.setImageResource(R.drawable.placeholder_image)
            }

            // Hide the contact button in "my items" mode
            if (myItemsMode) {
                // Both branches set visibility explicitly because a recycled view keeps whatever
                // the previous bind left.
                btnContact.visibility = View.GONE
            } else {
                btnContact.visibility = View.VISIBLE
            }

            // Set click listeners
            cardView.setOnClickListener { onItemClick(item) }
            // Both listeners are replaced on every bind, so they capture the item the row shows
            // now.
            btnContact.setOnClickListener { onContactClick(item) }
        }

        /**
         * This expects year-month-day text and rewrites it as abbreviated month, two-digit day and
         * year. Blank input gives "-", and text that fails to parse is returned trimmed but
         * otherwise unchanged. New formatters are created on each call.
         */
        private fun formatDate(dateString: String): String {
            val normalizedDateString = dateString.trim()
            if (normalizedDateString.isBlank()) return "-"
            return try {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val outputFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
                // SimpleDateFormat is lenient by default, so an out-of-range part such as month 13
                // rolls over into the next year instead of failing.
                val date = inputFormat.parse(normalizedDateString)
                date?.let { outputFormat.format(it) } ?: normalizedDateString
            } catch (e: Exception) {
                normalizedDateString
            }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<LostFoundItem>() {
        override fun areItemsTheSame(oldItem: LostFoundItem, newItem: LostFoundItem): Boolean {
            // Rows count as the same item when their ids match, even if other fields changed.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: LostFoundItem, newItem: LostFoundItem): Boolean {
            // This uses LostFoundItem's equals, and a row with a matching id is rebound when it
            // returns false.
            return oldItem == newItem
        }
    }
}
