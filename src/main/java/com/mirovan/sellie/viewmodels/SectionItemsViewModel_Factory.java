/*
 * Produces SectionItemsViewModel instances for Dagger from a NetworkRepository provider kept in a
 * final field.
 */
package com.mirovan.sellie.viewmodels;

import com.mirovan.sellie.network.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionItemsViewModel_Factory implements Factory<SectionItemsViewModel> {
  private final Provider<NetworkRepository> repositoryProvider;

  public SectionItemsViewModel_Factory(Provider<NetworkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SectionItemsViewModel get() {
    // Each get asks the provider for a repository and constructs a fresh view model through
    // newInstance, so repeated calls never return the same object.
    return newInstance(repositoryProvider.get());
  }

  public static SectionItemsViewModel_Factory create(
      Provider<NetworkRepository> repositoryProvider) {
    return new SectionItemsViewModel_Factory(repositoryProvider);
  }

  public static SectionItemsViewModel newInstance(NetworkRepository repository) {
    return new SectionItemsViewModel(repository);
  }
}
