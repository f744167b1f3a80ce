/*
 * Serves the constant from ChatDetailViewModel_HiltModules.KeyModule through the Factory
 * interface. create() always hands back the single instance held in InstanceHolder, which is
 * created on first access. get() returns provide() boxed as a Boolean.
 */
package com.mirovan.sellie.viewmodels;

import dagger.internal.Factory;

public final class ChatDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ChatDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
