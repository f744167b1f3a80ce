/*
 * Declares one method taking a SectionItemsActivity whose members are to be injected.
 */
package com.mirovan.sellie.activities;

public interface SectionItemsActivity_GeneratedInjector {
  void injectSectionItemsActivity(SectionItemsActivity sectionItemsActivity);
}
