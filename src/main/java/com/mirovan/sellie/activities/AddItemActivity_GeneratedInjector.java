/*
 * Declares a single method that supplies the dependencies of an AddItemActivity.
 */
package com.mirovan.sellie.activities;

public interface AddItemActivity_GeneratedInjector {
  void injectAddItemActivity(AddItemActivity addItemActivity);
}
