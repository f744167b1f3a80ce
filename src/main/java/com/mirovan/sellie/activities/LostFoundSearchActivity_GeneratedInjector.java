/*
 * Declares one method taking a LostFoundSearchActivity whose members are to be injected.
 */
package com.mirovan.sellie.activities;

public interface LostFoundSearchActivity_GeneratedInjector {
  void injectLostFoundSearchActivity(LostFoundSearchActivity lostFoundSearchActivity);
}
