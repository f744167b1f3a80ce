/*
 * Exposes SubCategoryViewModel's KeyModule flag through a Dagger Factory of Boolean, where get
 * returns the boxed always-true value and create shares one instance built lazily by the
 * initialization-on-demand holder class.
 */
package com.mirovan.sellie.viewmodels;

import dagger.internal.Factory;

public final class SubCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubCategoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SubCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
