/*
 * Binds a mutable list of NotificationModel items, held by reference, into rows through view
 * binding. Each bind sets the title in bold for unread items, hides an empty description and a
 * missing image, loads a present image with Glide, and sends card and option-menu taps to the list
 * activity. Changes to the list show up only after dataSetChange, which redraws every row.
 */
package com.mirovan.studyhub.activities.notification

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.NotificationFileItemBinding
import com.mirovan.studyhub.item.NotificationModel

/** Rows of the in-app notification list; taps go back to the list screen. Unread rows show in bold. */
class AppNotificationAdapter(
    private val context: Context,
    private val items: MutableList<NotificationModel>,
    private val listener: AppNotificationListActivity
) : RecyclerView.Adapter<AppNotificationAdapter.Holder>() {

    class Holder(val binding: NotificationFileItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(NotificationFileItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val b = holder.binding
        b.fileNameTv.text = item.title.orEmpty()
        // The typeface is set in both cases because holders are recycled; setting only bold would
        // leave a reused row bold for a read item.
        b.fileNameTv.setTypeface(null, if (item.isRead) Typeface.NORMAL else Typeface.BOLD)
        b.descriptionTv.text = item.message.orEmpty()
        b.descriptionTv.visibility = if (item.message.isNullOrEmpty()) View.GONE else View.VISIBLE
        b.timeTv.text = item.time.orEmpty()
        if (item.imageUrl.isNullOrEmpty()) {
            b.notificationImage.visibility = View.GONE
        } else {
            // The image is made visible again because a recycled holder may still have it set to
            // GONE.
            b.notificationImage.visibility = View.VISIBLE
            Glide.with(context).load(item.imageUrl).placeholder(R.drawable.placeholder_image).into(b.notificationImage)
        }
        // The listeners capture the item from this bind, so a recycled row always reports its
        // current item.
        b.cardRoot.setOnClickListener { listener.onItemClicked(item) }
        b.optionMenu.setOnClickListener { listener.onOptionClicked(it, item) }
    }

    fun dataSetChange() {
        notifyDataSetChanged()
    }
}
