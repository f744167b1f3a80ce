/*
 * Turns ItemDetailsViewModel_HiltModules.KeyModule.provide() into a Factory of Boolean. create()
 * returns the one instance stored in InstanceHolder, built when that holder is first touched.
 * get() boxes the true from provide().
 */
package com.mirovan.sellie.viewmodels;

import dagger.internal.Factory;

public final class ItemDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ItemDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ItemDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ItemDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ItemDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
