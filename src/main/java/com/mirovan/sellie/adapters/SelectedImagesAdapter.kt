/*
 * Shows picked image Uris as Glide thumbnails, each with a remove button. The adapter only reads
 * the list it is given. Removal is left to the onRemoveImage callback, which receives the row's
 * position.
 */
package com.mirovan.sellie.adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirovan.studyhub.R

class SelectedImagesAdapter(
    private val images: List<Uri>,
    private val onRemoveImage: (Int) -> Unit
) : RecyclerView.Adapter<SelectedImagesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_selected_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(holder.itemView.context)
            .load(images[position])
            .placeholder(R.drawable.placeholder_image)
            .error(R.drawable.placeholder_image)
            .into(holder.imageView)

        holder.removeButton.setOnClickListener {
            // The lambda captures the position from this bind. It stays in step with the list only
            // if rows are rebound after each removal.
            onRemoveImage(position)
        }
    }

    /**
     * Read from the list on every call, so it follows the list's current size.
     */
    override fun getItemCount(): Int = images.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.ivImage)
        val removeButton: ImageView = itemView.findViewById(R.id.ivRemove)
    }
}
