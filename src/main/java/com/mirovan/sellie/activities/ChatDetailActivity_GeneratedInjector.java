/*
 * Declares one method taking a ChatDetailActivity whose members are to be injected.
 */
package com.mirovan.sellie.activities;

public interface ChatDetailActivity_GeneratedInjector {
  void injectChatDetailActivity(ChatDetailActivity chatDetailActivity);
}
