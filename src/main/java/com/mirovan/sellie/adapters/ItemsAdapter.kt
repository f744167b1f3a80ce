/*
 * Binds a list of Item records to RecyclerView rows in one of two layouts: a compact grid card, or
 * a wider horizontal card that adds a description and seller details. The layout chosen at
 * construction becomes every row's view type, so onCreateViewHolder inflates one binding kind and
 * onBindViewHolder hands each item to the matching holder. Both holders use the shared top-level
 * helpers for location, price and relative time, and pass taps to the caller's callbacks. New
 * lists go through ListAdapter, whose diffing matches rows by id and then compares whole items.
 */
package com.mirovan.sellie.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.mirovan.sellie.models.Item
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.ItemProductGridBinding
import com.mirovan.studyhub.databinding.ItemProductHorizontalBinding
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * When onFavoriteClick is null, the favorite icon still gets a listener, but tapping it does
 * nothing. When forceKes is set, both holders call formatKes and ignore the item's own currency
 * field.
 */
class ItemsAdapter(
    private val layoutType: LayoutType = LayoutType.GRID,
    private val onItemClick: (Item) -> Unit,
    private val onFavoriteClick: ((Item) -> Unit)? = null,
    private val forceKes: Boolean = false // Force KES currency
) : ListAdapter<Item, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * Ordinals double as view type ids: getItemViewType returns them and onCreateViewHolder maps
     * them back through values(), so reordering the constants changes those ints.
     */
    enum class LayoutType {
        GRID,
        HORIZONTAL
    }

    override fun getItemViewType(position: Int): Int {
        // Every position returns the same type, so one adapter never mixes grid and horizontal
        // rows.
        return layoutType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (LayoutType.values()[viewType]) {
            LayoutType.GRID -> {
                // attachToParent is false because RecyclerView adds the row itself; parent is
                // still passed so the row's layout params are resolved against it.
                val binding = ItemProductGridBinding.inflate(inflater, parent, false)
                GridViewHolder(binding)
            }
            LayoutType.HORIZONTAL -> {
                val binding = ItemProductHorizontalBinding.inflate(inflater, parent, false)
                HorizontalViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The when has no else branch, so a holder of any other type would go unbound;
        // onCreateViewHolder creates only these two kinds.
        when (holder) {
            is GridViewHolder -> holder.bind(item)
            is HorizontalViewHolder -> holder.bind(item)
        }
    }

    inner class GridViewHolder(
        private val binding: ItemProductGridBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Item) {
            // Load image
            if (item.images.isNotEmpty()) {
                // Only the first image is shown. The placeholder appears while loading and on
                // failure, and corners are rounded by 12 pixels.
                Glide.with(itemView.context)
                    .load(item.images.first())
                    .placeholder(R.drawable.placeholder_image)
                    .error(R.drawable.placeholder_image)
                    .transform(RoundedCorners(12))
                    .into(binding.imageItem)
            } else {
                // Clearing cancels any pending request left over from the item this recycled view
                // showed before, so a late load cannot replace the placeholder.
                Glide.with(itemView.context).clear(binding.imageItem)
                binding.imageItem.setImageResource(R.drawable.placeholder_image)
            }

            binding.textTitle.text = item.title
            // Format price based on forceKes flag
            binding.textPrice.text = if (forceKes) {
                formatKes(item.price)
            } else {
                formatPrice(item.price, item.currency)
            }

            // Best available location text
            val locationText = buildItemLocation(item)
            binding.textLocation.text = locationText
            // GONE rather than INVISIBLE frees the row's space when buildItemLocation returns an
            // empty string.
            binding.textLocation.visibility = if (locationText.isBlank()) View.GONE else View.VISIBLE

            // Format time ago
            binding.textTime.text = timeAgo(parseTimestamp(item.createdAt))

            // Favorite icon state
            binding.imageFavorite.setImageResource(
                if (item.isFavorite) R.drawable.ic_favorite_filled
                else R.drawable.ic_favorite_outline
            )

            // Promoted badge
            binding.badgePromoted.visibility = if (item.isPromoted) View.VISIBLE else View.GONE

            // Condition
            binding.textCondition.text = item.condition?.name?.lowercase()?.replaceFirstChar {
                // Example: a condition name of ABC is lowercased to abc and then capitalised to
                // Abc; a null condition or name falls through to Not specified.
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            } ?: "Not specified"

            // Click listeners
            binding.root.setOnClickListener { onItemClick(item) }
            // Both listeners are set again on every bind, so a recycled row reports the item it
            // shows now, not an earlier one.
            binding.imageFavorite.setOnClickListener { onFavoriteClick?.invoke(item) }
        }
    }

    inner class HorizontalViewHolder(
        private val binding: ItemProductHorizontalBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Repeats the grid binding for image, title, price, location and time, then adds
         * description, seller name, avatar and verified badge; it never sets a condition text.
         */
        fun bind(item: Item) {
            // Load image
            if (item.images.isNotEmpty()) {
                Glide.with(itemView.context)
                    .load(item.images.first())
                    .placeholder(R.drawable.placeholder_image)
                    .error(R.drawable.placeholder_image)
                    .transform(RoundedCorners(12))
                    .into(binding.imageItem)
            } else {
                Glide.with(itemView.context).clear(binding.imageItem)
                binding.imageItem.setImageResource(R.drawable.placeholder_image)
            }

            binding.textTitle.text = item.title
            // Format price based on forceKes flag
            binding.textPrice.text = if (forceKes) {
                formatKes(item.price)
            } else {
                formatPrice(item.price, item.currency)
            }

            val locationText = buildItemLocation(item)
            binding.textLocation.text = locationText
            binding.textLocation.visibility = if (locationText.isBlank()) View.GONE else View.VISIBLE

            binding.textTime.text = timeAgo(parseTimestamp(item.createdAt))

            val desc = item.description ?: ""
            // Example: a 150-character description shows its first 100 characters plus three dots,
            // while one of exactly 100 characters is shown unchanged.
            val trimmedDesc = if (desc.length > 100) desc.take(100) + "..." else desc
            binding.textDescription.text = trimmedDesc

            // Seller info
            val sellerName = item.user?.name ?: item.seller?.name ?: ""
            // user wins over seller. The name comes from seller only when user or its name is
            // null, so a blank user name still wins and hides the view.
            binding.textSellerName.text = sellerName
            binding.textSellerName.visibility = if (sellerName.isBlank()) View.GONE else View.VISIBLE

            // The avatar URL follows the same user-then-seller order, reading profile from user
            // and profileImage from seller.
            val sellerImageUrl = item.user?.profile ?: item.seller?.profileImage

            // Both a null URL and a blank one take the placeholder path.
            if (!sellerImageUrl.isNullOrBlank()) {
                Glide.with(itemView.context)
                    .load(sellerImageUrl)
                    .placeholder(R.drawable.placeholder_avatar)
                    .error(R.drawable.placeholder_avatar)
                    .circleCrop()
                    .into(binding.imageSellerAvatar)
            } else {
                Glide.with(itemView.context).clear(binding.imageSellerAvatar)
                binding.imageSellerAvatar.setImageResource(R.drawable.placeholder_avatar)
            }

            binding.imageFavorite.setImageResource(
                if (item.isFavorite) R.drawable.ic_favorite_filled
                else R.drawable.ic_favorite_outline
            )

            binding.badgePromoted.visibility = if (item.isPromoted) View.VISIBLE else View.GONE
            // The two sources store verification differently: user holds an integer compared with
            // 1, and seller holds a boolean. Either one being set shows the badge.
            binding.badgeVerified.visibility =
                if ((item.user?.isVerified == 1) || (item.seller?.isVerified == true)) View.VISIBLE else View.GONE

            binding.root.setOnClickListener { onItemClick(item) }
            binding.imageFavorite.setOnClickListener { onFavoriteClick?.invoke(item) }
        }
    }

    /**
     * Parse ISO timestamp string to millis since epoch.
     * Supports various timestamp formats with or without timezone designator.
     */
    private fun parseTimestamp(isoString: String): Long {
        // A blank timestamp becomes the current time, which timeAgo renders as Just now, since the
        // difference is 0 seconds.
        if (isoString.isBlank()) return System.currentTimeMillis()

        return try {
            // Lowercase t and z are uppercased first, so the checks below only need to test for T
            // and Z.
            var normalized = isoString.trim()
                .replace('t', 'T')
                .replace('z', 'Z')

            var isZ = false

            val parts = normalized.split(*charArrayOf())
            val datePart = parts[0]
            // Any index or parse failure from here on is caught below and yields the current time.
            var timePart = parts[1]

            if (timePart.endsWith('Z')) {
                isZ = true
                timePart = timePart.dropLast(1)
            }

            val timeDotParts = timePart.split(*charArrayOf())
            val timeMainPart = timeDotParts[0]

            var millisStr = "000"
            if (timeDotParts.size > 1) {
                // The fraction is cut or padded to exactly three digits: 5 becomes 500, and 123456
                // becomes 123.
                millisStr = timeDotParts[1].take(3).padEnd(3, '0')
            }

            val hmsParts = timeMainPart.split(*charArrayOf())
            // A time that has only hours and minutes gets 00 seconds, so 10:30 with millis 000
            // becomes 10:30:00.000, the same shape as a full time.
            val fixedTime = if (hmsParts.size == 2) {
                "${hmsParts[0]}:${hmsParts[1]}:00.$millisStr"
            } else {
                "${hmsParts[0]}:${hmsParts[1]}:${hmsParts[2]}.$millisStr"
            }

            val fixedIsoString = "$datePart" + "" + fixedTime + if (isZ) "" else ""

            val formatter = SimpleDateFormat("", Locale.US).apply {
                // The formatter is pinned to UTC, so the text is read as UTC rather than in the
                // device's zone.
                timeZone = TimeZone.getTimeZone("UTC")
            }

            // A null result from parse also falls back to the current time.
            formatter.parse(fixedIsoString)?.time ?: System.currentTimeMillis()

        } catch (e: Exception) {
            System.currentTimeMillis()
        }
    }

    /**
     * Matching on id lets an edited item keep its row and update in place; contents use ==, so a
     * row is rebound whenever Item's equals reports a difference.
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
