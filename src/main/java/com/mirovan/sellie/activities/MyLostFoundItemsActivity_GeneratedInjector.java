/*
 * Declares one method taking a MyLostFoundItemsActivity whose members are to be injected.
 */
package com.mirovan.sellie.activities;

public interface MyLostFoundItemsActivity_GeneratedInjector {
  void injectMyLostFoundItemsActivity(MyLostFoundItemsActivity myLostFoundItemsActivity);
}
