/*
 * Shows the current user's listings as cards with image, title, price, location, age, view count,
 * expiry notice and status badge, and forwards taps to four callbacks supplied by the caller.
 * Lists are submitted through the ListAdapter base, which diffs them with ItemDiffCallback and
 * rebinds only new or changed rows. Bind sets or hides each piece of the card, with fallbacks for
 * missing data, so values from an item a recycled holder showed earlier do not linger. The adapter
 * holds no state beyond the callbacks.
 */
package com.mirovan.sellie.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.mirovan.sellie.models.Item
import com.mirovan.sellie.models.ItemStatus
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.ItemMyAdvertisementBinding
import com.mirovan.studyhub.util.TimeAgo

class MyItemsAdapter(
    private val onItemClick: (Item) -> Unit,
    private val onEditClick: (Item) -> Unit,
    private val onDeleteClick: (Item) -> Unit,
    private val onStatusChangeClick: (Item) -> Unit
) : ListAdapter<Item, MyItemsAdapter.MyItemViewHolder>(ItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyItemViewHolder {
        val binding = ItemMyAdvertisementBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class MyItemViewHolder(private val binding: ItemMyAdvertisementBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Item) {
            // Load image
            val imageUrl = item.image.ifEmpty {
                // The item's own image wins. If it is empty, the first gallery URL is used, and an
                // empty gallery leaves an empty string.
                item.images.firstOrNull() ?: ""
            }

            if (imageUrl.isNotEmpty()) {
                Glide.with(itemView.context)
                    .load(imageUrl)
                    .placeholder(R.drawable.placeholder_image)
                    .error(R.drawable.placeholder_image)
                    .centerCrop()
                    .into(binding.imageItem)
            } else {
                // Set default image or placeholder
                Glide.with(itemView.context).clear(binding.imageItem)
                // Clearing first cancels any Glide request still pending for this recycled view,
                // so an older item's image cannot land after the placeholder is set.
                binding.imageItem.setImageResource(R.drawable.placeholder_image)
            }

            // Set title
            binding.textTitle.text = item.title

            // Set price
            val formattedPrice = formatPrice(item.price, item.currency)
            // The location below falls back from universityName to city to address, and becomes an
            // empty string when all three are null.
            binding.textPrice.text = formattedPrice

            // Set location
            binding.textLocation.text = item.universityName ?: item.location?.city ?: item.location?.address ?: ""

            // Set posted date
            binding.textPostedDate.text = if (item.createdAt.isNotEmpty()) {
                // createdAt is a string here, passed as is to TimeAgo; an empty one leaves the
                // label blank.
                TimeAgo.getTimeAgo(item.createdAt)
            } else {
                ""
            }

            // Set views 
            val views = if (item.viewCount > 0) item.viewCount else item.clicks
            // viewCount is preferred; when it is zero or negative, clicks is shown instead, so
            // viewCount 0 with clicks 7 gives "7 views".
            binding.textViews.text = "$views views"

            // Show expiry details if item is ACTIVE and has an expiry date
            val expiryDateStr = item.expiryDate
            // Expiry appears only for ACTIVE items with a non-null, non-empty expiry string; every
            // other case hides the label.
            if (item.itemStatus == ItemStatus.ACTIVE && expiryDateStr != null && expiryDateStr.isNotEmpty()) {
                try {
                    val sdf = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault())
                    // The string must match yyyy-MM-dd HH:mm:ss. A parse exception or a null
                    // result throws into the catch below, which hides the label.
                    val expiryDate = sdf.parse(expiryDateStr)!!
                    val diff = expiryDate.time - System.currentTimeMillis()
                    // The divisor is 86,400,000 ms per day, and Long division truncates toward
                    // zero. So 36 hours left gives 1 ("Expires in 1 day") and 20 hours gives 0. A
                    // zero or negative value, including an expiry already passed, shows "Expires
                    // today".
                    val days = (diff / (1000 * 60 * 60 * 24)).toInt()
                    
                    // Add expiry text to the UI
                    binding.textExpiryDate?.apply {
                        visibility = View.VISIBLE
                        text = if (days > 0) "Expires in $days day${if (days == 1) "" else "s"}" else "Expires today"
                    }
                } catch (e: Exception) {
                    binding.textExpiryDate?.visibility = View.GONE
                }
            } else {
                binding.textExpiryDate?.visibility = View.GONE
            }

            // Set status badge
            updateStatusBadge(item.itemStatus)

            // Show/hide promoted badge
            binding.badgePromoted.visibility = if (item.isPromoted) View.VISIBLE else View.GONE

            // Set click listeners
            binding.root.setOnClickListener {
                // Listeners are reassigned on every bind so each lambda captures this row's item,
                // not the item a recycled holder showed before.
                onItemClick(item)
            }

            binding.buttonEdit.setOnClickListener {
                onEditClick(item)
            }

            binding.buttonDelete.setOnClickListener {
                onDeleteClick(item)
            }

            binding.buttonMore.setOnClickListener {
                // The more button is the control that raises the status change callback.
                onStatusChangeClick(item)
            }
        }

        /**
         * Each status branch sets visibility, text and background color together, because a
         * recycled badge keeps whatever the previous item left on it.
         */
        private fun updateStatusBadge(status: ItemStatus) {
            when (status) {
                ItemStatus.ACTIVE -> {
                    binding.badgeStatus.visibility = View.VISIBLE
                    binding.badgeStatus.text = "LIVE"
                    binding.badgeStatus.setBackgroundColor(
                        ContextCompat.getColor(itemView.context, R.color.verified_color)
                    )
                }
                ItemStatus.PENDING -> {
                    binding.badgeStatus.visibility = View.VISIBLE
                    binding.badgeStatus.text = "PENDING"
                    binding.badgeStatus.setBackgroundColor(
                        ContextCompat.getColor(itemView.context, R.color.warning_message_color)
                    )
                }
                ItemStatus.REJECTED -> {
                    binding.badgeStatus.visibility = View.VISIBLE
                    binding.badgeStatus.text = "REJECTED"
                    binding.badgeStatus.setBackgroundColor(
                        ContextCompat.getColor(itemView.context, R.color.error_message_color)
                    )
                }
                ItemStatus.EXPIRED -> {
                    binding.badgeStatus.visibility = View.VISIBLE
                    binding.badgeStatus.text = "EXPIRED"
                    binding.badgeStatus.setBackgroundColor(
                        ContextCompat.getColor(itemView.context, R.color.deactivate_color_light)
                    )
                }
                ItemStatus.SOLD -> {
                    binding.badgeStatus.visibility = View.VISIBLE
                    binding.badgeStatus.text = "SOLD"
                    binding.badgeStatus.setBackgroundColor(
                        ContextCompat.getColor(itemView.context, R.color.sold_out_button_color)
                    )
                }
                ItemStatus.INACTIVE -> {
                    binding.badgeStatus.visibility = View.VISIBLE
                    binding.badgeStatus.text = "INACTIVE"
                    binding.badgeStatus.setBackgroundColor(
                        ContextCompat.getColor(itemView.context, R.color.deactivate_button_color)
                    )
                }
            }
        }

        /**
         * Prices always get two decimals via String.format in the default locale, so the separator
         * may be a comma. USD and EUR, matched case-insensitively, get a symbol prefix; any other
         * code is prefixed as given, so 12.5 with "gbp" gives "gbp 12.50".
         */
        private fun formatPrice(price: Double, currencyCode: String): String {
            val formatter = java.text.NumberFormat.getCurrencyInstance()
            return when (currencyCode.uppercase()) {
                "USD" -> {
                    "$${String.format("%.2f", price)}"
                }
                "EUR" -> {
                    "€${String.format("%.2f", price)}"
                }
                else -> {
                    "$currencyCode ${String.format("%.2f", price)}"
                }
            }
        }

        private fun formatDate(timestamp: Long): String {
            val date = java.util.Date(timestamp)
            val format = java.text.SimpleDateFormat("MMM dd, yyyy", java.util.Locale.getDefault())
            return format.format(date)
        }
    }

    /**
     * Rows are matched by id and redrawn only when == on Item reports a difference, so Item's
     * equals decides what counts as changed.
     */
    private class ItemDiffCallback : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem == newItem
        }
    }
}
