/*
 * Declares one method taking a ReportItemActivity whose members are to be injected.
 */
package com.mirovan.sellie.activities;

public interface ReportItemActivity_GeneratedInjector {
  void injectReportItemActivity(ReportItemActivity reportItemActivity);
}
