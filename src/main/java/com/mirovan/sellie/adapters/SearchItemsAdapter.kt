/*
 * Shows search results in a RecyclerView as either grid cards or horizontal rows, fixed for the
 * whole adapter by layoutType. ListAdapter diffs each submitted list with ItemDiffCallback, and
 * onBindViewHolder hands each Item to whichever holder type onCreateViewHolder built. Both holders
 * fill image, title, price, location, age and badges the same way, using the package's top-level
 * helpers and this class's parseTimestamp. Taps go back to the caller through onItemClick and the
 * optional onFavoriteClick.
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
import com.mirovan.studyhub.databinding.ItemProductHorizontalSearchBinding
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * When forceKes is true, both holders format every price with formatKes and ignore the item's
 * currency. A null onFavoriteClick makes favourite taps do nothing.
 */
class SearchItemsAdapter(
    private val layoutType: LayoutType = LayoutType.GRID,
    private val onItemClick: (Item) -> Unit,
    private val onFavoriteClick: ((Item) -> Unit)? = null,
    private val forceKes: Boolean = false
) : ListAdapter<Item, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    enum class LayoutType {
        GRID, HORIZONTAL
    }

    /**
     * Every position returns the same value, so one adapter only ever creates one holder type.
     * onCreateViewHolder turns the ordinal back into a LayoutType.
     */
    override fun getItemViewType(position: Int): Int {
        return layoutType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // This when is used as an expression over the enum, so it must cover every case. Adding a
        // LayoutType constant fails to compile until it gets a holder here.
        return when (LayoutType.values()[viewType]) {
            LayoutType.GRID -> {
                val binding = ItemProductGridBinding.inflate(inflater, parent, false)
                GridViewHolder(binding)
            }

            LayoutType.HORIZONTAL -> {
                val binding =
                    ItemProductHorizontalSearchBinding.inflate(inflater, parent, false)
                HorizontalViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is GridViewHolder -> holder.bind(item)
            is HorizontalViewHolder -> holder.bind(item)
        }
    }

    /**
     * Turns createdAt text into epoch milliseconds read as UTC, for timeAgo. Blank input, a null
     * parse result or any exception while splitting or parsing all fall back to the current time,
     * which timeAgo then shows as Just now.
     */
    private fun parseTimestamp(isoString: String): Long {
        if (isoString.isBlank()) {
            return System.currentTimeMillis()
        }

        // Lower-case t and z are upper-cased so the later 'Z' check and removal work for either
        // case.
        val normalized = isoString.trim()
            .replace('t', 'T')
            .replace('z', 'Z')

        return try {
            val parts = normalized.split(*charArrayOf())
            val datePart = parts[0]
            val isZ = parts[1].endsWith('Z')
            val timePartRaw = parts[1].removeSuffix("Z")

            val timeParts = timePartRaw.split(*charArrayOf())
            // The fraction is forced to exactly three digits: 5 becomes 500, 123456 becomes 123,
            // and a missing fraction becomes 000.
            val fraction = if (timeParts.size > 1) {
                timeParts[1].take(3).padEnd(3, '0')
            } else {
                "000"
            }

            val hmsParts = timeParts[0].split(*charArrayOf())
            // A time with only hours and minutes gets 00 seconds, so 10:30 with fraction 000
            // becomes 10:30:00.000.
            val correctedTime = if (hmsParts.size == 2) {
                "${hmsParts[0]}:${hmsParts[1]}:00.$fraction"
            } else {
                "${hmsParts[0]}:${hmsParts[1]}:${hmsParts[2]}.$fraction"
            }

            val cleanIso = "${datePart}$correctedTime${if (isZ) "" else ""}"

            val sdf = SimpleDateFormat("", Locale.US)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            sdf.parse(cleanIso)?.time ?: System.currentTimeMillis()
        } catch (_: Exception) {
            System.currentTimeMillis()
        }
    }

    /**
     * Inner so it can read forceKes and the click callbacks of the enclosing adapter.
     */
    inner class GridViewHolder(
        private val binding: ItemProductGridBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Item) {
            // Only the first image is shown. With no images, this view's Glide request is cleared
            // before the placeholder is set, so an image still loading for the recycled row's
            // previous item cannot replace it.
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
            binding.textPrice.text = if (forceKes) formatKes(item.price) else formatPrice(item.price, item.currency)
            val location = buildItemLocation(item)
            binding.textLocation.text = location
            // An empty result from buildItemLocation hides the field instead of leaving a blank
            // line.
            binding.textLocation.visibility =
                if (location.isBlank()) View.GONE else View.VISIBLE

            binding.textTime.text = timeAgo(parseTimestamp(item.createdAt))

            binding.imageFavorite.setImageResource(
                if (item.isFavorite) R.drawable.ic_favorite_filled else R.drawable.ic_favorite_outline
            )

            binding.badgePromoted.visibility =
                if (item.isPromoted) View.VISIBLE else View.GONE

            // The enum name is lower-cased, then its first letter capitalised, so LIKE_NEW shows
            // as Like_new. A null condition shows Not specified.
            binding.textCondition.text = item.condition?.name?.lowercase()?.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            } ?: "Not specified"

            binding.root.setOnClickListener { onItemClick(item) }

            binding.imageFavorite.setOnClickListener {
                onFavoriteClick?.invoke(item)
            }
        }
    }


    /**
     * Fills the wider row layout, which also shows a trimmed description, the seller's name and a
     * verified badge.
     */
    inner class HorizontalViewHolder(
        private val binding: ItemProductHorizontalSearchBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Item) {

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
            binding.textPrice.text = if (forceKes) formatKes(item.price) else formatPrice(item.price, item.currency)

            val location = buildItemLocation(item)
            binding.textLocation.text = location
            binding.textLocation.visibility =
                if (location.isBlank()) View.GONE else View.VISIBLE

            // Time
            binding.textTime.text = timeAgo(parseTimestamp(item.createdAt))

            // A description longer than 80 characters is cut to its first 80. Blank text hides the
            // view.
            val description = item.description.orEmpty().trim()
            binding.textDescription.text =
                if (description.length > 80) description.take(80) + "" else description
            binding.textDescription.visibility =
                if (description.isBlank()) View.GONE else View.VISIBLE

            // The user's name is used before the seller's. With neither, the empty name hides the
            // view.
            val user = item.user?.name
                ?: item.seller?.name
                ?: ""
            binding.textSellerName.text = user
            binding.textSellerName.visibility =
                if (user.isBlank()) View.GONE else View.VISIBLE

            binding.imageFavorite.setImageResource(
                if (item.isFavorite) R.drawable.ic_favorite_filled else R.drawable.ic_favorite_outline
            )

            binding.badgePromoted.visibility =
                if (item.isPromoted) View.VISIBLE else View.GONE

            // The two sources store the flag differently: the user's as the number 1, the seller's
            // as a boolean. Either one shows the badge.
            val isVerified = item.user?.isVerified == 1
                    || item.seller?.isVerified == true
            binding.badgeVerified.visibility =
                if (isVerified) View.VISIBLE else View.GONE

            // Click listeners
            binding.root.setOnClickListener { onItemClick(item) }
            // Here favourite taps are taken on the card around the icon, while the grid listens on
            // the icon itself.
            binding.cardFavorite.setOnClickListener { onFavoriteClick?.invoke(item) }
        }
    }

    /**
     * Rows are matched by id and rebound only when the old and new Item are not equal.
     */
    private class ItemDiffCallback : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean =
            oldItem == newItem
    }
}
