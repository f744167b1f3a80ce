/*
 * Sets the two dependency fields of a FirebaseMessagingService after the object already exists. It
 * takes one value from each stored Provider. injectMembers calls the two static setters in turn.
 * The setters are public and static, so other code can assign one field without holding an
 * injector.
 */
package com.mirovan.sellie.services;

import com.mirovan.sellie.network.NetworkRepository;
import com.mirovan.sellie.utils.SharedPrefsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseMessagingService_MembersInjector implements MembersInjector<FirebaseMessagingService> {
  private final Provider<SharedPrefsManager> prefsManagerProvider;

  private final Provider<NetworkRepository> repositoryProvider;

  public FirebaseMessagingService_MembersInjector(
      Provider<SharedPrefsManager> prefsManagerProvider,
      Provider<NetworkRepository> repositoryProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<FirebaseMessagingService> create(
      Provider<SharedPrefsManager> prefsManagerProvider,
      Provider<NetworkRepository> repositoryProvider) {
    return new FirebaseMessagingService_MembersInjector(prefsManagerProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(FirebaseMessagingService instance) {
    // The preferences manager is set before the repository. Each call asks both providers again,
    // so whether instances are shared depends on how those providers are scoped.
    injectPrefsManager(instance, prefsManagerProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectPrefsManager(FirebaseMessagingService instance,
      SharedPrefsManager prefsManager) {
    // This is a direct field write, so prefsManager and repository must not be private in
    // FirebaseMessagingService or this stops compiling.
    instance.prefsManager = prefsManager;
  }

  public static void injectRepository(FirebaseMessagingService instance,
      NetworkRepository repository) {
    instance.repository = repository;
  }
}
