/*
 * Declares the single method through which a HomeFragment receives its injected members.
 */
package com.mirovan.sellie.fragments;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
