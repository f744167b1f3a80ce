/*
 * Declares the single method through which a ReportItemBottomSheet receives its injected members.
 */
package com.mirovan.sellie.fragments;

public interface ReportItemBottomSheet_GeneratedInjector {
  void injectReportItemBottomSheet(ReportItemBottomSheet reportItemBottomSheet);
}
