package com.mirovan.sellie.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.ItemFullScreenImageBinding

/** Pages of image URLs for a ViewPager2; a tap reports the page's position. */
class ImagePagerAdapter(
    private val images: List<String>,
    private val onImageClick: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<ImagePagerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFullScreenImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // ViewPager2 pages fill the pager.
        binding.root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(holder.itemView.context).load(images[position])
            .placeholder(R.drawable.placeholder_image).error(R.drawable.placeholder_image)
            .into(holder.binding.imageViewFull)
        holder.binding.imageViewFull.setOnClickListener { onImageClick?.invoke(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = images.size

    class ViewHolder(val binding: ItemFullScreenImageBinding) : RecyclerView.ViewHolder(binding.root)
}
