/*
 * Builds ChatDetailViewModel objects from a single NetworkRepository provider. get() pulls a
 * repository and passes it to newInstance, which calls the constructor directly. create() only
 * stores the provider, so nothing is resolved until get() runs.
 */
package com.mirovan.sellie.viewmodels;

import com.mirovan.sellie.network.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatDetailViewModel_Factory implements Factory<ChatDetailViewModel> {
  private final Provider<NetworkRepository> repositoryProvider;

  public ChatDetailViewModel_Factory(Provider<NetworkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChatDetailViewModel get() {
    // Returns a new view model on every call. Whether the repository is shared is up to the
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static ChatDetailViewModel_Factory create(
      Provider<NetworkRepository> repositoryProvider) {
    return new ChatDetailViewModel_Factory(repositoryProvider);
  }

  public static ChatDetailViewModel newInstance(NetworkRepository repository) {
    return new ChatDetailViewModel(repository);
  }
}
