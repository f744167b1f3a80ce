/*
 * Lists the categories a notification can belong to.
 */
package com.mirovan.sellie.models

enum class NotificationType {
    GENERAL,
    CHAT,
    ITEM_UPDATE,
    PAYMENT,
    SYSTEM
}
