/*
 * Registers ReportItemViewModel with Dagger under a lazy class key, as a ViewModel and as a
 * Boolean flag.
 */
package com.mirovan.sellie.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReportItemViewModel_HiltModules {
  private ReportItemViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The ViewModel entry is the injected instance itself.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReportItemViewModel.class)
    public abstract ViewModel binds(ReportItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ReportItemViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
