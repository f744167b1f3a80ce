/*
 * Sets the prefsManager field of a CreateLostFoundActivity from a single provider kept since
 * construction.
 */
package com.mirovan.sellie.activities;

import com.mirovan.sellie.utils.SharedPrefsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateLostFoundActivity_MembersInjector implements MembersInjector<CreateLostFoundActivity> {
  private final Provider<SharedPrefsManager> prefsManagerProvider;

  public CreateLostFoundActivity_MembersInjector(Provider<SharedPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static MembersInjector<CreateLostFoundActivity> create(
      Provider<SharedPrefsManager> prefsManagerProvider) {
    return new CreateLostFoundActivity_MembersInjector(prefsManagerProvider);
  }

  @Override
  public void injectMembers(CreateLostFoundActivity instance) {
    // The provider is queried on every injectMembers call, not once at construction, so each
    // injection may receive a different instance depending on that provider.
    injectPrefsManager(instance, prefsManagerProvider.get());
  }

  public static void injectPrefsManager(CreateLostFoundActivity instance,
      SharedPrefsManager prefsManager) {
    // This is a direct write, so the field must not be private.
    instance.prefsManager = prefsManager;
  }
}
