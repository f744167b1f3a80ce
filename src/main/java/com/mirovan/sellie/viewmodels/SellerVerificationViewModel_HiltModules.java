/*
 * Adds SellerVerificationViewModel to Dagger's class-keyed maps using LazyClassKey, binding the
 * injected instance as a ViewModel and placing a true flag beside it.
 */
package com.mirovan.sellie.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SellerVerificationViewModel_HiltModules {
  private SellerVerificationViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SellerVerificationViewModel.class)
    public abstract ViewModel binds(SellerVerificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SellerVerificationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
