/*
 * Builds ItemDetailsViewModel objects from one NetworkRepository provider. get() takes a
 * repository from the provider and calls newInstance, which invokes the constructor. create() just
 * wraps the provider, so resolution waits until get().
 */
package com.mirovan.sellie.viewmodels;

import com.mirovan.sellie.network.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemDetailsViewModel_Factory implements Factory<ItemDetailsViewModel> {
  private final Provider<NetworkRepository> repositoryProvider;

  public ItemDetailsViewModel_Factory(Provider<NetworkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ItemDetailsViewModel get() {
    // Each call yields a fresh view model. The repository's identity across calls depends on the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static ItemDetailsViewModel_Factory create(
      Provider<NetworkRepository> repositoryProvider) {
    return new ItemDetailsViewModel_Factory(repositoryProvider);
  }

  public static ItemDetailsViewModel newInstance(NetworkRepository repository) {
    return new ItemDetailsViewModel(repository);
  }
}
