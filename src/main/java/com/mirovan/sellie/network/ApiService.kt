/*
 * Declares the Retrofit contract the app uses to reach its backend. Retrofit builds a proxy from
 * these annotations, and each suspend call returns the decoded body directly; a non-2xx status
 * throws HttpException instead. Most routes under the sellie/ prefix take their whole request as
 * one string in a form field named data and answer with SellieApiResponse. The flat routes mostly
 * send separate multipart parts or query values and answer with ApiResponse or AuthResponse.
 * Several overloads share a name but reach different paths, and Kotlin picks between them by
 * argument types alone.
 */
package com.mirovan.sellie.network

import com.mirovan.sellie.models.ApiResponse
import com.mirovan.sellie.models.AuthResponse
import com.mirovan.sellie.models.Category
import com.mirovan.sellie.models.ChatMessage
import com.mirovan.sellie.models.CreateItemOfferWithMessagePayload
import com.mirovan.sellie.models.HomeSection
import com.mirovan.sellie.models.Item
import com.mirovan.sellie.models.ItemOffer
import com.mirovan.sellie.models.LocationModel
import com.mirovan.sellie.models.LostFoundCategory
import com.mirovan.sellie.models.LostFoundItem
import com.mirovan.sellie.models.NotificationItem
import com.mirovan.sellie.models.PaginatedResponse
import com.mirovan.sellie.models.ReportReason
import com.mirovan.sellie.models.SellieApiResponse
import com.mirovan.sellie.models.SliderItem
import com.mirovan.sellie.models.University
import com.mirovan.sellie.models.User
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * Retrofit.create builds the implementation. A nullable part or query left null is left out of the
 * request, so the optional auth, profile and item fields are only sent when set. The login and
 * signup methods here all post to user-signup and differ only in which parts they require.
 */
interface ApiService {

    // --- Authentication ---
    @Multipart
    @POST("user-signup")
    suspend fun loginWithEmail(
        @Part("firebase_id") firebaseId: RequestBody,
        @Part("type") type: RequestBody,
        @Part("platform_type") platformType: RequestBody,
        @Part("fcm_id") fcmId: RequestBody? = null,
        @Part("email") email: RequestBody? = null,
        @Part("name") name: RequestBody? = null,
        @Part("mobile") mobile: RequestBody? = null,
        @Part("country_code") countryCode: RequestBody? = null
    ): AuthResponse<User>

    /**
     * Same user-signup route as loginWithEmail, but email and name are required here, and mobile
     * and country_code are never sent.
     */
    @Multipart
    @POST("user-signup")
    suspend fun loginWithGoogle(
        @Part("firebase_id") firebaseId: RequestBody,
        @Part("type") type: RequestBody,
        @Part("platform_type") platformType: RequestBody,
        @Part("email") email: RequestBody,
        @Part("name") name: RequestBody,
        @Part("fcm_id") fcmId: RequestBody? = null
    ): AuthResponse<User>

    /**
     * Sends only the mobile part and gets back a Boolean flag, not a user; verifyOTP is the call
     * that returns the AuthResponse with a User.
     */
    @Multipart
    @POST("get-otp")
    suspend fun sendOTP(@Part("mobile") mobile: RequestBody): ApiResponse<Boolean>

    /**
     * Both parts are required; of the OTP calls, only this one yields a User wrapped in
     * AuthResponse.
     */
    @Multipart
    @POST("verify-otp")
    suspend fun verifyOTP(
        @Part("mobile") mobile: RequestBody,
        @Part("otp") otp: RequestBody
    ): AuthResponse<User>

    /**
     * Third entry to user-signup: name, email and mobile are all required here, whereas
     * loginWithEmail leaves them optional. Default null values are filled in at the call site, so
     * an omitted fcm_id or country_code never reaches the body.
     */
    @Multipart
    @POST("user-signup")
    suspend fun signupWithEmail(
        @Part("firebase_id") firebaseId: RequestBody,
        @Part("type") type: RequestBody,
        @Part("platform_type") platformType: RequestBody,
        @Part("name") name: RequestBody,
        @Part("email") email: RequestBody,
        @Part("mobile") mobile: RequestBody,
        @Part("fcm_id") fcmId: RequestBody? = null,
        @Part("country_code") countryCode: RequestBody? = null
    ): AuthResponse<User>


    // --- Sellie API Layer ---
    @FormUrlEncoded
    @POST("sellie/featured-sections")
    suspend fun getHomeSections(
            @Field("data") data: String
    ): SellieApiResponse<List<HomeSection>>

    /**
     * getItems, searchItems and getItemDetails all post to sellie/items, and the server sees only
     * the data string. The payload alone decides what comes back, and the declared type must match
     * it: a paginated page here, a plain list for getItemDetails.
     */
    @FormUrlEncoded
    @POST("sellie/items")
    suspend fun getItems(@Field("data") data: String): SellieApiResponse<PaginatedResponse<Item>>

    /**
     * Identical request to getItems under another name, so any search terms have to travel inside
     * data.
     */
    @FormUrlEncoded
    @POST("sellie/items")
    suspend fun searchItems(@Field("data") data: String): SellieApiResponse<PaginatedResponse<Item>>

    /**
     * Section-scoped listing on its own path, decoded into the same paginated Item shape.
     */
    @FormUrlEncoded
   @POST("sellie/section-items")
    suspend fun getSectionItems(@Field("data") data: String): SellieApiResponse<PaginatedResponse<Item>>

    /**
     * Decodes the body as a plain list, unlike the paginated shape getItems reads from the same
     * path.
     */
    @FormUrlEncoded
    @POST("sellie/items")
    suspend fun getItemDetails(@Field("data") data: String): SellieApiResponse<List<Item>>

    /**
     * Categories come back paginated, so one call may hold only one page of them.
     */
    @FormUrlEncoded
    @POST("sellie/categories")
    suspend fun getCategories(@Field("data") data: String): SellieApiResponse<PaginatedResponse<Category>>

    @FormUrlEncoded
    @POST("sellie/slider")
    suspend fun getSliders(@Field("data") data: String): SellieApiResponse<List<SliderItem>>

    /**
     * The cover image is required and the gallery is optional. Each MultipartBody.Part carries its
     * own field name and filename, so Kotlin parameter names such as gallery_images never appear
     * on the wire. The location fields are sent as separate parts beside data, not inside it.
     */
    @Multipart
    @POST("sellie/add-item")
    suspend fun addItem(
        @Part("data") data: RequestBody,
        @Part image: MultipartBody.Part,
        @Part gallery_images: List<MultipartBody.Part>? = null,
        @Part("university_id") universityId: RequestBody? = null,
        @Part("address") address: RequestBody? = null,
        @Part("city") city: RequestBody? = null,
        @Part("location") location: RequestBody? = null
    ): SellieApiResponse<Item>

    /**
     * Unlike addItem, the cover image is optional too, so an update can change fields without
     * uploading again; a null image or gallery sends no file part.
     */
    @Multipart
    @POST("sellie/update-item")
    suspend fun updateItem(
        @Part("data") data: RequestBody,
        @Part image: MultipartBody.Part? = null,
        @Part galleryImages: List<MultipartBody.Part>? = null,
        @Part("university_id") universityId: RequestBody? = null,
        @Part("address") address: RequestBody? = null,
        @Part("city") city: RequestBody? = null,
        @Part("location") location: RequestBody? = null
    ): SellieApiResponse<Item>

    /**
     * Deletion is a form post carrying only the data string; the outcome comes back as a Boolean
     * in the wrapper.
     */
    @FormUrlEncoded
    @POST("sellie/delete-item")
    suspend fun deleteItem(@Field("data") data: String): SellieApiResponse<Boolean>

    /**
     * Retrofit URL-encodes the query value, so spaces and symbols need no escaping beforehand.
     */
    @GET("search-locations")
    suspend fun searchLocations(
        @Query("query") query: String
    ): ApiResponse<List<LocationModel>>

    /**
     * Coordinates go as query values. updateProfile just after makes every part optional and sends
     * only the ones that are non-null.
     */
    @GET("reverse-geocode")
    suspend fun reverseGeocode(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): ApiResponse<LocationModel>

    // --- User & Item Management ---
    @Multipart
    @POST("update-profile")
    suspend fun updateProfile(
        @Part("name") name: RequestBody? = null,
        @Part("email") email: RequestBody? = null,
        @Part("mobile") mobile: RequestBody? = null,
        @Part("address") address: RequestBody? = null,
        @Part("about_us") aboutUs: RequestBody? = null,
        @Part("show_personal_details") showPersonalDetails: RequestBody? = null,
        @Part profile: MultipartBody.Part? = null
    ): ApiResponse<User>

    /**
     * This multipart overload posts to submit-seller-verification with both ID images required and
     * the business document optional. The single-String overload just below reaches
     * sellie/seller-verification instead. isBusinessSeller goes as a text part, so its format is
     * set by whoever builds it.
     */
    @Multipart
    @POST("submit-seller-verification")
    suspend fun submitSellerVerification(
        @Part("full_name") fullName: RequestBody,
        @Part("phone_number") phoneNumber: RequestBody,
        @Part("is_business_seller") isBusinessSeller: RequestBody,
        @Part idFront: MultipartBody.Part,
        @Part idBack: MultipartBody.Part,
        @Part businessDocument: MultipartBody.Part? = null
    ): ApiResponse<Any>

    /**
     * Takes one String, so a call with a single string argument binds here and not to the
     * multipart overload.
     */
    @FormUrlEncoded
    @POST("sellie/seller-verification")
    suspend fun submitSellerVerification(
        @Field("data") data: String
    ): SellieApiResponse<Any>

    /**
     * Records a view by posting only item_id as a multipart text part.
     */
    @Multipart
    @POST("set-item-total-click")
    suspend fun trackItemView(@Part("item_id") itemId: RequestBody): ApiResponse<Boolean>

    /**
     * Takes the same latitude and longitude query pair as reverseGeocode but sends it to a
     * different path, so the two calls are not interchangeable.
     */
    @GET("get-location")
    suspend fun getLocationData(
            @Query("latitude") latitude: Double,
            @Query("longitude") longitude: Double
    ): ApiResponse<LocationModel>

    @GET("get-location-children")
    suspend fun getLocationChildren(@Query("location_id") locationId: String): ApiResponse<List<LocationModel>>

    /**
     * Language entries decode as untyped maps, so their keys and value types have to be checked at
     * runtime.
     */
    @GET("get-languages")
    suspend fun getLanguages(): ApiResponse<List<Map<String, Any>>>

    /**
     * Settings arrive as one untyped map rather than a model class; getPaymentSettings below works
     * the same way.
     */
    @GET("get-system-settings")
    suspend fun getSystemSettings(): ApiResponse<Map<String, Any>>

    @Multipart
    @POST("create-item")
    suspend fun createItem(@Part images: List<MultipartBody.Part>? = null, @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>): SellieApiResponse<Item>

    /**
     * GET overload of getSellerItems. The form overload below also takes a single String, and
     * Kotlin prefers the candidate that needs no default, so getSellerItems("42") reaches
     * sellie/seller-items. To reach this one, pass status or name the sellerId argument.
     */
    @GET("get-seller-items")
    suspend fun getSellerItems(
            @Query("seller_id") sellerId: String,
            @Query("status") status: String = "active"
    ): ApiResponse<PaginatedResponse<Item>>

    @GET("get-payment-settings")
    suspend fun getPaymentSettings(): ApiResponse<Map<String, Any>>

    /**
     * page defaults to 1 and cannot be null, so the page query value is sent on every call.
     */
    @GET("get-notification-list")
    suspend fun getNotifications(
        @Query("page") page: Int = 1
    ): ApiResponse<PaginatedResponse<NotificationItem>>

    /**
     * Posts only item_id as a text part; nothing else about the promotion is sent.
     */
    @Multipart
    @POST("make-item-featured")
    suspend fun promoteItem(@Part("item_id") itemId: RequestBody): ApiResponse<Boolean>

    // --- Sellie API Layer - Additional Endpoints ---

    @FormUrlEncoded
    @POST("sellie/user-profile")
    suspend fun getUserProfile(
        @Field("data") data: String
    ): SellieApiResponse<User>

    /**
     * Same User response as getUserProfile just above, but from sellie/seller-profile, so the user
     * returned depends on the data payload.
     */
    @FormUrlEncoded
    @POST("sellie/seller-profile")
    suspend fun getSellerProfile(
        @Field("data") data: String
    ): SellieApiResponse<User>

    /**
     * Paginated listing from sellie/my-items, separate from both getSellerItems overloads.
     */
    @FormUrlEncoded
    @POST("sellie/my-items")
    suspend fun getUserItems(
        @Field("data") data: String
    ): SellieApiResponse<PaginatedResponse<Item>>

    /**
     * Form overload for seller items; a one-string call resolves here, as noted on the GET
     * overload.
     */
    @FormUrlEncoded
    @POST("sellie/seller-items")
    suspend fun getSellerItems(
        @Field("data") data: String
    ): SellieApiResponse<PaginatedResponse<Item>>

    /**
     * Only the data string is sent, so the item and the action both have to be encoded inside it;
     * the reply is a Boolean.
     */
    @FormUrlEncoded
    @POST("sellie/manage-favorite")
    suspend fun manageFavorite(
        @Field("data") data: String
    ): SellieApiResponse<Boolean>

    /**
     * Favorites come back as a plain list, not as a page like most item listings.
     */
    @FormUrlEncoded
    @POST("sellie/favorites")
    suspend fun getFavorites(
        @Field("data") data: String
    ): SellieApiResponse<List<Item>>

    /**
     * Each chat entry decodes as an ItemOffer, one page at a time.
     */
    @FormUrlEncoded
    @POST("sellie/chat-list")
    suspend fun getChatList(
        @Field("data") data: String
    ): SellieApiResponse<PaginatedResponse<ItemOffer>>

    /**
     * Messages are paginated, and the chat to read is named inside data.
     */
    @FormUrlEncoded
    @POST("sellie/chat-messages")
    suspend fun getChatMessages(
        @Field("data") data: String
    ): SellieApiResponse<PaginatedResponse<ChatMessage>>

    /**
     * data is required, while text, file and audio are each optional, so one call can send any mix
     * of them; null parts are left out of the body.
     */
    @Multipart
    @POST("sellie/send-message")
    suspend fun sendMessage(
        @Part("data") data: RequestBody,
        @Part("message") message: RequestBody? = null,
        @Part file: MultipartBody.Part? = null,
        @Part audio: MultipartBody.Part? = null
    ): SellieApiResponse<ChatMessage>

    /**
     * Universities are paginated, so a full list can take several calls with different page values
     * in data.
     */
    @FormUrlEncoded
    @POST("sellie/universities")
    suspend fun getUniversities(
        @Field("data") data: String
    ): SellieApiResponse<PaginatedResponse<University>>

    /**
     * Returns the same ItemOffer shape the chat list uses.
     */
    @FormUrlEncoded
    @POST("sellie/direct-chat")
    suspend fun createDirectChat(
        @Field("data") data: String
    ): SellieApiResponse<ItemOffer>

    /**
     * Form overload of reportSeller; the multipart one further down posts to report-seller with
     * separate seller_id and reason parts.
     */
    @FormUrlEncoded
    @POST("sellie/report-seller")
    suspend fun reportSeller(
        @Field("data") data: String
    ): SellieApiResponse<Any>

    @FormUrlEncoded
    @POST("sellie/report-item")
    suspend fun reportItem(
        @Field("data") data: String
    ): SellieApiResponse<Any>

    @FormUrlEncoded
    @POST("sellie/report-reasons")
    suspend fun getReportReasons(
        @Field("data") data: String
    ): SellieApiResponse<List<ReportReason>>

    @FormUrlEncoded
    @POST("sellie/block-user")
    suspend fun blockUser(
        @Field("data") data: String
    ): SellieApiResponse<Boolean>

    @FormUrlEncoded
    @POST("sellie/unblock-user")
    suspend fun unblockUser(
        @Field("data") data: String
    ): SellieApiResponse<Boolean>

    @FormUrlEncoded
    @POST("sellie/blocked-users")
    suspend fun getBlockedUsers(
        @Field("data") data: String
    ): SellieApiResponse<List<User>>

    /**
     * Form overload of changeItemStatus. The multipart one near the end posts item_id and status
     * to change-item-status, and updateItemStatus is a third route that also accepts sold_to.
     */
    @FormUrlEncoded
    @POST("sellie/change-item-status")
    suspend fun changeItemStatus(
        @Field("data") data: String
    ): SellieApiResponse<Any>

    // --- Lost & Found Endpoints ---

    @FormUrlEncoded
    @POST("sellie/lost-found/items")
    suspend fun getLostFoundItems(
        @Field("data") data: String
    ): SellieApiResponse<PaginatedResponse<LostFoundItem>>

    /**
     * Search has its own route, separate from the lost-found/items listing above, but decodes the
     * same paginated shape.
     */
    @FormUrlEncoded
    @POST("sellie/lost-found/search")
    suspend fun searchLostFoundItems(
        @Field("data") data: String
    ): SellieApiResponse<PaginatedResponse<LostFoundItem>>

    /**
     * Decodes a single LostFoundItem, unlike getItemDetails, which expects a list.
     */
    @FormUrlEncoded
    @POST("sellie/lost-found/item-details")
    suspend fun getLostFoundItemDetails(
        @Field("data") data: String
    ): SellieApiResponse<LostFoundItem>

    /**
     * images has no default, so every caller must pass it; passing null is allowed and sends no
     * file parts.
     */
    @Multipart
    @POST("sellie/lost-found/create")
    suspend fun createLostFoundItem(
        @Part("data") data: RequestBody,
        @Part images: List<MultipartBody.Part>?,
        @Part("university_id") universityId: RequestBody? = null,
        @Part("location") location: RequestBody? = null
    ): SellieApiResponse<LostFoundItem>

    /**
     * An update sends only data and optional images; the university_id and location parts that
     * create accepts are not available here.
     */
    @Multipart
    @POST("sellie/lost-found/update")
    suspend fun updateLostFoundItem(
        @Part("data") data: RequestBody,
        @Part images: List<MultipartBody.Part>? = null
    ): SellieApiResponse<LostFoundItem>

    @FormUrlEncoded
    @POST("sellie/lost-found/delete")
    suspend fun deleteLostFoundItem(
        @Field("data") data: String
    ): SellieApiResponse<Boolean>

    /**
     * Returns a LostFoundItem instead of a flag.
     */
    @FormUrlEncoded
    @POST("sellie/lost-found/resolve")
    suspend fun resolveLostFoundItem(
        @Field("data") data: String
    ): SellieApiResponse<LostFoundItem>

    /**
     * Returns only a Boolean; the item to toggle is carried in data.
     */
    @FormUrlEncoded
    @POST("sellie/lost-found/toggle-favorite")
    suspend fun toggleLostFoundFavorite(
        @Field("data") data: String
    ): SellieApiResponse<Boolean>

    /**
     * Favorite lost-and-found items are paginated, unlike marketplace favorites, which come as a
     * plain list.
     */
    @FormUrlEncoded
    @POST("sellie/lost-found/favorites")
    suspend fun getFavoriteLostFoundItems(
        @Field("data") data: String
    ): SellieApiResponse<PaginatedResponse<LostFoundItem>>

    @FormUrlEncoded
    @POST("sellie/lost-found/report")
    suspend fun reportLostFoundItem(
        @Field("data") data: String
    ): SellieApiResponse<Any>

    @FormUrlEncoded
    @POST("sellie/lost-found/my-items")
    suspend fun getMyLostFoundItems(
        @Field("data") data: String
    ): SellieApiResponse<PaginatedResponse<LostFoundItem>>

    /**
     * Lost-and-found categories are a plain list with their own model, separate from the paginated
     * Category results.
     */
    @FormUrlEncoded
    @POST("sellie/lost-found/categories")
    suspend fun getLostFoundCategories(
        @Field("data") data: String
    ): SellieApiResponse<List<LostFoundCategory>>

    /**
     * Chat notification for lost-and-found; the marketplace version just below posts to
     * sellie/chat-notify.
     */
    @FormUrlEncoded
    @POST("sellie/lost-found/chat-notify")
    suspend fun notifyLostFoundChat(
        @Field("data") data: String
    ): SellieApiResponse<Any>

    // --- Chat Notification Endpoints ---

    @FormUrlEncoded
    @POST("sellie/chat-notify")
    suspend fun notifyMarketplaceChat(
        @Field("data") data: String
    ): SellieApiResponse<Any>

    /**
     * The token travels inside data, and the result is untyped Any. getSubCategories below uses a
     * flat path but still sends the data field and decodes SellieApiResponse.
     */
    @FormUrlEncoded
    @POST("sellie/update-fcm-token")
    suspend fun updateFcmToken(
        @Field("data") data: String
    ): SellieApiResponse<Any>

    // --- Sub Categories ---

    @FormUrlEncoded
    @POST("sub-categories")
    suspend fun getSubCategories(
        @Field("data") data: String
    ): SellieApiResponse<PaginatedResponse<Category>>

    // --- Offers, Item Status & Reports ---

    @FormUrlEncoded
    @POST("create-item-offer-with-message")
    suspend fun createItemOfferWithMessage(
        @Field("data") data: String
    ): SellieApiResponse<CreateItemOfferWithMessagePayload>

    /**
     * Besides item_id and status, sold_to can be set; left null, it is left out of the request.
     * createItemOfferWithMessage just above also uses a flat path with the data field.
     */
    @Multipart
    @POST("update-item-status")
    suspend fun updateItemStatus(
        @Part("item_id") itemId: RequestBody,
        @Part("status") status: RequestBody,
        @Part("sold_to") soldTo: RequestBody? = null
    ): ApiResponse<Item>

    /**
     * Multipart overload of the form reportSeller; both parts are required, and the reply uses
     * ApiResponse.
     */
    @Multipart
    @POST("report-seller")
    suspend fun reportSeller(
        @Part("seller_id") sellerId: RequestBody,
        @Part("reason") reason: RequestBody
    ): ApiResponse<Any>

    /**
     * createItemOffer and makeOffer take the same data string and decode the same ItemOffer shape,
     * but post to different paths.
     */
    @FormUrlEncoded
    @POST("sellie/item-offer")
    suspend fun createItemOffer(
        @Field("data") data: String
    ): SellieApiResponse<ItemOffer>

    @FormUrlEncoded
    @POST("make-offer")
    suspend fun makeOffer(
        @Field("data") data: String
    ): SellieApiResponse<ItemOffer>

    // --- Change Item Status (multipart) ---
    @Multipart
    @POST("change-item-status")
    suspend fun changeItemStatus(
        @Part("item_id") itemId: RequestBody,
        @Part("status") status: RequestBody
    ): ApiResponse<Any>

    /**
     * DELETE with no parameters or body, so the request itself does not name the user.
     */
    @DELETE("delete-user")
    suspend fun deleteUser(): ApiResponse<Boolean>

}
