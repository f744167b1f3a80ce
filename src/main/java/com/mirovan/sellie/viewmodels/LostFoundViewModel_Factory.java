/*
 * Builds LostFoundViewModel objects from one NetworkRepository provider. get() pulls a repository
 * and hands it to newInstance, which calls the constructor. create() only stores the provider;
 * nothing is resolved until get().
 */
package com.mirovan.sellie.viewmodels;

import com.mirovan.sellie.network.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LostFoundViewModel_Factory implements Factory<LostFoundViewModel> {
  private final Provider<NetworkRepository> repositoryProvider;

  public LostFoundViewModel_Factory(Provider<NetworkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LostFoundViewModel get() {
    // Returns a new view model per call. Whether the repository is reused is up to the provider's
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static LostFoundViewModel_Factory create(Provider<NetworkRepository> repositoryProvider) {
    return new LostFoundViewModel_Factory(repositoryProvider);
  }

  public static LostFoundViewModel newInstance(NetworkRepository repository) {
    return new LostFoundViewModel(repository);
  }
}
