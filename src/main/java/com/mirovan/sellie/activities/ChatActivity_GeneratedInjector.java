/*
 * Declares one method taking a ChatActivity whose members are to be injected.
 */
package com.mirovan.sellie.activities;

public interface ChatActivity_GeneratedInjector {
  void injectChatActivity(ChatActivity chatActivity);
}
