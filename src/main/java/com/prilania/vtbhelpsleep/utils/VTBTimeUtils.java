package com.prilania.vtbhelpsleep.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time helpers for the wooden fish screens.
 */
public class VTBTimeUtils {

    /**
     * The current time in epoch milliseconds.
     */
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }

    public static String dateToStrOnPattern(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDateTime(long time, String pattern) {
        return dateToStrOnPattern(new Date(time), pattern);
    }
}
