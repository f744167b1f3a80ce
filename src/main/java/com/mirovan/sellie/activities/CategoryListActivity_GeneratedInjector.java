/*
 * Declares one method taking a CategoryListActivity whose members are to be injected.
 */
package com.mirovan.sellie.activities;

public interface CategoryListActivity_GeneratedInjector {
  void injectCategoryListActivity(CategoryListActivity categoryListActivity);
}
