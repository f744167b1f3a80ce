/*
 * Retrofit declaration of a multipart POST to materials/upload that sends course name, year and
 * exam type as text parts plus one file, yielding an UploadResponse.
 */
package com.mirovan.studyhub.rest;

import com.mirovan.studyhub.model.UploadResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UploadApiService {
    @Multipart
    @POST("materials/upload")
    Call<UploadResponse> uploadMaterial(
            @Part("course_name") RequestBody courseName,
            @Part("year") RequestBody year,
            @Part("exam_type") RequestBody examType,
            @Part MultipartBody.Part file
    );
}
