/*
 * Declares the single method through which a LostFoundFragment receives its injected members.
 */
package com.mirovan.sellie.fragments;

public interface LostFoundFragment_GeneratedInjector {
  void injectLostFoundFragment(LostFoundFragment lostFoundFragment);
}
