package com.mirovan.sellie.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mirovan.sellie.activities.SectionItemsActivity
import com.mirovan.sellie.models.HomeSection
import com.mirovan.sellie.models.Item
import com.mirovan.studyhub.databinding.RowHomeSectionBinding

/** Featured sections of the home screen: a title, a horizontal item row and "more" (SectionItemsActivity). */
class HomeSectionsAdapter(
    private val onItemClick: (Item) -> Unit
) : ListAdapter<HomeSection, HomeSectionsAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowHomeSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(private val binding: RowHomeSectionBinding) : RecyclerView.ViewHolder(binding.root) {
        private val itemsAdapter = ItemsAdapter(ItemsAdapter.LayoutType.HORIZONTAL, onItemClick)

        init {
            binding.rvHomeBook.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            binding.rvHomeBook.adapter = itemsAdapter
        }

        fun bind(section: HomeSection) {
            binding.tvHomeTitle.text = section.title
            itemsAdapter.submitList(section.items)
            binding.ivHomeMore.setOnClickListener {
                val context = itemView.context
                context.startActivity(SectionItemsActivity.newIntent(context, section.id, section.title))
            }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<HomeSection>() {
            override fun areItemsTheSame(a: HomeSection, b: HomeSection) = a.id == b.id
            override fun areContentsTheSame(a: HomeSection, b: HomeSection) = a == b
        }
    }
}
