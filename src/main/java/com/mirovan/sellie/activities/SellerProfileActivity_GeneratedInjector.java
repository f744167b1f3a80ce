/*
 * Declares one method taking a SellerProfileActivity whose members are to be injected.
 */
package com.mirovan.sellie.activities;

public interface SellerProfileActivity_GeneratedInjector {
  void injectSellerProfileActivity(SellerProfileActivity sellerProfileActivity);
}
