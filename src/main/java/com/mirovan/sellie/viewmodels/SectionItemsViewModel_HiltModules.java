/*
 * Ties SectionItemsViewModel into Dagger's multibinding maps keyed lazily by its class, giving the
 * ViewModel map the instance itself and the Boolean map a constant true.
 */
package com.mirovan.sellie.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SectionItemsViewModel_HiltModules {
  private SectionItemsViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SectionItemsViewModel.class)
    public abstract ViewModel binds(SectionItemsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SectionItemsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
