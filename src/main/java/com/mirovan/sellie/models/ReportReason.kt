/*
 * A report reason as an id and its text.
 */
package com.mirovan.sellie.models

data class ReportReason(
    val id: Int = 0,
    val reason: String = ""
)
