/*
 * Declares one method taking a SellerVerificationActivity whose members are to be injected.
 */
package com.mirovan.sellie.activities;

public interface SellerVerificationActivity_GeneratedInjector {
  void injectSellerVerificationActivity(SellerVerificationActivity sellerVerificationActivity);
}
