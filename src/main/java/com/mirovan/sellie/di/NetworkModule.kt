/*
 * Builds the single Retrofit ApiService and the NetworkRepository on top of it, both as
 * singletons. Every request goes through an OkHttp client that passes it through AuthInterceptor
 * and applies the connect, read and write limits from Constants, read as seconds.
 * NetworkRepository then gets that service together with the shared preferences, the encoder, the
 * AuthBridge and the application context.
 */
package com.mirovan.sellie.di

import android.content.Context
import com.mirovan.sellie.network.ApiService
import com.mirovan.sellie.network.AuthInterceptor
import com.mirovan.sellie.network.NetworkRepository
import com.mirovan.sellie.utils.AuthBridge
import com.mirovan.sellie.utils.Constants
import com.mirovan.sellie.utils.SharedPrefsManager
import com.mirovan.sellie.utils.SignSaltHelper
import com.mirovan.studyhub.BuildConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideApiService(authInterceptor: AuthInterceptor): ApiService {
        // A client is made each time this provider runs, and because the provider is a singleton
        // the app keeps one client and its connection pool.
        val client = OkHttpClient.Builder()
            .addInterceptor(authInterceptor)
            .connectTimeout(Constants.CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(Constants.READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(Constants.WRITE_TIMEOUT, TimeUnit.SECONDS)
            .build()
        // The server address is a build setting; the api path is the one Constants names.
        return Retrofit.Builder()
            .baseUrl(BuildConfig.SELLIE_SERVER + Constants.API_VERSION)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideNetworkRepository(
        apiService: ApiService,
        sharedPrefsManager: SharedPrefsManager,
        signSaltHelper: SignSaltHelper,
        authBridge: AuthBridge,
        @ApplicationContext context: Context
    ): NetworkRepository = NetworkRepository(apiService, sharedPrefsManager, signSaltHelper, authBridge, context)
}
