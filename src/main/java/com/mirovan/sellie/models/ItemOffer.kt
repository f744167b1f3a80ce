/*
 * Models an offer on an item between a buyer and a seller, including its chat thread and unread
 * count, filled from JSON by Gson through the serialized names. writeToParcel and createFromParcel
 * must walk the fields in exactly the same order. Each nullable object gets a 0/1 presence flag
 * before its data, and the chat list is written as a count followed by each message. The nested
 * User, Item and ChatMessage objects write themselves into the same Parcel, so their own read and
 * write orders must match too.
 */
package com.mirovan.sellie.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ItemOffer(
    val id: Int = 0,
    
    @SerializedName("item_id")
    val itemId: Int = 0,
    
    @SerializedName("buyer_id")
    val buyerId: Int = 0,
    
    @SerializedName("seller_id")
    val sellerId: Int = 0,
    
    val amount: Double? = null,
    val seller: User? = null,
    val buyer: User? = null,
    val item: Item? = null,
    val chat: List<ChatMessage> = emptyList(),
    
    @SerializedName("unread_chat_count")
    val unreadChatCount: Int = 0,
    
    @SerializedName("last_message_time")
    val lastMessageTime: String? = null,
    
    @SerializedName("user_blocked")
    val userBlocked: Boolean = false,
    
    @SerializedName("created_at")
    val createdAt: String = "",
    
    @SerializedName("updated_at")
    val updatedAt: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(itemId)
        parcel.writeInt(buyerId)
        parcel.writeInt(sellerId)
        // A 0 or 1 flag comes before each nullable field so the reader knows whether a value
        // follows. For example, an amount of 12.5 writes 1 then 12.5, while null writes only 0.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        if (seller == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            seller.writeToParcel(parcel, flags)
        }
        if (buyer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            buyer.writeToParcel(parcel, flags)
        }
        if (item == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            item.writeToParcel(parcel, flags)
        }
        // The size goes first so the reader can size the list and loop over it. Three messages
        // write 3, then each message in order.
        parcel.writeInt(chat.size)
        chat.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(unreadChatCount)
        parcel.writeString(lastMessageTime)
        // The boolean is stored as an int, and the reader treats any non-zero value as true.
        parcel.writeInt(if (userBlocked) 1 else 0)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemOffer> {
        override fun createFromParcel(parcel: Parcel): ItemOffer {
            return ItemOffer(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Item.CREATOR.createFromParcel(parcel),
                run {
                    // Reads the count that was written just before the chat messages.
                    val size = parcel.readInt()
                    ArrayList<ChatMessage>(size).apply {
                        repeat(size) {
                            add(ChatMessage.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ItemOffer?> {
            return arrayOfNulls(size)
        }
    }
}
