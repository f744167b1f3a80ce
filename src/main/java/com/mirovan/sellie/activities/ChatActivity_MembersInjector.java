/*
 * Fills the auth bridge and repository fields of a ChatActivity. injectMembers draws one value
 * from each stored provider, auth bridge first, and passes it to the matching static setter, which
 * writes the field directly.
 */
package com.mirovan.sellie.activities;

import com.mirovan.sellie.network.NetworkRepository;
import com.mirovan.sellie.utils.AuthBridge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<AuthBridge> authBridgeProvider;

  private final Provider<NetworkRepository> repositoryProvider;

  public ChatActivity_MembersInjector(Provider<AuthBridge> authBridgeProvider,
      Provider<NetworkRepository> repositoryProvider) {
    this.authBridgeProvider = authBridgeProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * This factory only wraps the constructor, so the providers are stored here and not queried
   * until injectMembers runs.
   */
  public static MembersInjector<ChatActivity> create(Provider<AuthBridge> authBridgeProvider,
      Provider<NetworkRepository> repositoryProvider) {
    return new ChatActivity_MembersInjector(authBridgeProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    injectAuthBridge(instance, authBridgeProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectAuthBridge(ChatActivity instance, AuthBridge authBridge) {
    // Overwrites any earlier value, and a null argument is stored as given.
    instance.authBridge = authBridge;
  }

  public static void injectRepository(ChatActivity instance, NetworkRepository repository) {
    instance.repository = repository;
  }
}
