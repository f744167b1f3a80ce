package com.mirovan.sellie.adapters

import androidx.recyclerview.widget.DiffUtil
import com.mirovan.sellie.fragments.BackendFoundItemsAdapter
import com.mirovan.sellie.models.LostFoundItem

/** Similar items on LostFoundDetailActivity. */
class SimilarLostFoundAdapter(onItemClick: (LostFoundItem) -> Unit) : BackendFoundItemsAdapter(onItemClick)

internal object LostFoundItemDiff : DiffUtil.ItemCallback<LostFoundItem>() {
    override fun areItemsTheSame(oldItem: LostFoundItem, newItem: LostFoundItem) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: LostFoundItem, newItem: LostFoundItem) = oldItem == newItem
}
