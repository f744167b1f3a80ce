package com.mirovan.sellie.adapters

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** One specification of an item, such as "Brand" to "Acme". */
data class CustomField(val name: String, val value: String)

/** Specification rows of ItemDetailsActivity: the name on the left, its value on the right. */
class CustomFieldsAdapter : ListAdapter<CustomField, CustomFieldsAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val pad = (8 * resources.displayMetrics.density).toInt()
            setPadding(0, pad, 0, pad)
        }
        val name = TextView(parent.context).apply { setTypeface(typeface, Typeface.BOLD) }
        val value = TextView(parent.context)
        row.addView(name, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(value, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        return ViewHolder(row, name, value)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val field = getItem(position)
        holder.name.text = field.name
        holder.value.text = field.value
    }

    class ViewHolder(root: LinearLayout, val name: TextView, val value: TextView) : RecyclerView.ViewHolder(root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<CustomField>() {
            override fun areItemsTheSame(a: CustomField, b: CustomField) = a.name == b.name
            override fun areContentsTheSame(a: CustomField, b: CustomField) = a == b
        }
    }
}
