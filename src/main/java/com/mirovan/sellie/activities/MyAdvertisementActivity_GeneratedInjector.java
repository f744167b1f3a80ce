/*
 * Declares one method taking a MyAdvertisementActivity whose members are to be injected.
 */
package com.mirovan.sellie.activities;

public interface MyAdvertisementActivity_GeneratedInjector {
  void injectMyAdvertisementActivity(MyAdvertisementActivity myAdvertisementActivity);
}
