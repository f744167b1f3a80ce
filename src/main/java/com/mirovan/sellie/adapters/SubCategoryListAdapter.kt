/*
 * Shows each Category as a row with its name and an image that Glide loads, and passes the tapped
 * category to the callback given at construction. ListAdapter diffs each submitted list against
 * the last one with CategoryDiff on a background thread, so callers hand whole new lists to
 * submitList rather than changing a list in place.
 */
package com.mirovan.sellie.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirovan.sellie.models.Category
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.ItemSubCategoryBinding

/** Rows of SubCategoryActivity. */
class SubCategoryListAdapter(
    private val onCategoryClick: (Category) -> Unit
) : ListAdapter<Category, SubCategoryListAdapter.ViewHolder>(CategoryDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSubCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(private val binding: ItemSubCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(category: Category) {
            binding.textCategoryName.text = category.name
            // The same placeholder shows while loading and when the load fails, so a recycled row
            // does not keep the previous category's picture.
            Glide.with(itemView.context).load(category.image)
                .placeholder(R.drawable.placeholder_image).error(R.drawable.placeholder_image)
                .into(binding.imageCategoryIcon)
            binding.root.setOnClickListener { onCategoryClick(category) }
        }
    }
}
