/*
 * Retrofit declarations for the study-credits endpoints, each a form-encoded POST carrying a
 * single field named data. The response type depends on the endpoint: uploads and downloads both
 * yield StudyListRP, while balance and leaderboard both yield CreditBalanceRP.
 */
package com.mirovan.studyhub.rest;

import com.mirovan.studyhub.response.CreditBalanceRP;
import com.mirovan.studyhub.response.CreditStatisticsRP;
import com.mirovan.studyhub.response.CreditTransactionsRP;
import com.mirovan.studyhub.response.StudyListRP;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * API Service for Study Credits endpoints
 */
public interface StudyCreditApiService {
    
    /**
     * The caller builds the data string, and Retrofit form-encodes it, so it needs no manual
     * escaping.
     */
    @FormUrlEncoded
    @POST("study-credits/balance")
    Call<CreditBalanceRP> getCreditBalance(@Field("data") String data);
    
    @FormUrlEncoded
    @POST("study-credits/transactions")
    Call<CreditTransactionsRP> getCreditTransactions(@Field("data") String data);
    
    @FormUrlEncoded
    @POST("study-credits/statistics")
    Call<CreditStatisticsRP> getStatistics(@Field("data") String data);
    
    @FormUrlEncoded
    @POST("study-credits/my-uploads")
    Call<StudyListRP> getMyUploads(@Field("data") String data);
    
    @FormUrlEncoded
    @POST("study-credits/my-downloads")
    Call<StudyListRP> getMyDownloads(@Field("data") String data);
    
    @FormUrlEncoded
    @POST("study-credits/leaderboard")
    Call<CreditBalanceRP> getLeaderboard(@Field("data") String data);
}
