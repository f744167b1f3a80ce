/*
 * Declares the single hook through which a component fills in a messaging service's dependencies.
 */
package com.mirovan.sellie.services;

public interface FirebaseMessagingService_GeneratedInjector {
  void injectFirebaseMessagingService(FirebaseMessagingService firebaseMessagingService);
}
