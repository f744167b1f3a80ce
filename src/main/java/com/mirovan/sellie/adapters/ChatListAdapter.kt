package com.mirovan.sellie.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mirovan.sellie.models.ItemOffer
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.ItemChatListBinding

/** Chat list rows: the other party, the item, the newest message, its time and the unread count. */
class ChatListAdapter(
    private val currentUserId: Int,
    private val onChatClick: (ItemOffer) -> Unit
) : ListAdapter<ItemOffer, ChatListAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemChatListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(private val binding: ItemChatListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(chat: ItemOffer) {
            val other = if (chat.sellerId == currentUserId) chat.buyer else chat.seller ?: chat.buyer
            binding.textUserName.text = other?.name.orEmpty()
            binding.textItemName.text = chat.item?.displayTitle.orEmpty()
            val last = chat.chat.maxByOrNull { it.createdAt }
            binding.textLastMessage.text = last?.message ?: if (last?.file != null) "Attachment" else ""
            binding.textTime.text = (chat.lastMessageTime ?: last?.createdAt ?: chat.updatedAt).take(16).replace('T', ' ')
            binding.badgeUnread.text = chat.unreadChatCount.toString()
            binding.badgeUnread.visibility = if (chat.unreadChatCount > 0) View.VISIBLE else View.GONE
            binding.imageBlocked.visibility = if (chat.userBlocked) View.VISIBLE else View.GONE
            Glide.with(itemView.context).load(other?.profileImage)
                .placeholder(R.drawable.placeholder_avatar).error(R.drawable.placeholder_avatar)
                .into(binding.imageAvatar)
            Glide.with(itemView.context).load(chat.item?.images?.firstOrNull())
                .placeholder(R.drawable.placeholder_image).error(R.drawable.placeholder_image)
                .into(binding.imageItem)
            binding.root.setOnClickListener { onChatClick(chat) }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ItemOffer>() {
            override fun areItemsTheSame(a: ItemOffer, b: ItemOffer) = a.id == b.id
            override fun areContentsTheSame(a: ItemOffer, b: ItemOffer) = a == b
        }
    }
}
