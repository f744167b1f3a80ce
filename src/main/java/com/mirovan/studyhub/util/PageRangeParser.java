/*
 * Turns typed page lists such as "1-3,7,10-12" into zero-based page indexes for a document with
 * maxPages pages. parseToZeroBased removes duplicates and reads a reversed range as ascending.
 * parseOrderToZeroBased keeps every entry, repeats included, in typed order and walks reversed
 * ranges downward. Both split on commas and read numbers through parsePositiveInt. They silently
 * skip pages above maxPages and throw IllegalArgumentException with a user-facing message for bad
 * syntax, or when no page is left.
 */
package com.mirovan.studyhub.util;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public class PageRangeParser {

    /**
     * Parses strings like:
     *  - "1,2,5"
     *  - "1-3,7,10-12"
     *  - handles whitespace
     *
     * Returns zero-based indexes (unique, in input order)
     */
    public static ArrayList<Integer> parseToZeroBased(String input, int maxPages) {
        if (maxPages <= 0)
            throw new IllegalArgumentException("Invalid page count");

        // A null input fails here with NullPointerException, not IllegalArgumentException.
        String s = input.trim();
        if (s.isEmpty())
            throw new IllegalArgumentException("Enter page numbers");

        // Remove spaces
        s = s.replace(" ", "");

        // split drops trailing empty pieces, and the empty-part check below skips inner ones, so
        // "1,,2," behaves like "1,2".
        String[] parts = s.split(",");
        // Insertion-ordered set: the first occurrence wins and repeats are dropped, e.g. "3,1,3"
        // gives [2, 0].
        Set<Integer> out = new LinkedHashSet<>();

        for (String part : parts) {
            if (part == null || part.trim().isEmpty()) continue;

            if (part.contains("-")) {
                // Only "a-b" gives two pieces: "3-" leaves one piece and "1-2-3" leaves three, so
                // both throw, while "-3" leaves an empty left side that parsePositiveInt rejects.
                String[] lr = part.split("-");
                if (lr.length != 2)
                    throw new IllegalArgumentException("Invalid range: " + part);

                int l = parsePositiveInt(lr[0]);
                int r = parsePositiveInt(lr[1]);
                // Swapping makes "5-2" read the same as "2-5".
                if (l > r) {
                    int t = l;
                    l = r;
                    r = t;
                }

                // The upper bound is capped at maxPages, so "8-12" with 10 pages yields indexes 7,
                // 8 and 9.
                for (int p = l; p <= Math.min(r, maxPages); p++) {
                    if (p >= 1 && p <= maxPages)
                        out.add(p - 1);
                }

            } else {
                int p = parsePositiveInt(part);
                if (p >= 1 && p <= maxPages)
                    out.add(p - 1);
            }
        }

        // Reached when every number is out of range, e.g. "15" with maxPages 10.
        if (out.isEmpty())
            throw new IllegalArgumentException("No valid pages found");

        return new ArrayList<>(out);
    }
    /**
     * Repeats are kept here, so "2,2,1" gives [1, 1, 0].
     */
    public static ArrayList<Integer> parseOrderToZeroBased(String input, int maxPages) {
        if (maxPages <= 0)
            throw new IllegalArgumentException("Invalid page count");

        String s = input.trim();
        if (s.isEmpty())
            throw new IllegalArgumentException("Enter page order");

        // Remove spaces
        s = s.replace(" ", "");

        String[] parts = s.split(",");
        ArrayList<Integer> out = new ArrayList<>();

        for (String part : parts) {
            if (part == null || part.trim().isEmpty()) continue;

            if (part.contains("-")) {
                String[] lr = part.split("-");
                if (lr.length != 2)
                    throw new IllegalArgumentException("Invalid range: " + part);

                int l = parsePositiveInt(lr[0]);
                int r = parsePositiveInt(lr[1]);

                // Support ascending or descending ranges while preserving order
                if (l <= r) {
                    // An ascending range is capped at maxPages, just as in parseToZeroBased.
                    for (int p = l; p <= Math.min(r, maxPages); p++) {
                        addIfValid(out, p, maxPages);
                    }
                } else {
                    // A descending range starts at l with no cap, and addIfValid filters out pages
                    // that are too high: "12-9" with 10 pages gives [9, 8].
                    for (int p = l; p >= r; p--) {
                        addIfValid(out, p, maxPages);
                    }
                }
            } else {
                int p = parsePositiveInt(part);
                addIfValid(out, p, maxPages);
            }
        }

        if (out.isEmpty())
            throw new IllegalArgumentException("No valid pages found");

        return out;
    }
    private static void addIfValid(ArrayList<Integer> out, int oneBased, int maxPages) {
        if (oneBased >= 1 && oneBased <= maxPages) {
            out.add(oneBased - 1); // to zero-based
        }
    }
    /**
     * The catch turns any parseInt failure (letters, empty text, a value beyond int range) and the
     * zero-or-negative check into one IllegalArgumentException, e.g. "Invalid number: 0".
     */
    private static int parsePositiveInt(String s) {
        try {
            int v = Integer.parseInt(s);
            if (v <= 0) throw new NumberFormatException("<=0");
            return v;
        } catch (Exception e) {
            throw new IllegalArgumentException(
                    String.format(Locale.getDefault(), "Invalid number: %s", s));
        }
    }
}
