/*
 * Declares one method taking a FilterActivity whose members are to be injected.
 */
package com.mirovan.sellie.activities;

public interface FilterActivity_GeneratedInjector {
  void injectFilterActivity(FilterActivity filterActivity);
}
