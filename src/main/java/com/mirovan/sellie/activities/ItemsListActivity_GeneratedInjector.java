/*
 * Declares one method taking an ItemsListActivity whose members are to be injected.
 */
package com.mirovan.sellie.activities;

public interface ItemsListActivity_GeneratedInjector {
  void injectItemsListActivity(ItemsListActivity itemsListActivity);
}
