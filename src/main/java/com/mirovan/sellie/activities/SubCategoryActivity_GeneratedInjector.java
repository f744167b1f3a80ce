/*
 * Declares one method taking a SubCategoryActivity whose members are to be injected.
 */
package com.mirovan.sellie.activities;

public interface SubCategoryActivity_GeneratedInjector {
  void injectSubCategoryActivity(SubCategoryActivity subCategoryActivity);
}
