/*
 * Builds text of the form Name[a=1, b=2] by splitting the semicolon-separated names and pairing
 * each with the value at the same index.
 */
package com.mirovan.studyhub.activities.helpcenter;

public final class RecordToStringHelper {
    public static String format(Object[] values, Class recordClass, String names) {
        String[] fieldNames;
        // An empty string gives no fields, so the result is Name[]. Splitting "" would instead
        // yield one empty name.
        if (names.length() == 0) {
            fieldNames = new String[0];
        } else {
            fieldNames = names.split(";");
        }

        StringBuilder builder = new StringBuilder();
        builder.append(recordClass.getSimpleName()).append("[");

        for(int i = 0; i < fieldNames.length; ++i) {
            builder.append(fieldNames[i]).append("=").append(values[i]);
            if (i != fieldNames.length - 1) {
                builder.append(", ");
            }
        }

        builder.append("]");
        return builder.toString();
    }
}
