/*
 * Registers SellerProfileViewModel with Dagger in two maps sharing one lazy class key: a ViewModel
 * map filled through Binds and a Boolean map filled with true.
 */
package com.mirovan.sellie.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SellerProfileViewModel_HiltModules {
  private SellerProfileViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SellerProfileViewModel.class)
    public abstract ViewModel binds(SellerProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SellerProfileViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
