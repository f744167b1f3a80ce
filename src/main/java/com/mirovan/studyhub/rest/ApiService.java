/*
 * Retrofit declaration of a multipart POST that sends a new study material, six text fields and
 * one file, to add_new_material.
 */
package com.mirovan.studyhub.rest;

import com.mirovan.studyhub.model.UploadResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {
    @Multipart
    @POST("add_new_material")
    Call<UploadResponse> addMaterial(
            @Part("title") RequestBody title,
            @Part("description") RequestBody description,
            @Part("category") RequestBody category,
            @Part("sub_category") RequestBody subCategory,
            @Part("url_type") RequestBody urlType,
            @Part("status") RequestBody status,
            @Part MultipartBody.Part file
    );
}
