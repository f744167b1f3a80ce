/*
 * Declares the method Hilt calls to inject MyApplication: SingletonC implements this interface,
 * and its injectMyApplication fills the application's injectable members from the singleton
 * component.
 */
package com.mirovan.studyhub.util;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = MyApplication.class
)
public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
