/*
 * Sets the authBridge field of a MyLostFoundItemsActivity from a provider kept since construction.
 */
package com.mirovan.sellie.activities;

import com.mirovan.sellie.utils.AuthBridge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLostFoundItemsActivity_MembersInjector implements MembersInjector<MyLostFoundItemsActivity> {
  private final Provider<AuthBridge> authBridgeProvider;

  /**
   * Stores the provider only, and nothing is fetched until injectMembers runs.
   */
  public MyLostFoundItemsActivity_MembersInjector(Provider<AuthBridge> authBridgeProvider) {
    this.authBridgeProvider = authBridgeProvider;
  }

  public static MembersInjector<MyLostFoundItemsActivity> create(
      Provider<AuthBridge> authBridgeProvider) {
    return new MyLostFoundItemsActivity_MembersInjector(authBridgeProvider);
  }

  @Override
  public void injectMembers(MyLostFoundItemsActivity instance) {
    injectAuthBridge(instance, authBridgeProvider.get());
  }

  public static void injectAuthBridge(MyLostFoundItemsActivity instance, AuthBridge authBridge) {
    // This is a direct field write, so calling it again replaces the previous auth bridge.
    instance.authBridge = authBridge;
  }
}
