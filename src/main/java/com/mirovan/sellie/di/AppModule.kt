/*
 * Hilt bindings for the app-wide login and request helpers, each created once per process.
 * SharedPrefsManager is built on the AuthBridge this module provides, and AuthInterceptor is built
 * on that SharedPrefsManager, so the interceptor and the preferences reach one shared AuthBridge.
 * Hilt builds them in dependency order, not in the order they are written.
 */
package com.mirovan.sellie.di

import android.content.Context
import com.mirovan.sellie.network.AuthInterceptor
import com.mirovan.sellie.utils.AuthBridge
import com.mirovan.sellie.utils.SharedPrefsManager
import com.mirovan.sellie.utils.SignSaltHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideAuthBridge(@ApplicationContext context: Context): AuthBridge = AuthBridge(context)

    @Provides
    @Singleton
    fun provideSharedPrefsManager(@ApplicationContext context: Context, authBridge: AuthBridge): SharedPrefsManager =
        SharedPrefsManager(context, authBridge)

    @Provides
    @Singleton
    fun provideSignSaltHelper(): SignSaltHelper = SignSaltHelper()

    @Provides
    @Singleton
    fun provideAuthInterceptor(sharedPrefsManager: SharedPrefsManager): AuthInterceptor =
        AuthInterceptor(sharedPrefsManager)
}
