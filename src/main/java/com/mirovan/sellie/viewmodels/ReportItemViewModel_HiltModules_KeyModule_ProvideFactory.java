/*
 * Wraps ReportItemViewModel's KeyModule flag in a Dagger Factory; get boxes the always-true
 * result, and create hands out a single instance built lazily through the holder class idiom.
 */
package com.mirovan.sellie.viewmodels;

import dagger.internal.Factory;

public final class ReportItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReportItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportItemViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ReportItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
