/*
 * Presents SectionItemsViewModel's true key flag as a Dagger Factory of Boolean; create returns
 * the one instance stored in a nested holder, which is initialized on first access.
 */
package com.mirovan.sellie.viewmodels;

import dagger.internal.Factory;

public final class SectionItemsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SectionItemsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SectionItemsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SectionItemsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SectionItemsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
