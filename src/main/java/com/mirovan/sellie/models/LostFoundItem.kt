/*
 * Holds one lost-or-found listing, mapped from snake_case JSON keys through Gson's SerializedName,
 * and carries it between Android components as a Parcelable. The private Parcel constructor and
 * writeToParcel must stay in the same field order, because the Parcel holds no field names.
 * Nullable enums, objects and numbers are each written after an int flag, where 0 means null and 1
 * means a value follows. The computed getters at the end build display values from the stored
 * fields.
 */
package com.mirovan.sellie.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so the class can be built with no arguments and every field has a
 * defined value.
 */
data class LostFoundItem(
    val id: Int = 0,
    val title: String = "",
    val description: String = "",
    val type: LostFoundType? = LostFoundType.LOST,
    @SerializedName("category_id")
    val categoryId: Int = 0,
    val category: LostFoundCategory? = null,
    val location: String = "",
    @SerializedName("date_lost_found")
    val dateLostFound: String = "",
    @SerializedName("contact_info")
    val contactInfo: String = "",
    @SerializedName("reward_amount")
    val rewardAmount: Double? = null,
    val status: LostFoundStatus? = LostFoundStatus.ACTIVE,
    @SerializedName("user_id")
    val userId: Int = 0,
    @SerializedName("user_name")
    val userName: String = "",
    @SerializedName("user_phone")
    val userPhone: String = "",
    @SerializedName("user_email")
    val userEmail: String? = null,
    val user: ItemUser? = null,
    val images: List<LostFoundImage> = emptyList(),
    @SerializedName("university_id")
    val universityId: Int? = null,
    @SerializedName("university_name")
    val universityName: String? = null,
    val university: com.mirovan.sellie.models.University? = null,
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("updated_at")
    val updatedAt: String = "",
    @SerializedName("expires_at")
    val expiresAt: String? = null,
    @SerializedName("resolved_at")
    val resolvedAt: String? = null,
    @SerializedName("resolution_note")
    val resolutionNote: String? = null,
    @SerializedName("view_count")
    val viewCount: Int = 0,
    @SerializedName("is_favorite")
    val isFavorite: Boolean = false
) : Parcelable {

    // Reads fields in exactly the order writeToParcel writes them. The !! reads expect the writer
    // to have stored non-null strings. When a flag is 0, nothing more is read for that field.
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        title = parcel.readString()!!,
        description = parcel.readString()!!,
        type = parcel.readInt().let {
            // The enum is rebuilt from its name with valueOf, which throws
            // IllegalArgumentException if the name is not a LostFoundType constant.
            if (it == 0) null else LostFoundType.valueOf(parcel.readString()!!)
        },
        categoryId = parcel.readInt(),
        category = parcel.readInt().let {
            if (it == 0) null else LostFoundCategory.CREATOR.createFromParcel(parcel)
        },
        location = parcel.readString()!!,
        dateLostFound = parcel.readString()!!,
        contactInfo = parcel.readString()!!,
        rewardAmount = parcel.readInt().let {
            // With flag 1 followed by 25.0, this gives 25.0. With flag 0 it gives null, and the
            // next read moves on to the status flag.
            if (it == 0) null else parcel.readDouble()
        },
        status = parcel.readInt().let {
            if (it == 0) null else LostFoundStatus.valueOf(parcel.readString()!!)
        },
        userId = parcel.readInt(),
        userName = parcel.readString()!!,
        userPhone = parcel.readString()!!,
        userEmail = parcel.readString(),
        user = parcel.readInt().let {
            if (it == 0) null else ItemUser.CREATOR.createFromParcel(parcel)
        },
        // Images are written as a count followed by each image without null markers
        images = parcel.readInt().let { size ->
            List(size) { LostFoundImage.CREATOR.createFromParcel(parcel) }
        },
        universityId = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        universityName = parcel.readString(),
        university = parcel.readInt().let {
            if (it == 0) null else com.mirovan.sellie.models.University.CREATOR.createFromParcel(parcel)
        },
        createdAt = parcel.readString()!!,
        updatedAt = parcel.readString()!!,
        expiresAt = parcel.readString(),
        resolvedAt = parcel.readString(),
        resolutionNote = parcel.readString(),
        viewCount = parcel.readInt(),
        isFavorite = parcel.readInt() != 0
    )

    // Changing the order here, or adding a field here without adding it to the constructor, shifts
    // every later read.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(description)
        // Writes the flag, then the enum name, which the constructor turns back into the enum with
        // valueOf.
        parcel.writeInt(if (type == null) 0 else 1)
        type?.let { parcel.writeString(it.name) }
        parcel.writeInt(categoryId)
        parcel.writeInt(if (category == null) 0 else 1)
        category?.writeToParcel(parcel, flags)
        parcel.writeString(location)
        parcel.writeString(dateLostFound)
        parcel.writeString(contactInfo)
        parcel.writeInt(if (rewardAmount == null) 0 else 1)
        rewardAmount?.let { parcel.writeDouble(it) }
        parcel.writeInt(if (status == null) 0 else 1)
        status?.let { parcel.writeString(it.name) }
        parcel.writeInt(userId)
        parcel.writeString(userName)
        parcel.writeString(userPhone)
        // writeString accepts null by itself, so nullable strings such as this one need no
        // separate flag.
        parcel.writeString(userEmail)
        parcel.writeInt(if (user == null) 0 else 1)
        user?.writeToParcel(parcel, flags)
        // Writes the count, then each image back to back with no per-item flag. The reader relies
        // on this count to know how many images to rebuild.
        parcel.writeInt(images.size)
        for (image in images) {
            image.writeToParcel(parcel, flags)
        }
        // Uses a flag because an Int? cannot be written as a nullable value with writeInt.
        parcel.writeInt(if (universityId == null) 0 else 1)
        universityId?.let { parcel.writeInt(it) }
        parcel.writeString(universityName)
        parcel.writeInt(if (university == null) 0 else 1)
        university?.writeToParcel(parcel, flags)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(expiresAt)
        parcel.writeString(resolvedAt)
        parcel.writeString(resolutionNote)
        parcel.writeInt(viewCount)
        // The Boolean is stored as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (isFavorite) 1 else 0)
    }

    // Returns 0 because no file descriptors are written into the Parcel.
    override fun describeContents(): Int = 0

    // Android looks up this CREATOR to rebuild instances. newArray returns an array with every
    // slot null.
    companion object CREATOR : Parcelable.Creator<LostFoundItem> {
        override fun createFromParcel(parcel: Parcel): LostFoundItem = LostFoundItem(parcel)
        override fun newArray(size: Int): Array<LostFoundItem?> = arrayOfNulls(size)
    }

    // ──────── Computed helpers ────────

    /** The first image URL or empty string */
    val mainImageUrl: String
        get() = images.firstOrNull()?.imageUrl ?: ""

    // Takes the first non-null of universityName, university.name and location. If universityName
    // is null and university is null, it shows location.
    val displayLocation: String
        get() = universityName ?: university?.name ?: location

    // Both null and 0.0 give false, and 10.0 gives true. The smart cast from Double? works because
    // rewardAmount is a val.
    val hasReward: Boolean
        get() = rewardAmount != null && rewardAmount > 0

    // Each status check compares with a single constant, so a null status makes all five false.
    val isActive: Boolean
        get() = status == LostFoundStatus.ACTIVE

    val isResolved: Boolean
        get() = status == LostFoundStatus.RESOLVED

    val isExpired: Boolean
        get() = status == LostFoundStatus.EXPIRED

    val isPending: Boolean
        get() = status == LostFoundStatus.PENDING

    val isRejected: Boolean
        get() = status == LostFoundStatus.REJECTED

    /** Status label for display */
    val statusLabel: String
        get() = when (status) {
            LostFoundStatus.RESOLVED -> "Picked"
            LostFoundStatus.EXPIRED -> "Expired"
            LostFoundStatus.PENDING -> "Pending Approval"
            LostFoundStatus.REJECTED -> "Rejected"
            else -> "Live"
        }
}
