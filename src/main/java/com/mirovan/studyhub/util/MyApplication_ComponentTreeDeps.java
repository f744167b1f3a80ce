/*
 * Empty final class with no members, holding no state and no behavior.
 */
package com.mirovan.studyhub.util;

@SuppressWarnings("ClassNameShadow")
public final class MyApplication_ComponentTreeDeps {
}
