package com.mirovan.sellie.activities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirovan.sellie.adapters.LostFoundItemDiff
import com.mirovan.sellie.fragments.BackendLostFoundCategoryAdapter
import com.mirovan.sellie.models.LostFoundCategory
import com.mirovan.sellie.models.LostFoundItem
import com.mirovan.sellie.models.LostFoundType
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.ItemLostFoundSearchResultBinding

/** The category grid of LostFoundSearchActivity. */
class LostFoundSearchCategoryAdapter(
    onCategoryClick: (LostFoundCategory) -> Unit
) : BackendLostFoundCategoryAdapter(onCategoryClick)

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
