/*
 * Builds MyAdvertisementViewModel objects from a single NetworkRepository provider. get() resolves
 * the provider and passes the repository to newInstance, which invokes the constructor. create()
 * merely wraps the provider for later use.
 */
package com.mirovan.sellie.viewmodels;

import com.mirovan.sellie.network.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAdvertisementViewModel_Factory implements Factory<MyAdvertisementViewModel> {
  private final Provider<NetworkRepository> repositoryProvider;

  public MyAdvertisementViewModel_Factory(Provider<NetworkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyAdvertisementViewModel get() {
    // Every call constructs a fresh view model. Whether it receives the same repository each time
    // depends on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static MyAdvertisementViewModel_Factory create(
      Provider<NetworkRepository> repositoryProvider) {
    return new MyAdvertisementViewModel_Factory(repositoryProvider);
  }

  public static MyAdvertisementViewModel newInstance(NetworkRepository repository) {
    return new MyAdvertisementViewModel(repository);
  }
}
