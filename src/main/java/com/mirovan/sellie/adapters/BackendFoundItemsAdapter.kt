package com.mirovan.sellie.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirovan.sellie.models.LostFoundItem
import com.mirovan.sellie.models.LostFoundType
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.ItemLostFoundHorizontalBinding
import com.mirovan.studyhub.databinding.ItemLostFoundSearchResultBinding

/** Horizontal cards of lost or found items (image, type, status, title, category, place, poster). */
open class BackendFoundItemsAdapter(
    private val onItemClick: (LostFoundItem) -> Unit
) : ListAdapter<LostFoundItem, BackendFoundItemsAdapter.ViewHolder>(LostFoundItemDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemLostFoundHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(private val binding: ItemLostFoundHorizontalBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LostFoundItem) {
            Glide.with(itemView.context).load(item.mainImageUrl)
                .placeholder(R.drawable.placeholder_image).error(R.drawable.placeholder_image)
                .into(binding.ivImage)
            binding.chipType.text = if (item.type == LostFoundType.FOUND) "Found" else "Lost"
            binding.chipStatus.text = item.statusLabel
            binding.tvTitle.text = item.title
            binding.tvCategory.text = item.category?.name.orEmpty()
            binding.tvLocation.text = item.displayLocation
            binding.tvPoster.text = item.userName.ifBlank { item.user?.name.orEmpty() }
            binding.cardRoot.setOnClickListener { onItemClick(item) }
        }
    }
}

/** Similar items on LostFoundDetailActivity. */
class SimilarLostFoundAdapter(onItemClick: (LostFoundItem) -> Unit) : BackendFoundItemsAdapter(onItemClick)

/** Result rows of LostFoundSearchActivity. */
class LostFoundSearchResultsAdapter(
    private val onItemClick: (LostFoundItem) -> Unit
) : ListAdapter<LostFoundItem, LostFoundSearchResultsAdapter.ViewHolder>(LostFoundItemDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemLostFoundSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(private val binding: ItemLostFoundSearchResultBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LostFoundItem) {
            Glide.with(itemView.context).load(item.mainImageUrl)
                .placeholder(R.drawable.placeholder_image).error(R.drawable.placeholder_image)
                .into(binding.imageItem)
            binding.textTitle.text = item.title
            binding.textSubtitle.text = listOfNotNull(item.category?.name, item.displayLocation.ifBlank { null }).joinToString(" · ")
            binding.textMeta.text = item.dateLostFound
            binding.textTag.text = if (item.type == LostFoundType.FOUND) "FOUND" else "LOST"
            binding.root.setOnClickListener { onItemClick(item) }
        }
    }
}

internal object LostFoundItemDiff : DiffUtil.ItemCallback<LostFoundItem>() {
    override fun areItemsTheSame(oldItem: LostFoundItem, newItem: LostFoundItem) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: LostFoundItem, newItem: LostFoundItem) = oldItem == newItem
}
