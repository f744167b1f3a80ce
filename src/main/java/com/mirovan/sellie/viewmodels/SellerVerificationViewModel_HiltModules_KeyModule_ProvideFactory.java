/*
 * Offers the KeyModule flag for SellerVerificationViewModel as a Dagger Factory of Boolean; create
 * always returns the same instance, created by the JVM the first time the nested holder class is
 * used.
 */
package com.mirovan.sellie.viewmodels;

import dagger.internal.Factory;

public final class SellerVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SellerVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SellerVerificationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SellerVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellerVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
