/*
 * Declares one method taking a UniversityPickerActivity whose members are to be injected.
 */
package com.mirovan.sellie.activities;

public interface UniversityPickerActivity_GeneratedInjector {
  void injectUniversityPickerActivity(UniversityPickerActivity universityPickerActivity);
}
