/*
 * Builds UniversityPickerViewModel for Dagger from two providers, one for NetworkRepository and
 * one for SharedPrefsManager, kept in final fields.
 */
package com.mirovan.sellie.viewmodels;

import com.mirovan.sellie.network.NetworkRepository;
import com.mirovan.sellie.utils.SharedPrefsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UniversityPickerViewModel_Factory implements Factory<UniversityPickerViewModel> {
  private final Provider<NetworkRepository> repositoryProvider;

  private final Provider<SharedPrefsManager> prefsManagerProvider;

  public UniversityPickerViewModel_Factory(Provider<NetworkRepository> repositoryProvider,
      Provider<SharedPrefsManager> prefsManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public UniversityPickerViewModel get() {
    // Both providers are read on every get, repository first and then the preferences manager to
    // match the constructor, and each call produces a new view model.
    return newInstance(repositoryProvider.get(), prefsManagerProvider.get());
  }

  public static UniversityPickerViewModel_Factory create(
      Provider<NetworkRepository> repositoryProvider,
      Provider<SharedPrefsManager> prefsManagerProvider) {
    return new UniversityPickerViewModel_Factory(repositoryProvider, prefsManagerProvider);
  }

  public static UniversityPickerViewModel newInstance(NetworkRepository repository,
      SharedPrefsManager prefsManager) {
    // Callers holding both dependencies can use this directly, skipping the providers.
    return new UniversityPickerViewModel(repository, prefsManager);
  }
}
