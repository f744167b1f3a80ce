/*
 * Names the six states an item can be in.
 */
package com.mirovan.sellie.models

enum class ItemStatus {
    ACTIVE,
    SOLD,
    INACTIVE,
    PENDING,
    REJECTED,
    EXPIRED
}
