/*
 * Builds LocationViewModel objects from a single NetworkRepository provider. get() resolves the
 * provider and passes the repository to newInstance, which calls the constructor directly.
 * create() wraps the provider without resolving it.
 */
package com.mirovan.sellie.viewmodels;

import com.mirovan.sellie.network.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  public LocationViewModel_Factory(Provider<NetworkRepository> networkRepositoryProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
  }

  @Override
  public LocationViewModel get() {
    // A new LocationViewModel is built on every call. Only the provider decides whether the
    // repository inside is shared.
    return newInstance(networkRepositoryProvider.get());
  }

  public static LocationViewModel_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider) {
    return new LocationViewModel_Factory(networkRepositoryProvider);
  }

  public static LocationViewModel newInstance(NetworkRepository networkRepository) {
    return new LocationViewModel(networkRepository);
  }
}
