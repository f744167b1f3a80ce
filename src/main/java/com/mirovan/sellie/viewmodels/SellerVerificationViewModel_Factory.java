/*
 * Constructs SellerVerificationViewModel for Dagger around a NetworkRepository provider that the
 * constructor and create both just store.
 */
package com.mirovan.sellie.viewmodels;

import com.mirovan.sellie.network.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellerVerificationViewModel_Factory implements Factory<SellerVerificationViewModel> {
  private final Provider<NetworkRepository> repositoryProvider;

  public SellerVerificationViewModel_Factory(Provider<NetworkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SellerVerificationViewModel get() {
    // Every get reads the provider again and passes the result to newInstance, which is also
    // callable directly when a repository is already available.
    return newInstance(repositoryProvider.get());
  }

  public static SellerVerificationViewModel_Factory create(
      Provider<NetworkRepository> repositoryProvider) {
    return new SellerVerificationViewModel_Factory(repositoryProvider);
  }

  public static SellerVerificationViewModel newInstance(NetworkRepository repository) {
    return new SellerVerificationViewModel(repository);
  }
}
