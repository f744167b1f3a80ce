/*
 * Models a marketplace listing whose JSON field names are mapped to properties with Gson's
 * SerializedName, and lets Android pass it between components as a Parcelable. The parcel code is
 * written by hand. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order. Each nullable number, enum or nested object is preceded by an int flag: 1 means
 * present and 0 means absent. The computed properties at the end derive the title, image,
 * location, image list and a normalized status from the raw fields, and store nothing.
 */
package com.mirovan.sellie.models

import com.google.gson.annotations.SerializedName

/**
 * Item (listing) model matching the API response
 */
data class Item(
    val id: Int = 0,
    
    @SerializedName("name")
    val title: String = "",
    
    @SerializedName("translated_name")
    val translatedName: String? = null,
    
    val slug: String? = null,
    val description: String? = null,
    
    @SerializedName("translated_description")
    val translatedDescription: String? = null,
    
    val price: Double = 0.0,
    
    @SerializedName("min_salary")
    val minSalary: Double? = null,
    
    @SerializedName("max_salary")
    val maxSalary: Double? = null,
    
    val image: String = "",
    
    @SerializedName("watermark_image")
    val watermarkImage: String? = null,
    
    val latitude: Double? = null,
    val longitude: Double? = null,
    val address: String? = null,
    val contact: String? = null,
    
    @SerializedName("show_only_to_premium")
    val showOnlyToPremium: Int = 0,
    
    val status: String? = null,  // "active", "pending", "rejected", "sold"
    
    @SerializedName("rejected_reason")
    val rejectedReason: String? = null,
    
    @SerializedName("video_link")
    val videoLink: String? = null,
    
    val clicks: Int = 0,
    val city: String? = null,
    val state: String? = null,
    val country: String? = null,
    
    @SerializedName("area_id")
    val areaId: String? = null,
    
    @SerializedName("user_id")
    val userId: Int = 0,
    
    @SerializedName("sold_to")
    val soldTo: Int? = null,
    
    @SerializedName("category_id")
    val categoryId: Int = 0,
    
    @SerializedName("all_category_ids")
    val allCategoryIds: String? = null,
    
    @SerializedName("expiry_date")
    val expiryDate: String? = null,
    
    @SerializedName("created_at")
    val createdAt: String = "",
    
    @SerializedName("updated_at")
    val updatedAt: String = "",
    
    @SerializedName("deleted_at")
    val deletedAt: String? = null,
    
    @SerializedName("is_edited_by_admin")
    val isEditedByAdmin: Int = 0,
    
    @SerializedName("admin_edit_reason")
    val adminEditReason: String? = null,
    
    @SerializedName("package_id")
    val packageId: Int? = null,
    
    val user: ItemUser? = null,
    val category: Category? = null,
    val currency: String = "KES",
    
    val condition: ItemCondition? = ItemCondition.NEW,
    val location: Location? = null,
    
    @SerializedName("university_id")
    val universityId: Int? = null,
    
    @SerializedName("university_name")
    val universityName: String? = null,
    
    val university: University? = null,
    val seller: User? = null,
    val viewCount: Int = 0,
    val isFavorite: Boolean = false,
    val isPromoted: Boolean = false,
    val tags: List<String> = emptyList(),
    val specifications: Map<String, String> = emptyMap(),
    
    @SerializedName("gallery_images")
    val galleryImages: List<ItemImage> = emptyList()
) : android.os.Parcelable {
    // The listing's custom fields (id to key), read by createItem; not parcelled.
    @SerializedName("custom_parameters")
    val customParameters: Map<Int, String>? = null

    // Rebuilds an Item by reading values positionally, in exactly the order writeToParcel writes
    // them, since a Parcel has no field names. Each flagged read takes the value only when the
    // preceding int is non-zero. The !! reads are for title, image, createdAt, updatedAt, currency
    // and tags, which are non-null types and so are always written as non-null.
    constructor(parcel: android.os.Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) ItemUser.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) Category.createFromParcel(parcel) else null,
        parcel.readString()!!,
        if (parcel.readInt() != 0) ItemCondition.valueOf(parcel.readString()!!) else null,
        if (parcel.readInt() != 0) Location.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) University.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) User.createFromParcel(parcel) else null,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.createStringArrayList()!!,
        mutableMapOf<String, String>().apply {
            // The specifications map arrives as a size followed by that many key and value
            // strings. A null key or value read here becomes an empty string.
            val size = parcel.readInt()
            repeat(size) {
                put(parcel.readString() ?: "", parcel.readString() ?: "")
            }
        },
        mutableListOf<ItemImage>().apply {
            // The gallery count comes first, then each image with no presence flag, which mirrors
            // the writer. An Item with no gallery images reads a count of 0 and builds an empty
            // list.
            val size = parcel.readInt()
            repeat(size) {
                add(ItemImage.createFromParcel(parcel))
            }
        }
    )

    // Writes the primary-constructor properties in declaration order. A new property needs a write
    // here and a read at the same position in the Parcel constructor, or every later value shifts.
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(translatedName)
        parcel.writeString(slug)
        parcel.writeString(description)
        parcel.writeString(translatedDescription)
        parcel.writeDouble(price)
        // The elvis branch runs only when minSalary is null. The let block ends in writeDouble,
        // which returns Unit, and Unit is never null. So exactly one flag is written per value.
        minSalary?.let { 
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        maxSalary?.let { 
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(image)
        parcel.writeString(watermarkImage)
        latitude?.let { 
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        longitude?.let { 
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(address)
        parcel.writeString(contact)
        parcel.writeInt(showOnlyToPremium)
        parcel.writeString(status)
        parcel.writeString(rejectedReason)
        parcel.writeString(videoLink)
        parcel.writeInt(clicks)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(country)
        parcel.writeString(areaId)
        parcel.writeInt(userId)
        // Nullable ints use the same flag scheme as the doubles, so a soldTo of null and a soldTo
        // of 0 stay distinct after the round trip.
        soldTo?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(categoryId)
        parcel.writeString(allCategoryIds)
        parcel.writeString(expiryDate)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(deletedAt)
        parcel.writeInt(isEditedByAdmin)
        parcel.writeString(adminEditReason)
        packageId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // Nested objects write their own fields through their writeToParcel after the flag. The
        // constructor reads them back with the matching type's createFromParcel.
        user?.let { user ->
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        category?.let { category ->
            parcel.writeInt(1)
            category.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // Currency is non-null with a default of "KES", so it is written without a flag.
        parcel.writeString(currency)
        // The enum is stored by constant name and read back with valueOf. valueOf throws
        // IllegalArgumentException for a name that is not a constant of ItemCondition.
        condition?.let { condition ->
            parcel.writeInt(1)
            parcel.writeString(condition.name)
        } ?: parcel.writeInt(0)
        location?.let { location ->
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        universityId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(universityName)
        university?.let { university ->
            parcel.writeInt(1)
            university.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        seller?.let { seller ->
            parcel.writeInt(1)
            seller.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt(viewCount)
        // Booleans travel as 1 or 0 and are read back as "not equal to 0".
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeInt(if (isPromoted) 1 else 0)
        // writeStringList pairs with createStringArrayList in the constructor.
        parcel.writeStringList(tags)
        // The size prefix tells the reader how many key and value pairs follow.
        parcel.writeInt(specifications.size)
        specifications.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        }
        // The count is written before the images, because the reader loops on it.
        parcel.writeInt(galleryImages.size)
        galleryImages.forEach { image ->
            image.writeToParcel(parcel, flags)
        }
    }

    // Returns 0 because no property holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Display helpers
    val displayTitle: String
        get() = translatedName ?: title

    // A non-null watermark always wins, even when it is empty. For example, watermarkImage "" with
    // image "a.jpg" gives "". The images list then leaves that empty value out.
    val displayImage: String
        get() = watermarkImage ?: image

    // Prefers the flat universityName, then the nested university's name, then a fixed fallback
    // text.
    val displayLocation: String
        get() = universityName ?: university?.name ?: "Unknown Location"

    // Puts the cover first, then the gallery URLs. distinct() keeps the first occurrence of each
    // URL. For example, cover "a.jpg" with gallery ["a.jpg", " ", "b.jpg"] gives ["a.jpg",
    // "b.jpg"]. The cover is checked with isNotEmpty but gallery URLs with isNotBlank, so a
    // whitespace-only cover is still kept.
    val images: List<String>
        get() {
            val allImages = mutableListOf<String>()
            if (displayImage.isNotEmpty()) allImages.add(displayImage)
            galleryImages.mapNotNull { it.imageUrl.takeIf { url -> url.isNotBlank() } }.forEach { allImages.add(it) }
            return allImages.distinct()
        }

    // The raw status is trimmed and lowercased before matching, so " Sold Out " becomes "sold
    // out", which maps to SOLD. Several server spellings share one state. A null status, or one
    // not listed, falls back to ACTIVE.
    val itemStatus: ItemStatus
        get() = when (status?.trim()?.lowercase()) {
            "active" -> ItemStatus.ACTIVE
            "approved" -> ItemStatus.ACTIVE
            "featured" -> ItemStatus.ACTIVE
            "pending" -> ItemStatus.PENDING
            "review" -> ItemStatus.PENDING
            "resubmitted" -> ItemStatus.PENDING
            "rejected" -> ItemStatus.REJECTED
            "permanent rejected" -> ItemStatus.REJECTED
            "soft rejected" -> ItemStatus.REJECTED
            "sold" -> ItemStatus.SOLD
            "sold out" -> ItemStatus.SOLD
            "inactive" -> ItemStatus.INACTIVE
            "expired" -> ItemStatus.EXPIRED
            else -> ItemStatus.ACTIVE
        }

    // Android finds the Parcelable creator through the name CREATOR. newArray returns an array of
    // nulls that the framework fills in.
    companion object CREATOR : android.os.Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: android.os.Parcel) = Item(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Item>(size)
    }
}
