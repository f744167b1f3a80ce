/*
 * Turns UniversityPickerViewModel's KeyModule flag into a Dagger Factory of Boolean; get boxes the
 * constant true, and create returns a single instance that the nested holder builds on first use.
 */
package com.mirovan.sellie.viewmodels;

import dagger.internal.Factory;

public final class UniversityPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UniversityPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UniversityPickerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final UniversityPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UniversityPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
