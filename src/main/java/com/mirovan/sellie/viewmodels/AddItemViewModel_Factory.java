/*
 * Builds AddItemViewModel objects from a repository provider and a Context provider. get() asks
 * both providers for a value and hands the pair to newInstance, which calls the constructor.
 * create() only wraps the providers and resolves nothing.
 */
package com.mirovan.sellie.viewmodels;

import android.content.Context;

import com.mirovan.sellie.network.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddItemViewModel_Factory implements Factory<AddItemViewModel> {
  private final Provider<NetworkRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public AddItemViewModel_Factory(Provider<NetworkRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddItemViewModel get() {
    // Every call returns a new view model. The argument order must match the AddItemViewModel
    // constructor: repository first, then context.
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static AddItemViewModel_Factory create(Provider<NetworkRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new AddItemViewModel_Factory(repositoryProvider, contextProvider);
  }

  /**
   * Lets callers that already hold both values build the view model without providers.
   */
  public static AddItemViewModel newInstance(NetworkRepository repository, Context context) {
    return new AddItemViewModel(repository, context);
  }
}
