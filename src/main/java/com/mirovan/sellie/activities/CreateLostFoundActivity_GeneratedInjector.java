/*
 * Declares one method taking a CreateLostFoundActivity whose members are to be injected.
 */
package com.mirovan.sellie.activities;

public interface CreateLostFoundActivity_GeneratedInjector {
  void injectCreateLostFoundActivity(CreateLostFoundActivity createLostFoundActivity);
}
