/*
 * Enters UniversityPickerViewModel into Dagger's lazily keyed class maps: BindsModule maps the
 * injected instance to the ViewModel type and KeyModule maps the same key to true.
 */
package com.mirovan.sellie.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UniversityPickerViewModel_HiltModules {
  private UniversityPickerViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(UniversityPickerViewModel.class)
    public abstract ViewModel binds(UniversityPickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(UniversityPickerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
