/*
 * Declares a single method that supplies the dependencies of a SellieHomeActivity.
 */
package com.mirovan.sellie;

public interface SellieHomeActivity_GeneratedInjector {
  void injectSellieHomeActivity(SellieHomeActivity sellieHomeActivity);
}
