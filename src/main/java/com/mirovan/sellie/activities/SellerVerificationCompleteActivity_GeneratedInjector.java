/*
 * Declares one method taking a SellerVerificationCompleteActivity whose members are to be
 * injected.
 */
package com.mirovan.sellie.activities;

public interface SellerVerificationCompleteActivity_GeneratedInjector {
  void injectSellerVerificationCompleteActivity(
      SellerVerificationCompleteActivity sellerVerificationCompleteActivity);
}
