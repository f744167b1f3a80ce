/*
 * Declares one method taking an ItemDetailsActivity whose members are to be injected.
 */
package com.mirovan.sellie.activities;

public interface ItemDetailsActivity_GeneratedInjector {
  void injectItemDetailsActivity(ItemDetailsActivity itemDetailsActivity);
}
