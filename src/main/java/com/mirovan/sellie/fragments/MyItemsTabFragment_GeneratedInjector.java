/*
 * Declares the single method through which a MyItemsTabFragment receives its injected members.
 */
package com.mirovan.sellie.fragments;

public interface MyItemsTabFragment_GeneratedInjector {
  void injectMyItemsTabFragment(MyItemsTabFragment myItemsTabFragment);
}
