/*
 * Fills a ProfileFragment's prefsManager field. injectMembers fetches a SharedPrefsManager from
 * the provider and assigns it through the static injectPrefsManager, which can also be called on
 * its own.
 */
package com.mirovan.sellie.fragments;

import com.mirovan.sellie.utils.SharedPrefsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<SharedPrefsManager> prefsManagerProvider;

  public ProfileFragment_MembersInjector(Provider<SharedPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<SharedPrefsManager> prefsManagerProvider) {
    return new ProfileFragment_MembersInjector(prefsManagerProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectPrefsManager(instance, prefsManagerProvider.get());
  }

  public static void injectPrefsManager(ProfileFragment instance,
      SharedPrefsManager prefsManager) {
    // This is a plain field write, so prefsManager holds its earlier value until injection has
    // run.
    instance.prefsManager = prefsManager;
  }
}
