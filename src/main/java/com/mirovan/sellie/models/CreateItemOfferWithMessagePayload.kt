/*
 * Carries the item offer and chat message that come back together when an offer is created with a
 * message; either may be absent. Each object is parceled by writing an int flag and then, when
 * present, that object's own layout. Creator reads a flag and then the nested object only when the
 * flag says so, keeping the order offer then chat.
 */
package com.mirovan.sellie.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Payload holding a created item offer together with its chat message.
 */
data class CreateItemOfferWithMessagePayload(
    @SerializedName("item_offer")
    val itemOffer: ItemOffer? = null,

    @SerializedName("chat")
    val chat: ChatMessage? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable field is preceded by a presence marker (0 = null, 1 = present)
        if (itemOffer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // ItemOffer's reader must consume exactly what its writer puts here, or the chat flag
            // below is read from the wrong position.
            itemOffer.writeToParcel(dest, flags)
        }
        if (chat == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            chat.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CreateItemOfferWithMessagePayload> {
        override fun createFromParcel(parcel: Parcel): CreateItemOfferWithMessagePayload {
            // The named arguments are evaluated in order, so the offer is read before the chat.
            // Only 0 means null, and any other flag value counts as present.
            return CreateItemOfferWithMessagePayload(
                itemOffer = if (parcel.readInt() == 0) null else ItemOffer.CREATOR.createFromParcel(parcel),
                chat = if (parcel.readInt() != 0) ChatMessage.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<CreateItemOfferWithMessagePayload?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so the framework can rebuild this payload, including when it
         * is nested inside another parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CreateItemOfferWithMessagePayload> = Creator()
    }
}
