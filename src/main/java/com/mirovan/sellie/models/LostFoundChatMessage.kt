/*
 * Holds one chat message. Its id is declared outside the constructor, so equals, hashCode and copy
 * ignore it.
 */
package com.mirovan.sellie.models

import com.google.firebase.Timestamp

// Chat Message Model
data class LostFoundChatMessage(
    val senderId: String = "",
    val receiverId: String = "",
    val message: String = "",
    val createdAt: Timestamp? = null,
    val seen: Boolean = false
) {
    var id: String = ""
}
