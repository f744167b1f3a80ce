/*
 * Click callback carrying a position plus role, year and category strings.
 */
package com.mirovan.studyhub.util;

public interface OnClickFiltered {
    void click(int pos,String role,String year,String category);
}
