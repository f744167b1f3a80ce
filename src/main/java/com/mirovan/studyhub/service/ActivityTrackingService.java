/*
 * Sends user activity events to the server without blocking the caller. Each track method builds a
 * JSON object with the acting user id and an activity type. Study-list events also carry the study
 * list id and optional metadata, while a follow event carries the followed user's id instead. The
 * JSON text goes through API.toBase64 and is posted with ApiInterface.getPostViewData on an
 * enqueued Retrofit call. Nothing is returned, retried or thrown to callers: outcomes and JSON
 * errors only reach the log.
 */
package com.mirovan.studyhub.service;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonObject;
import com.mirovan.studyhub.RetrofitClient;
import com.mirovan.studyhub.rest.ApiInterface;
import com.mirovan.studyhub.util.API;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityTrackingService {
    private static final String TAG = "ActivityTracking";
    private final Context context;
    private final ApiInterface apiInterface;

    public ActivityTrackingService(Context context) {
        this.context = context;
        // One ApiInterface proxy is created per service instance from the shared RetrofitClient
        // and reused for every event it sends.
        this.apiInterface = RetrofitClient.getClient().create(ApiInterface.class);
    }

    /**
     * Track study list view
     */
    public void trackStudyListView(int studyListId, int userId) {
        trackActivity("study_list_view", studyListId, userId, null);
    }

    /**
     * Track study list download
     */
    public void trackStudyListDownload(int studyListId, int userId) {
        trackActivity("study_list_download", studyListId, userId, null);
    }

    /**
     * Track file download
     */
    public void trackFileDownload(int studyListId, int fileId, int userId) {
        // For file id 7 this becomes a nested object, giving "metadata":{"file_id":7} beside the
        // base fields.
        Map<String, Object> metadata = new HashMap<>();
        metadata.put("file_id", fileId);
        trackActivity("file_download", studyListId, userId, metadata);
    }

    /**
     * Track activity to server
     */
    private void trackActivity(String activityType, int studyListId, int userId, Map<String, Object> metadata) {
        try {
            JSONObject jsonParam = new JSONObject();
            jsonParam.put("user_id", userId);
            jsonParam.put("study_list_id", studyListId);
            jsonParam.put("activity_type", activityType);

            // A null or empty map leaves out the "metadata" key entirely, so view and
            // list-download events send only the three base fields.
            if (metadata != null && !metadata.isEmpty()) {
                JSONObject metadataJson = new JSONObject(metadata);
                jsonParam.put("metadata", metadataJson);
            }

            String base64String = API.toBase64(jsonParam.toString());
            Call<JsonObject> call = apiInterface.getPostViewData(base64String);

            // enqueue returns at once, so this method finishes before the request is sent, and no
            // caller learns the result.
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // Success here needs a 2xx status and a non-null body; the body's contents are
                    // never inspected.
                    if (response.isSuccessful() && response.body() != null) {
                        Log.d(TAG, "Activity tracked: " + activityType);
                    } else {
                        Log.w(TAG, "Failed to track activity: " + activityType);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Log.e(TAG, "Error tracking activity: " + activityType, t);
                }
            });

        } catch (JSONException e) {
            Log.e(TAG, "Error creating tracking data", e);
        }
    }

    /**
     * Track study list share
     */
    public void trackStudyListShare(int studyListId, int userId, String shareMethod) {
        Map<String, Object> metadata = new HashMap<>();
        metadata.put("share_method", shareMethod);
        trackActivity("study_list_share", studyListId, userId, metadata);
    }

    /**
     * Track user follow
     */
    public void trackUserFollow(int followedUserId, int followerUserId) {
        // Built separately rather than through trackActivity because the follow event has no
        // study_list_id; the follower is sent as user_id and the other user as followed_user_id.
        try {
            JSONObject jsonParam = new JSONObject();
            jsonParam.put("user_id", followerUserId);
            jsonParam.put("followed_user_id", followedUserId);
            jsonParam.put("activity_type", "user_follow");

            String base64String = API.toBase64(jsonParam.toString());
            Call<JsonObject> call = apiInterface.getPostViewData(base64String);

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // Any HTTP response, whatever its status, is logged as tracked here; only
                    // transport errors reach onFailure.
                    Log.d(TAG, "Follow activity tracked");
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Log.e(TAG, "Error tracking follow", t);
                }
            });

        } catch (JSONException e) {
            Log.e(TAG, "Error creating follow tracking data", e);
        }
    }
}
