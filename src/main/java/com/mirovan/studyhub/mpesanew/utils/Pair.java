/*
 * Mutable two-field holder that the listeners use to carry an error code and its message.
 */
package com.mirovan.studyhub.mpesanew.utils;

public class Pair<X, Y> {
    public X code;
    public Y message;

    public Pair(X code, Y message) {
        this.code = code;
        this.message = message;
    }
}
