/*
 * Assembles a NetworkRepository from five collaborators: the API service, the preferences manager,
 * the sign-salt helper, the auth bridge and an Android Context. get() resolves each provider and
 * passes the results through the static provideNetworkRepository to NetworkModule, and a null
 * result there becomes an exception. Every provider is read only at call time, so no dependency is
 * fetched while the factory is being constructed. The static create() and provideNetworkRepository
 * let callers build the factory, or the repository directly, without holding an instance.
 */
package com.mirovan.sellie.di;

import android.content.Context;

import com.mirovan.sellie.network.ApiService;
import com.mirovan.sellie.network.NetworkRepository;
import com.mirovan.sellie.utils.AuthBridge;
import com.mirovan.sellie.utils.SharedPrefsManager;
import com.mirovan.sellie.utils.SignSaltHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkRepositoryFactory implements Factory<NetworkRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  private final Provider<SignSaltHelper> signSaltHelperProvider;

  private final Provider<AuthBridge> authBridgeProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideNetworkRepositoryFactory(Provider<ApiService> apiServiceProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<SignSaltHelper> signSaltHelperProvider, Provider<AuthBridge> authBridgeProvider,
      Provider<Context> contextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.signSaltHelperProvider = signSaltHelperProvider;
    this.authBridgeProvider = authBridgeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkRepository get() {
    // Providers are read left to right, ApiService first and Context last, and each call to get()
    // reads all five again.
    return provideNetworkRepository(apiServiceProvider.get(), sharedPrefsManagerProvider.get(), signSaltHelperProvider.get(), authBridgeProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideNetworkRepositoryFactory create(
      Provider<ApiService> apiServiceProvider,
      Provider<SharedPrefsManager> sharedPrefsManagerProvider,
      Provider<SignSaltHelper> signSaltHelperProvider, Provider<AuthBridge> authBridgeProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideNetworkRepositoryFactory(apiServiceProvider, sharedPrefsManagerProvider, signSaltHelperProvider, authBridgeProvider, contextProvider);
  }

  public static NetworkRepository provideNetworkRepository(ApiService apiService,
      SharedPrefsManager sharedPrefsManager, SignSaltHelper signSaltHelper, AuthBridge authBridge,
      Context context) {
    // The parameter order mirrors NetworkModule's method, and checkNotNullFromProvides turns a
    // null repository into an exception at this point.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkRepository(apiService, sharedPrefsManager, signSaltHelper, authBridge, context));
  }
}
