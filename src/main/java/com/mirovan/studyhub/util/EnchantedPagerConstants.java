/*
 * Scale factors for pager pages: full size, reduced size, and their 0.05 difference.
 */
package com.mirovan.studyhub.util;

public class EnchantedPagerConstants {
    public static final float BIG_SCALE = 1.0f;
    public static final float SMALL_SCALE = 0.95f;
    public static final float DIFF_SCALE = BIG_SCALE - SMALL_SCALE;


}
