/*
 * Supplies SellerProfileViewModel to Dagger, building it from a NetworkRepository that a stored
 * provider hands over.
 */
package com.mirovan.sellie.viewmodels;

import com.mirovan.sellie.network.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellerProfileViewModel_Factory implements Factory<SellerProfileViewModel> {
  private final Provider<NetworkRepository> repositoryProvider;

  public SellerProfileViewModel_Factory(Provider<NetworkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SellerProfileViewModel get() {
    // The provider is queried at call time rather than when the factory is made, and each get
    // yields a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static SellerProfileViewModel_Factory create(Provider<NetworkRepository> repositoryProvider) {
    return new SellerProfileViewModel_Factory(repositoryProvider);
  }

  public static SellerProfileViewModel newInstance(NetworkRepository repository) {
    return new SellerProfileViewModel(repository);
  }
}
