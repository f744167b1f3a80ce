package com.mirovan.sellie.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirovan.sellie.models.Category
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.ItemCategoryHomeBinding

/** Category row of the Sellie home screen. */
class CategoryAdapter(
    private val onCategoryClick: (Category) -> Unit
) : ListAdapter<Category, CategoryAdapter.ViewHolder>(CategoryDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemCategoryHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(private val binding: ItemCategoryHomeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(category: Category) {
            binding.textCategoryName.text = category.name
            binding.textItemCount.visibility = View.GONE
            Glide.with(itemView.context).load(category.image)
                .placeholder(R.drawable.placeholder_image).error(R.drawable.placeholder_image)
                .into(binding.imageCategoryIcon)
            binding.root.setOnClickListener { onCategoryClick(category) }
        }
    }
}

/** Categories are the same row when their ids match. */
internal object CategoryDiff : DiffUtil.ItemCallback<Category>() {
    override fun areItemsTheSame(oldItem: Category, newItem: Category) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Category, newItem: Category) = oldItem == newItem
}
