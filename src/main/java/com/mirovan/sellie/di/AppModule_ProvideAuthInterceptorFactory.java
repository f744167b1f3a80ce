/*
 * Builds an AuthInterceptor from a SharedPrefsManager. get() resolves the manager through its
 * provider when it is called, then delegates to the static provideAuthInterceptor, which calls
 * AppModule and rejects a null result.
 */
package com.mirovan.sellie.di;

import com.mirovan.sellie.network.AuthInterceptor;
import com.mirovan.sellie.utils.SharedPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAuthInterceptorFactory implements Factory<AuthInterceptor> {
  /**
   * The manager is held as a Provider, not an instance, so it is looked up only when get() runs
   * rather than when the factory is built.
   */
  private final Provider<SharedPrefsManager> sharedPrefsManagerProvider;

  public AppModule_ProvideAuthInterceptorFactory(
      Provider<SharedPrefsManager> sharedPrefsManagerProvider) {
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
  }

  @Override
  public AuthInterceptor get() {
    return provideAuthInterceptor(sharedPrefsManagerProvider.get());
  }

  public static AppModule_ProvideAuthInterceptorFactory create(
      Provider<SharedPrefsManager> sharedPrefsManagerProvider) {
    return new AppModule_ProvideAuthInterceptorFactory(sharedPrefsManagerProvider);
  }

  public static AuthInterceptor provideAuthInterceptor(SharedPrefsManager sharedPrefsManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAuthInterceptor(sharedPrefsManager));
  }
}
