/*
 * Declares the server endpoints as Retrofit calls. Each method returns an unexecuted Call, which
 * the caller runs with execute or enqueue on the instance from ApiClient. Almost every call is a
 * form POST carrying the encoded request in its data field, and Gson parses the answer into the
 * matching response class. Calls typed ResponseBody hand back the raw body for the caller to parse
 * and close, and JsonObject calls return loosely shaped JSON. Three calls are multipart: feedback,
 * edit_profile and study-lists/create. Paged calls add page as a URL query beside the form body.
 */
package com.mirovan.studyhub.rest;

import com.google.gson.JsonObject;
import com.mirovan.studyhub.response.AuthorRP;
import com.mirovan.studyhub.response.CreditBalanceRP;
import com.mirovan.studyhub.response.DeleteAccRP;
import com.mirovan.studyhub.response.DownloadCheckRP;
import com.mirovan.studyhub.response.HomeRP;
import com.mirovan.studyhub.response.LoginRP;
import com.mirovan.studyhub.response.PaymentSuccessRP;
import com.mirovan.studyhub.response.PlanRP;
import com.mirovan.studyhub.response.ScreenRP;
import com.mirovan.studyhub.response.StudyListActionRP;
import com.mirovan.studyhub.response.StudyListDetailRP;
import com.mirovan.studyhub.response.StudyListRP;
import com.mirovan.studyhub.response.SubCatListBookRP;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app API (through ApiClient and RetrofitClient). Each call sends one form field "data": the
 * Base64 of the request JSON (API.toBase64 or Method.createEncodedData). Paths are relative to the
 * base URL.
 */
public interface ApiInterface {

    // ---- home, books, account

    @FormUrlEncoded
    @POST("home")
    Call<HomeRP> getHomeData(@Field("data") String data);

    /**
     * page goes into the URL, not the form: page 2 sends POST search?page=2 with data in the body,
     * and the answer holds only that page's books.
     */
    @FormUrlEncoded
    @POST("search")
    Call<SubCatListBookRP> getSearchBookData(@Field("data") String data, @Query("page") int page);

    /**
     * Shares LoginRP with getProfileData, so both answers carry the user as the first entry
     * pattern of EBOOK_APP.
     */
    @FormUrlEncoded
    @POST("login_social")
    Call<LoginRP> getLoginSocialData(@Field("data") String data);

    @FormUrlEncoded
    @POST("user_profile")
    Call<LoginRP> getProfileData(@Field("data") String data);

    /**
     * The outcome is found inside each EBOOK_APP entry of DeleteAccRP rather than at its top
     * level.
     */
    @FormUrlEncoded
    @POST("delete_account")
    Call<DeleteAccRP> getDeleteData(@Field("data") String data);

    /** The "data" part is the whole form built by the caller; the images go as images[] parts. */
    @Multipart
    @POST("feedback")
    Call<ResponseBody> submitFeedback(@Part("data") RequestBody data, @Part List<MultipartBody.Part> images);

    /**
     * Typed JsonObject, so Gson returns the JSON tree without a fixed class; reading fields and
     * checking that they exist is left to the caller.
     */
    @FormUrlEncoded
    @POST("book_continue")
    Call<JsonObject> getBookContinueData(@Field("data") String data);

    @FormUrlEncoded
    @POST("universities")
    Call<AuthorRP> getUniversityData(@Field("data") String data);

    /**
     * Call<Void>: Retrofit discards any body, so the caller can judge the result only by the HTTP
     * status.
     */
    @FormUrlEncoded
    @POST("universities/add")
    Call<Void> submitCustomAuthor(@Field("data") String data);

    @FormUrlEncoded
    @POST("disabled_screens")
    Call<ScreenRP> getDisabledScreens(@Field("data") String data);

    /**
     * Answer is a free-form JsonObject rather than a response class.
     */
    @FormUrlEncoded
    @POST("activity/track")
    Call<JsonObject> getPostViewData(@Field("data") String data);

    // ---- devices

    @FormUrlEncoded
    @POST("devices/validate")
    Call<ResponseBody> validateDevice(@Field("data") String data);

    /**
     * Like validateDevice, every device call returns a raw ResponseBody, so each caller parses the
     * JSON itself.
     */
    @FormUrlEncoded
    @POST("devices/register")
    Call<ResponseBody> registerDevice(@Field("data") String data);

    @FormUrlEncoded
    @POST("devices/deregister")
    Call<ResponseBody> deregisterDevice(@Field("data") String data);

    @FormUrlEncoded
    @POST("devices/list")
    Call<ResponseBody> getUserDevices(@Field("data") String data);

    @FormUrlEncoded
    @POST("devices/activity")
    Call<ResponseBody> logDeviceActivity(@Field("data") String data);

    // ---- subscriptions, plans and payments

    @FormUrlEncoded
    @POST("my_subscription")
    Call<ResponseBody> getMySubscriptionData(@Field("data") String data);

    /**
     * Kept separate from my_subscription; both answers come back raw.
     */
    @FormUrlEncoded
    @POST("my_ai_subscription")
    Call<ResponseBody> getMyAiSubscriptionData(@Field("data") String data);

    @FormUrlEncoded
    @POST("ai_usage")
    Call<ResponseBody> recordAiUsage(@Field("data") String data);

    /**
     * Same PlanRP shape as plans and study-lists/plans, so the same code can read all three
     * answers.
     */
    @FormUrlEncoded
    @POST("ai_plans")
    Call<PlanRP> getAIPlanListData(@Field("data") String data);

    /** endPoint: ai_transaction_add, transaction_add or transaction_rent_add. */
    @FormUrlEncoded
    @POST("{endPoint}")
    Call<PaymentSuccessRP> getPaymentSuccessData(@Path("endPoint") String endPoint, @Field("data") String data);

    /**
     * Raw answer, parsed by the caller, like the other ResponseBody calls in this group.
     */
    @FormUrlEncoded
    @POST("payment_methods")
    Call<ResponseBody> getPaymentMethodData(@Field("data") String data);

    @FormUrlEncoded
    @POST("study-lists/plans")
    Call<PlanRP> getStudyListPlanData(@Field("data") String data);

    @FormUrlEncoded
    @POST("study-lists/subscription")
    Call<ResponseBody> getPublicListSubscriptionData(@Field("data") String data);

    @FormUrlEncoded
    @POST("study-lists/subscription/record")
    Call<ResponseBody> recordStudyListSubscription(@Field("data") String data);

    @FormUrlEncoded
    @POST("study-lists/download/record")
    Call<ResponseBody> recordStudyListDownload(@Field("data") String data);

    @FormUrlEncoded
    @POST("download_eligibility")
    Call<ResponseBody> checkDownloadEligibility(@Field("data") String data);

    @FormUrlEncoded
    @POST("upload_stats")
    Call<ResponseBody> getUserUploadStats(@Field("data") String data);

    // ---- study lists, follows and credits

    @FormUrlEncoded
    @POST("study-lists")
    Call<StudyListRP> getStudyLists(@Field("data") String data, @Query("page") int page);

    /**
     * Same StudyListRP paging shape as getStudyLists, only the path differs; page is whatever
     * number the caller passes.
     */
    @FormUrlEncoded
    @POST("study-lists/admin")
    Call<StudyListRP> getAdminStudyLists(@Field("data") String data, @Query("page") int page);

    @FormUrlEncoded
    @POST("study-lists/following")
    Call<StudyListRP> getFollowingStudyLists(@Field("data") String data, @Query("page") int page);

    @FormUrlEncoded
    @POST("study-lists/mine")
    Call<StudyListRP> getMyStudyLists(@Field("data") String data, @Query("page") int page);

    /**
     * Answer wraps one StudyList under data, with success and message beside it.
     */
    @FormUrlEncoded
    @POST("study-lists/detail")
    Call<StudyListDetailRP> getStudyListDetail(@Field("data") String data);

    /**
     * Unlike the other calls, the fields travel as separate named text parts with no Base64 data
     * field. Each file is a ready-built MultipartBody.Part that carries its own part name, and the
     * created list comes back in StudyListDetailRP.
     */
    @Multipart
    @POST("study-lists/create")
    Call<StudyListDetailRP> createStudyList(@Part("title") RequestBody title,
                                            @Part("description") RequestBody description,
                                            @Part("category") RequestBody category,
                                            @Part("is_public") RequestBody isPublic,
                                            @Part("user_id") RequestBody userId,
                                            @Part("folder_color") RequestBody folderColor,
                                            @Part List<MultipartBody.Part> files);

    /**
     * Answers with a DownloadCheck inside DownloadCheckRP; spending the credits is the separate
     * download call below.
     */
    @FormUrlEncoded
    @POST("study-lists/download-cost")
    Call<DownloadCheckRP> checkStudyListDownloadCost(@Field("data") String data);

    /**
     * The list id fills {id} in the path, so id 42 posts to study-lists/42/download. The answer's
     * data holds download_url, credits_spent and new_balance.
     */
    @FormUrlEncoded
    @POST("study-lists/{id}/download")
    Call<StudyListActionRP> downloadStudyListWithCredits(@Path("id") Integer studyListId, @Field("data") String data);

    /**
     * follow and unfollow have no id parameter, so the target user travels only inside data.
     */
    @FormUrlEncoded
    @POST("users/follow")
    Call<StudyListActionRP> followUser(@Field("data") String data);

    @FormUrlEncoded
    @POST("users/unfollow")
    Call<StudyListActionRP> unfollowUser(@Field("data") String data);

    /**
     * The user id fills the path: id 7 posts to users/7/toggle-follow.
     */
    @FormUrlEncoded
    @POST("users/{id}/toggle-follow")
    Call<StudyListActionRP> toggleFollowUser(@Path("id") Integer userId, @Field("data") String data);

    /**
     * Answer has a boolean success and data.current_balance as an int.
     */
    @FormUrlEncoded
    @POST("study-credits/balance")
    Call<CreditBalanceRP> getCreditBalance(@Field("data") String data);

    // ---- start, profile, books, plans and vouchers (the account screens)

    @FormUrlEncoded
    @POST("app_details")
    Call<com.mirovan.studyhub.response.AppRP> getAppDetails(@Field("data") String data);

    /** "data" as in the other calls; the new photo, if any, goes as the user_image part. */
    @Multipart
    @POST("edit_profile")
    Call<LoginRP> editProfile(@Part("data") RequestBody data, @Part MultipartBody.Part image);

    /**
     * BookDetailRP wraps the single book in a list.
     */
    @FormUrlEncoded
    @POST("book_detail")
    Call<com.mirovan.studyhub.response.BookDetailRP> getBookDetail(@Field("data") String data);

    /**
     * Paged like search: page 3 adds ?page=3, and the answer reuses SubCatListBookRP.
     */
    @FormUrlEncoded
    @POST("home_section")
    Call<SubCatListBookRP> getHomeSectionBooks(@Field("data") String data, @Query("page") int page);

    /**
     * General plans, in the same PlanRP shape as the AI and study-list plans.
     */
    @FormUrlEncoded
    @POST("plans")
    Call<PlanRP> getPlanData(@Field("data") String data);

    /**
     * Both voucher calls answer with VoucherRP; its vouchers list is filled only when the server
     * sends EBOOK_APP.
     */
    @FormUrlEncoded
    @POST("voucher/redeem")
    Call<com.mirovan.studyhub.response.VoucherRP> redeemVoucher(@Field("data") String data);

    @FormUrlEncoded
    @POST("voucher/history")
    Call<com.mirovan.studyhub.response.VoucherRP> getVoucherHistory(@Field("data") String data);
}
