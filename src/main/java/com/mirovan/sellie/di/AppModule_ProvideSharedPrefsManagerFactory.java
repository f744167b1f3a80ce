/*
 * Produces a SharedPrefsManager from a Context and an AuthBridge. Both providers are resolved
 * inside get() and passed, in that order, to AppModule's provideSharedPrefsManager through the
 * static method, which throws on a null result.
 */
package com.mirovan.sellie.di;

import android.content.Context;

import com.mirovan.sellie.utils.AuthBridge;
import com.mirovan.sellie.utils.SharedPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPrefsManagerFactory implements Factory<SharedPrefsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthBridge> authBridgeProvider;

  public AppModule_ProvideSharedPrefsManagerFactory(Provider<Context> contextProvider,
      Provider<AuthBridge> authBridgeProvider) {
    this.contextProvider = contextProvider;
    this.authBridgeProvider = authBridgeProvider;
  }

  @Override
  public SharedPrefsManager get() {
    // Java evaluates arguments left to right, so the Context is fetched before the AuthBridge, and
    // both are fetched again on every call.
    return provideSharedPrefsManager(contextProvider.get(), authBridgeProvider.get());
  }

  public static AppModule_ProvideSharedPrefsManagerFactory create(
      Provider<Context> contextProvider, Provider<AuthBridge> authBridgeProvider) {
    return new AppModule_ProvideSharedPrefsManagerFactory(contextProvider, authBridgeProvider);
  }

  public static SharedPrefsManager provideSharedPrefsManager(Context context,
      AuthBridge authBridge) {
    // A null from the module method becomes an exception here instead of a null manager reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSharedPrefsManager(context, authBridge));
  }
}
