/*
 * Declares one method taking a SelectCategoryForAddItemActivity whose members are to be injected.
 */
package com.mirovan.sellie.activities;

public interface SelectCategoryForAddItemActivity_GeneratedInjector {
  void injectSelectCategoryForAddItemActivity(
      SelectCategoryForAddItemActivity selectCategoryForAddItemActivity);
}
