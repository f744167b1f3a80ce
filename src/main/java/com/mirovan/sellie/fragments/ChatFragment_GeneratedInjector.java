/*
 * Declares the single method through which a ChatFragment receives its injected members.
 */
package com.mirovan.sellie.fragments;

public interface ChatFragment_GeneratedInjector {
  void injectChatFragment(ChatFragment chatFragment);
}
