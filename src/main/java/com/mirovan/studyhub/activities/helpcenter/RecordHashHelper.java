/*
 * Combines three hashes as (h1 * 31 + h2) * 31 + h3, with null counting as 0 and int overflow
 * wrapping.
 */
package com.mirovan.studyhub.activities.helpcenter;

import java.util.Objects;

public final class RecordHashHelper {
    public static int hash(Object first, Object second, Object third) {
        return (Objects.hashCode(first) *  31 + Objects.hashCode(second)) *  31 + Objects.hashCode(third);
    }
}
