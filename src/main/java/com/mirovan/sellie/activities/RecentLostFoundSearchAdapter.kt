/*
 * Lists recent search strings in a RecyclerView, one text row per string, and passes a row's query
 * to onClick when that row is tapped. submitList replaces the whole list at once.
 */
package com.mirovan.sellie.activities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirovan.studyhub.R

internal class RecentLostFoundSearchAdapter(
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<RecentLostFoundSearchAdapter.VH>() {

    private val items = mutableListOf<String>()

    /**
     * The items are copied into the adapter's own list, and notifyDataSetChanged rebinds every
     * row. An empty list therefore clears all rows.
     */
    fun submitList(newItems: List<String>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recent_search, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val text = itemView.findViewById<TextView>(R.id.textRecentSearch)
        fun bind(query: String) {
            text.text = query
            // The listener is set on every bind so that a recycled row reports the query it now
            // shows.
            itemView.setOnClickListener { onClick(query) }
        }
    }
}
