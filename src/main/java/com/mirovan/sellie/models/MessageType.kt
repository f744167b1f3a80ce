/*
 * Lists the kinds of content a chat message can carry.
 */
package com.mirovan.sellie.models

enum class MessageType {
    TEXT,
    IMAGE,
    VIDEO,
    AUDIO,
    DOCUMENT,
    LOCATION
}
