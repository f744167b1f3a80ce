/*
 * Fills a LostFoundFragment's repository field. injectMembers fetches a NetworkRepository from the
 * provider and assigns it through the static injectRepository, which can also be called on its
 * own.
 */
package com.mirovan.sellie.fragments;

import com.mirovan.sellie.network.NetworkRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LostFoundFragment_MembersInjector implements MembersInjector<LostFoundFragment> {
  private final Provider<NetworkRepository> repositoryProvider;

  public LostFoundFragment_MembersInjector(Provider<NetworkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<LostFoundFragment> create(
      Provider<NetworkRepository> repositoryProvider) {
    return new LostFoundFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(LostFoundFragment instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(LostFoundFragment instance, NetworkRepository repository) {
    // This is a plain field write, so repository holds its earlier value until injection has run.
    instance.repository = repository;
  }
}
