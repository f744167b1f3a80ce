package com.mirovan.sellie.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirovan.sellie.models.LostFoundCategory
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.ItemLostFoundCategoryBinding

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
            binding.textItemCount.text = "${category.itemsCount} items"
            Glide.with(itemView.context).load(category.icon)
                .placeholder(R.drawable.placeholder_image).error(R.drawable.placeholder_image)
                .into(binding.imageCategoryIcon)
            binding.cardCategory.setOnClickListener { onCategoryClick(category) }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<LostFoundCategory>() {
            override fun areItemsTheSame(a: LostFoundCategory, b: LostFoundCategory) = a.id == b.id
            override fun areContentsTheSame(a: LostFoundCategory, b: LostFoundCategory) = a == b
        }
    }
}

/** The category grid of LostFoundSearchActivity. */
class LostFoundSearchCategoryAdapter(
    onCategoryClick: (LostFoundCategory) -> Unit
) : BackendLostFoundCategoryAdapter(onCategoryClick)
