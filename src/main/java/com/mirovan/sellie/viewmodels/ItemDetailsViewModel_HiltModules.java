/*
 * Adds ItemDetailsViewModel to two Dagger multibound maps keyed by its class. The abstract
 * BindsModule binds the instance as a ViewModel. KeyModule puts true under the same key. Every
 * class here has only a private constructor.
 */
package com.mirovan.sellie.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ItemDetailsViewModel_HiltModules {
  private ItemDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ItemDetailsViewModel.class)
    public abstract ViewModel binds(ItemDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ItemDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
