/*
 * Registers AddItemViewModel in two Dagger multibound maps keyed by its class. BindsModule maps
 * the key to the instance typed as ViewModel. KeyModule maps the same key to true. The outer class
 * has only a private constructor and just holds the two modules.
 */
package com.mirovan.sellie.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddItemViewModel_HiltModules {
  private AddItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddItemViewModel.class)
    public abstract ViewModel binds(AddItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddItemViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
