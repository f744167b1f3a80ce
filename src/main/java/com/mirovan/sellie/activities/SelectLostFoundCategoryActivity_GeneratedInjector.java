/*
 * Declares one method taking a SelectLostFoundCategoryActivity whose members are to be injected.
 */
package com.mirovan.sellie.activities;

public interface SelectLostFoundCategoryActivity_GeneratedInjector {
  void injectSelectLostFoundCategoryActivity(
      SelectLostFoundCategoryActivity selectLostFoundCategoryActivity);
}
