/*
 * Declares one method taking a SearchActivity whose members are to be injected.
 */
package com.mirovan.sellie.activities;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
