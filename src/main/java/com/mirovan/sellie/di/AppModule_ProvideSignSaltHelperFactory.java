/*
 * Supplies a SignSaltHelper that needs no inputs, so one shared factory object serves every
 * create() call.
 */
package com.mirovan.sellie.di;

import com.mirovan.sellie.utils.SignSaltHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSignSaltHelperFactory implements Factory<SignSaltHelper> {
  @Override
  public SignSaltHelper get() {
    return provideSignSaltHelper();
  }

  public static AppModule_ProvideSignSaltHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SignSaltHelper provideSignSaltHelper() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSignSaltHelper());
  }

  /**
   * The holder class delays building the single factory until create() first touches it, and
   * relies on JVM class initialization to build it once.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideSignSaltHelperFactory INSTANCE = new AppModule_ProvideSignSaltHelperFactory();
  }
}
