// Stand-in for the office engine's com.mirovan.studyhub.xs.extensions.ObjectUtil: null and empty checks.
package com.mirovan.studyhub.xs.extensions;

public class ObjectUtil {
    private ObjectUtil() {
    }

    public static boolean isNull(Object o) {
        return o == null;
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
