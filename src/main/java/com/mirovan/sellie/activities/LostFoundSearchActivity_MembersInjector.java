/*
 * Sets the repository field of a LostFoundSearchActivity from a provider held since construction.
 */
package com.mirovan.sellie.activities;

import com.mirovan.sellie.network.NetworkRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LostFoundSearchActivity_MembersInjector implements MembersInjector<LostFoundSearchActivity> {
  private final Provider<NetworkRepository> repositoryProvider;

  public LostFoundSearchActivity_MembersInjector(Provider<NetworkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<LostFoundSearchActivity> create(
      Provider<NetworkRepository> repositoryProvider) {
    return new LostFoundSearchActivity_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(LostFoundSearchActivity instance) {
    // Fetches from the provider at call time, then delegates to the static setter.
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Can be called on its own to place any repository, null included, into the activity without
   * going through a provider.
   */
  public static void injectRepository(LostFoundSearchActivity instance,
      NetworkRepository repository) {
    instance.repository = repository;
  }
}
