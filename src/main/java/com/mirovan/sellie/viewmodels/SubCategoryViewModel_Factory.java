/*
 * Creates SubCategoryViewModel objects for Dagger from a NetworkRepository provider passed to the
 * constructor or to create.
 */
package com.mirovan.sellie.viewmodels;

import com.mirovan.sellie.network.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubCategoryViewModel_Factory implements Factory<SubCategoryViewModel> {
  private final Provider<NetworkRepository> repositoryProvider;

  public SubCategoryViewModel_Factory(Provider<NetworkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubCategoryViewModel get() {
    // The repository is requested anew on each get, and a new view model is built each time
    // through newInstance.
    return newInstance(repositoryProvider.get());
  }

  public static SubCategoryViewModel_Factory create(Provider<NetworkRepository> repositoryProvider) {
    return new SubCategoryViewModel_Factory(repositoryProvider);
  }

  public static SubCategoryViewModel newInstance(NetworkRepository repository) {
    return new SubCategoryViewModel(repository);
  }
}
