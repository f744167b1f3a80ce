/*
 * Builds HomeViewModel objects from a NetworkRepository provider and a SharedPrefsManager
 * provider. get() resolves both providers on each call and forwards the values to newInstance,
 * which calls the constructor. create() merely stores the providers.
 */
package com.mirovan.sellie.viewmodels;

import com.mirovan.sellie.network.NetworkRepository;
import com.mirovan.sellie.utils.SharedPrefsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<NetworkRepository> repositoryProvider;

  private final Provider<SharedPrefsManager> prefsManagerProvider;

  public HomeViewModel_Factory(Provider<NetworkRepository> repositoryProvider,
      Provider<SharedPrefsManager> prefsManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public HomeViewModel get() {
    // The repository is passed first and the preferences manager second. This must match the
    // HomeViewModel constructor signature; the fields' declaration order has no effect on it.
    return newInstance(repositoryProvider.get(), prefsManagerProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<NetworkRepository> repositoryProvider,
      Provider<SharedPrefsManager> prefsManagerProvider) {
    return new HomeViewModel_Factory(repositoryProvider, prefsManagerProvider);
  }

  /**
   * Direct path for code that already has both dependencies in hand, with no providers involved.
   */
  public static HomeViewModel newInstance(NetworkRepository repository,
      SharedPrefsManager prefsManager) {
    return new HomeViewModel(repository, prefsManager);
  }
}
