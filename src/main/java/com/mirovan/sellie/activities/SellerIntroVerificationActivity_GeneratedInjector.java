/*
 * Declares one method taking a SellerIntroVerificationActivity whose members are to be injected.
 */
package com.mirovan.sellie.activities;

public interface SellerIntroVerificationActivity_GeneratedInjector {
  void injectSellerIntroVerificationActivity(
      SellerIntroVerificationActivity sellerIntroVerificationActivity);
}
