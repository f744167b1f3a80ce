package com.mirovan.sellie.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirovan.sellie.models.Category
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.ItemCategoryGridBinding

/** Category grid of CategoryListActivity and SelectCategoryForAddItemActivity. */
class CategoryGridAdapter(
    private val onCategoryClick: (Category) -> Unit
) : ListAdapter<Category, CategoryGridAdapter.ViewHolder>(CategoryDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemCategoryGridBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(private val binding: ItemCategoryGridBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(category: Category) {
            binding.textCategoryName.text = category.name
            val subCount = maxOf(category.subcategoriesCount, category.subcategories.size)
            binding.textItemCount.text = if (subCount > 0) "$subCount subcategories" else ""
            binding.textItemCount.visibility = if (subCount > 0) View.VISIBLE else View.GONE
            Glide.with(itemView.context).load(category.image)
                .placeholder(R.drawable.placeholder_image).error(R.drawable.placeholder_image)
                .into(binding.imageCategoryIcon)
            binding.cardCategory.setOnClickListener { onCategoryClick(category) }
        }
    }
}
