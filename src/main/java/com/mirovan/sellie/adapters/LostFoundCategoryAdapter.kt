/*
 * Shows category names as rows with a matching icon and reports the tapped name and its row
 * position through onCategoryClick. The adapter keeps its own plain list and does no diffing.
 * submitList swaps the list reference and redraws every row. The item-count view in each row is
 * always hidden.
 */
package com.mirovan.sellie.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.ItemLostFoundCategoryBinding

class LostFoundCategoryAdapter(
    private var categories: List<String>, // Just names, no counts
    private val onCategoryClick: (String, Int) -> Unit
) : RecyclerView.Adapter<LostFoundCategoryAdapter.CategoryViewHolder>() {

    /**
     * The list is replaced whole and every row is rebound, so no change animations run. The given
     * list is kept by reference, not copied.
     */
    fun submitList(newCategories: List<String>) {
        categories = newCategories
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemLostFoundCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(categories[position], position)
    }

    /**
     * The row count follows the current list directly, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = categories.size

    inner class CategoryViewHolder(
        private val binding: ItemLostFoundCategoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The position comes from onBindViewHolder and is captured with the category for the click
         * callback.
         */
        fun bind(category: String, position: Int) {
            binding.textCategoryName.text = category

            // Hide item count
            binding.textItemCount.isVisible = false

            // Set category-specific icons
            val iconRes = when (category.lowercase()) {
                "phones" -> R.drawable.ic_category_phone
                "ids" -> R.drawable.ic_category_documents
                "documents" -> R.drawable.ic_category_documents
                "documents & ids" -> R.drawable.ic_category_documents
                "electronics" -> R.drawable.ic_category_electronics
                "books" -> R.drawable.ic_category_books
                "bags" -> R.drawable.ic_category_bag
                "keys" -> R.drawable.ic_category_keys
                "money" -> R.drawable.ic_category_money
                "clothes" -> R.drawable.ic_category_clothes
                "fashion" -> R.drawable.ic_category_clothes
                else -> R.drawable.placeholder_image
            }
            // Names are lower-cased before matching, so "Phones" and "PHONES" both get the phone
            // icon. "ids", "documents" and "documents & ids" share one icon, as do "clothes" and
            // "fashion", and any other name gets the placeholder image.
            binding.imageCategoryIcon.setImageResource(iconRes)

            binding.root.setOnClickListener {
                // The position reported is the one captured at bind time. Because submitList
                // rebinds every row, it matches the list the row was last bound from.
                onCategoryClick(category, position)
            }
        }
    }
}
