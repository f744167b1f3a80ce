/*
 * Declares one method taking a LostFoundDetailActivity whose members are to be injected.
 */
package com.mirovan.sellie.activities;

public interface LostFoundDetailActivity_GeneratedInjector {
  void injectLostFoundDetailActivity(LostFoundDetailActivity lostFoundDetailActivity);
}
