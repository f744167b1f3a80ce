/*
 * Declares the single method through which a MyItemsFragment receives its injected members.
 */
package com.mirovan.sellie.fragments;

public interface MyItemsFragment_GeneratedInjector {
  void injectMyItemsFragment(MyItemsFragment myItemsFragment);
}
