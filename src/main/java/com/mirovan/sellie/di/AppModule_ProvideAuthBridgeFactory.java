/*
 * Provides an AuthBridge by taking a Context from its provider in get() and passing it to
 * AppModule's provideAuthBridge.
 */
package com.mirovan.sellie.di;

import android.content.Context;

import com.mirovan.sellie.utils.AuthBridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAuthBridgeFactory implements Factory<AuthBridge> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAuthBridgeFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthBridge get() {
    return provideAuthBridge(contextProvider.get());
  }

  public static AppModule_ProvideAuthBridgeFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAuthBridgeFactory(contextProvider);
  }

  /**
   * This static method can be called without a factory instance, and checkNotNullFromProvides
   * throws if the module returns null.
   */
  public static AuthBridge provideAuthBridge(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAuthBridge(context));
  }
}
