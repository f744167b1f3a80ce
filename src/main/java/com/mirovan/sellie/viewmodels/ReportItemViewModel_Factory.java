/*
 * Creates ReportItemViewModel for Dagger from a stored NetworkRepository provider; get and the
 * static newInstance share one construction path.
 */
package com.mirovan.sellie.viewmodels;

import com.mirovan.sellie.network.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportItemViewModel_Factory implements Factory<ReportItemViewModel> {
  private final Provider<NetworkRepository> repositoryProvider;

  public ReportItemViewModel_Factory(Provider<NetworkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReportItemViewModel get() {
    // The repository is fetched on every get, so each call builds a new view model, and whether
    // the repository is shared depends on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static ReportItemViewModel_Factory create(Provider<NetworkRepository> repositoryProvider) {
    return new ReportItemViewModel_Factory(repositoryProvider);
  }

  public static ReportItemViewModel newInstance(NetworkRepository repository) {
    return new ReportItemViewModel(repository);
  }
}
