/*
 * Lists universities by name with a fixed placeholder picture and calls the given callback with
 * the one tapped. Rows are matched by id, and a matched row is redrawn only when its id or name
 * differs.
 */
package com.mirovan.sellie.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mirovan.sellie.models.University
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.ItemUniversityBinding

/** Rows of UniversityPickerActivity. */
class UniversityAdapter(
    private val onUniversityClick: (University) -> Unit
) : ListAdapter<University, UniversityAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemUniversityBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(private val binding: ItemUniversityBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(university: University) {
            binding.textViewName.text = university.name
            // Cleared on each bind so a recycled row shows no text left from an earlier use.
            binding.textViewInfo.text = ""
            binding.imageViewUniversity.setImageResource(R.drawable.placeholder_image)
            binding.root.setOnClickListener { onUniversityClick(university) }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<University>() {
            override fun areItemsTheSame(a: University, b: University) = a.id == b.id
            // Id and name are the only two fields of University, so this amounts to full equality;
            // a renamed university with the same id is redrawn in place.
            override fun areContentsTheSame(a: University, b: University) = a.id == b.id && a.name == b.name
        }
    }
}
