/*
 * Builds SearchViewModel for Dagger from two providers, a NetworkRepository and an Android
 * Context, which create and the constructor store for later.
 */
package com.mirovan.sellie.viewmodels;

import android.content.Context;

import com.mirovan.sellie.network.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<NetworkRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public SearchViewModel_Factory(Provider<NetworkRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchViewModel get() {
    // Both providers are read on each get in the order the SearchViewModel constructor expects,
    // repository then context, and every call returns a new view model.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<NetworkRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new SearchViewModel_Factory(repositoryProvider, contextProvider);
  }

  public static SearchViewModel newInstance(NetworkRepository repository, Context context) {
    return new SearchViewModel(repository, context);
  }
}
