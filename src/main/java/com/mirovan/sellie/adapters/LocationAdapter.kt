/*
 * Shows a list of locations as rows with a name, a type icon and a trailing arrow, and reports
 * taps through the onLocationClick callback. ListAdapter holds the current list, and callers
 * replace it with submitList. LocationDiffCallback matches old and new rows by id, then by full
 * equality, to decide which rows to move or redraw.
 */
package com.mirovan.sellie.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mirovan.sellie.models.LocationModel
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.ItemLocationBinding

class LocationAdapter(
    private val onLocationClick: (LocationModel) -> Unit
) : ListAdapter<LocationModel, LocationAdapter.LocationViewHolder>(LocationDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val binding = ItemLocationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LocationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class LocationViewHolder(private val binding: ItemLocationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(location: LocationModel) {
            binding.textLocationName.text = location.name

            // Set icon based on type
            val iconRes = when (location.type) {
                "all" -> R.drawable.ic_select_all
                "country" -> R.drawable.ic_public
                "state" -> R.drawable.ic_map
                "city" -> R.drawable.ic_location_city
                "area" -> R.drawable.ic_place
                else -> R.drawable.ic_place
            }
            // The icon lookup above is case-sensitive on the exact type string, so "area" and any
            // unknown or differently cased type get the same place icon.
            binding.imageLocationIcon.setImageResource(iconRes)

            // Show arrow only for country, state and city
            val showArrow = location.type in listOf("country", "state", "city") || location.type == "all"
            // The "all" term in showArrow is cancelled here, so the arrow shows only for
            // "country", "state" and "city". For example, "all" gives showArrow true but a hidden
            // arrow.
            binding.imageArrow.isVisible = showArrow && location.type != "all"

            // The listener is replaced on every bind, so a recycled row reports the location it
            // shows now, not the one it showed before.
            binding.root.setOnClickListener {
                onLocationClick(location)
            }
        }
    }

    private class LocationDiffCallback : DiffUtil.ItemCallback<LocationModel>() {
        override fun areItemsTheSame(oldItem: LocationModel, newItem: LocationModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: LocationModel, newItem: LocationModel): Boolean {
            // This uses LocationModel's equals, and a row with the same id is redrawn when it
            // returns false.
            return oldItem == newItem
        }
    }
}
