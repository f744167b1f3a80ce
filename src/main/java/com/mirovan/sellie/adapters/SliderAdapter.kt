package com.mirovan.sellie.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirovan.sellie.models.SliderItem
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.RowSliderHomeBinding

/** Home banner pages: the slider image, with the linked item's title when there is one. */
class SliderAdapter(
    private val onSliderClick: (SliderItem) -> Unit
) : ListAdapter<SliderItem, SliderAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowSliderHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // ViewPager2 pages fill the pager.
        binding.root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(private val binding: RowSliderHomeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(slider: SliderItem) {
            Glide.with(itemView.context)
                .load(slider.image.ifBlank { slider.model?.images?.firstOrNull() })
                .placeholder(R.drawable.placeholder_image)
                .error(R.drawable.placeholder_image)
                .into(binding.ivHomeFeature)
            val title = slider.model?.displayTitle.orEmpty()
            binding.tvBookName.text = title
            binding.tvBookName.visibility = if (title.isBlank()) View.GONE else View.VISIBLE
            binding.tvAuthor.visibility = View.GONE
            binding.root.setOnClickListener { onSliderClick(slider) }
            binding.tvExplore.setOnClickListener { onSliderClick(slider) }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<SliderItem>() {
            override fun areItemsTheSame(a: SliderItem, b: SliderItem) = a == b
            override fun areContentsTheSame(a: SliderItem, b: SliderItem) = a == b
        }
    }
}
