/*
 * Builds MyItemsTabViewModel objects from one NetworkRepository provider. get() takes a repository
 * from the provider and forwards it to newInstance, which calls the constructor. create() only
 * stores the provider, so nothing is resolved early.
 */
package com.mirovan.sellie.viewmodels;

import com.mirovan.sellie.network.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyItemsTabViewModel_Factory implements Factory<MyItemsTabViewModel> {
  private final Provider<NetworkRepository> repositoryProvider;

  public MyItemsTabViewModel_Factory(Provider<NetworkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyItemsTabViewModel get() {
    // A new view model comes back on each call. The provider's scope decides whether the
    // repository is shared.
    return newInstance(repositoryProvider.get());
  }

  public static MyItemsTabViewModel_Factory create(
      Provider<NetworkRepository> repositoryProvider) {
    return new MyItemsTabViewModel_Factory(repositoryProvider);
  }

  public static MyItemsTabViewModel newInstance(NetworkRepository repository) {
    return new MyItemsTabViewModel(repository);
  }
}
