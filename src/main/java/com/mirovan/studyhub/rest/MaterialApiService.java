/*
 * Retrofit GET to materials/approved whose body is converted into a MaterialResponse.
 */
package com.mirovan.studyhub.rest;

import com.mirovan.studyhub.response.MaterialResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface MaterialApiService {
    @GET("materials/approved")
    Call<MaterialResponse> getApprovedMaterials();
}
