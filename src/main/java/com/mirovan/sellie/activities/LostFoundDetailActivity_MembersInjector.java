/*
 * Sets the authBridge field of a LostFoundDetailActivity using a provider stored at construction.
 */
package com.mirovan.sellie.activities;

import com.mirovan.sellie.utils.AuthBridge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LostFoundDetailActivity_MembersInjector implements MembersInjector<LostFoundDetailActivity> {
  private final Provider<AuthBridge> authBridgeProvider;

  public LostFoundDetailActivity_MembersInjector(Provider<AuthBridge> authBridgeProvider) {
    this.authBridgeProvider = authBridgeProvider;
  }

  /**
   * This static factory is equivalent to calling the constructor, and no provider is queried here.
   */
  public static MembersInjector<LostFoundDetailActivity> create(
      Provider<AuthBridge> authBridgeProvider) {
    return new LostFoundDetailActivity_MembersInjector(authBridgeProvider);
  }

  @Override
  public void injectMembers(LostFoundDetailActivity instance) {
    // The value is fetched at injection time and then written straight into the field.
    injectAuthBridge(instance, authBridgeProvider.get());
  }

  public static void injectAuthBridge(LostFoundDetailActivity instance, AuthBridge authBridge) {
    instance.authBridge = authBridge;
  }
}
