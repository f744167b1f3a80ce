/*
 * Progress states for each recording's transcript, summary and quiz.
 */
package com.mirovan.studyhub.recording.db;

public enum AiStatus {
    NONE,
    GENERATING,
    READY,
    FAILED,
    PENDING
}
