/*
 * Two list adapters for the lost-and-found screens: one shows categories with their name, item
 * count and icon, and the other shows item cards. Each turns a tap on its card into a call of the
 * callback passed in, and each diffs submitted lists so that only changed rows rebind. Both
 * classes are open so screens can subclass them.
 */
package com.mirovan.sellie.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirovan.sellie.adapters.LostFoundItemDiff
import com.mirovan.sellie.models.LostFoundCategory
import com.mirovan.sellie.models.LostFoundItem
import com.mirovan.sellie.models.LostFoundType
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.ItemLostFoundCategoryBinding
import com.mirovan.studyhub.databinding.ItemLostFoundHorizontalBinding

/** Lost and found categories as the server sends them (id, name, icon, item count). */
open class BackendLostFoundCategoryAdapter(
    private val onCategoryClick: (LostFoundCategory) -> Unit
) : ListAdapter<LostFoundCategory, BackendLostFoundCategoryAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemLostFoundCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(private val binding: ItemLostFoundCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(category: LostFoundCategory) {
            binding.textCategoryName.text = category.name
            // The count is shown as the number followed by "items"; for example, 3 gives "3
            // items".
            binding.textItemCount.text = "${category.itemsCount} items"
            Glide.with(itemView.context).load(category.icon)
                .placeholder(R.drawable.placeholder_image).error(R.drawable.placeholder_image)
                .into(binding.imageCategoryIcon)
            binding.cardCategory.setOnClickListener { onCategoryClick(category) }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<LostFoundCategory>() {
            // Rows match by id, and a matched row rebinds only when equals reports the two
            // versions as different.
            override fun areItemsTheSame(a: LostFoundCategory, b: LostFoundCategory) = a.id == b.id
            override fun areContentsTheSame(a: LostFoundCategory, b: LostFoundCategory) = a == b
        }
    }
}

/** Horizontal cards of lost or found items (image, type, status, title, category, place, poster). */
open class BackendFoundItemsAdapter(
    private val onItemClick: (LostFoundItem) -> Unit
) : ListAdapter<LostFoundItem, BackendFoundItemsAdapter.ViewHolder>(LostFoundItemDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemLostFoundHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(private val binding: ItemLostFoundHorizontalBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LostFoundItem) {
            // Glide shows the placeholder while the main image loads, and also when the load fails
            // or the URL is missing.
            Glide.with(itemView.context).load(item.mainImageUrl)
                .placeholder(R.drawable.placeholder_image).error(R.drawable.placeholder_image)
                .into(binding.ivImage)
            // Any type other than FOUND is labelled "Lost".
            binding.chipType.text = if (item.type == LostFoundType.FOUND) "Found" else "Lost"
            binding.chipStatus.text = item.statusLabel
            binding.tvTitle.text = item.title
            // A missing category leaves the text empty rather than showing "null".
            binding.tvCategory.text = item.category?.name.orEmpty()
            binding.tvLocation.text = item.displayLocation
            // Uses the flat userName when it has non-blank text, else the embedded user's name,
            // else an empty string, so an item with a blank userName still shows its owner when
            // the user object is present.
            binding.tvPoster.text = item.userName.ifBlank { item.user?.name.orEmpty() }
            binding.cardRoot.setOnClickListener { onItemClick(item) }
        }
    }
}
