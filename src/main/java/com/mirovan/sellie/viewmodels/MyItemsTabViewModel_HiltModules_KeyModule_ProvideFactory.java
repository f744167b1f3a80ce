/*
 * Exposes KeyModule's constant true flag as a Dagger Factory; create returns one shared instance
 * from a nested holder, which the JVM initializes only when create first touches it.
 */
package com.mirovan.sellie.viewmodels;

import dagger.internal.Factory;

public final class MyItemsTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyItemsTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyItemsTabViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MyItemsTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyItemsTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
