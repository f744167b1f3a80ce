/*
 * Registers SubCategoryViewModel under a lazily resolved class key in two Dagger maps, one holding
 * the view model as a ViewModel and one holding true.
 */
package com.mirovan.sellie.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SubCategoryViewModel_HiltModules {
  private SubCategoryViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SubCategoryViewModel.class)
    public abstract ViewModel binds(SubCategoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SubCategoryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
