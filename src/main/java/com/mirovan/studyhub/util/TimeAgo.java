package com.mirovan.studyhub.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** "5 minutes ago"-style text for a server timestamp. */
public class TimeAgo {

    private static final String[] PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'",
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd"
    };

    /** Text for a date string (ISO-8601 UTC or "yyyy-MM-dd HH:mm:ss"); the input itself if unparseable. */
    public static String getTimeAgo(String date) {
        if (date == null || date.isEmpty()) return "";
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            if (pattern.endsWith("'Z'")) format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                Date parsed = format.parse(date);
                if (parsed != null) return getTimeAgo(parsed.getTime());
            } catch (ParseException ignored) {
            }
        }
        return date;
    }

    public static String getTimeAgo(long timeMillis) {
        long diff = System.currentTimeMillis() - timeMillis;
        if (diff < 60_000L) return "just now";
        long minutes = diff / 60_000L;
        if (minutes < 60) return plural(minutes, "minute");
        long hours = minutes / 60;
        if (hours < 24) return plural(hours, "hour");
        long days = hours / 24;
        if (days < 30) return plural(days, "day");
        long months = days / 30;
        if (months < 12) return plural(months, "month");
        return plural(months / 12, "year");
    }

    private static String plural(long n, String unit) {
        return n + " " + unit + (n == 1 ? "" : "s") + " ago";
    }
}
