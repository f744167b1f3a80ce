/*
 * Registers MyItemsTabViewModel in two Dagger maps under a lazily resolved class key.
 */
package com.mirovan.sellie.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyItemsTabViewModel_HiltModules {
  private MyItemsTabViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The injected view model itself becomes the ViewModel map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MyItemsTabViewModel.class)
    public abstract ViewModel binds(MyItemsTabViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(MyItemsTabViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
