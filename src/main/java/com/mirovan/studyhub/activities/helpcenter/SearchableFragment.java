/*
 * Fragments implementing this can filter their results by a query and refresh them.
 */
package com.mirovan.studyhub.activities.helpcenter;

public interface SearchableFragment {
    void filterResults(String query);
    void refresh();
}
