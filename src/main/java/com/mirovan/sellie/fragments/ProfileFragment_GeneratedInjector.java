/*
 * Declares the single method through which a ProfileFragment receives its injected members.
 */
package com.mirovan.sellie.fragments;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
