/*
 * Declares one method taking a LostFoundActivity whose members are to be injected.
 */
package com.mirovan.sellie.activities;

public interface LostFoundActivity_GeneratedInjector {
  void injectLostFoundActivity(LostFoundActivity lostFoundActivity);
}
