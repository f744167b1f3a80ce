/*
 * Sets three dependency fields of a SellieHomeActivity from providers supplied at construction.
 * injectMembers pulls one value from each provider and hands it to a static setter. The static
 * setters can also be called directly with ready-made values, bypassing the providers.
 */
package com.mirovan.sellie;

import com.mirovan.sellie.network.NetworkRepository;
import com.mirovan.sellie.utils.AuthBridge;
import com.mirovan.sellie.utils.SharedPrefsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellieHomeActivity_MembersInjector implements MembersInjector<SellieHomeActivity> {
  private final Provider<SharedPrefsManager> prefsManagerProvider;

  private final Provider<NetworkRepository> repositoryProvider;

  private final Provider<AuthBridge> authBridgeProvider;

  public SellieHomeActivity_MembersInjector(Provider<SharedPrefsManager> prefsManagerProvider,
      Provider<NetworkRepository> repositoryProvider, Provider<AuthBridge> authBridgeProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.authBridgeProvider = authBridgeProvider;
  }

  public static MembersInjector<SellieHomeActivity> create(
      Provider<SharedPrefsManager> prefsManagerProvider,
      Provider<NetworkRepository> repositoryProvider, Provider<AuthBridge> authBridgeProvider) {
    return new SellieHomeActivity_MembersInjector(prefsManagerProvider, repositoryProvider, authBridgeProvider);
  }

  @Override
  public void injectMembers(SellieHomeActivity instance) {
    // Every call to injectMembers asks each provider again, so a second injection gets whatever
    // the providers return at that moment. The order here (prefs manager, repository, auth bridge)
    // is the only ordering applied.
    injectPrefsManager(instance, prefsManagerProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectAuthBridge(instance, authBridgeProvider.get());
  }

  public static void injectPrefsManager(SellieHomeActivity instance,
      SharedPrefsManager prefsManager) {
    // This is a plain field write, so the target field must be visible from this package and
    // cannot be private.
    instance.prefsManager = prefsManager;
  }

  public static void injectRepository(SellieHomeActivity instance, NetworkRepository repository) {
    instance.repository = repository;
  }

  public static void injectAuthBridge(SellieHomeActivity instance, AuthBridge authBridge) {
    instance.authBridge = authBridge;
  }
}
