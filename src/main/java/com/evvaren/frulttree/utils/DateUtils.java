/*
 * Formats a millisecond timestamp as date and minute text in the device's default time zone.
 */
package com.evvaren.frulttree.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Milliseconds to "yyyy-MM-dd HH:mm".
     */
    public static String getYMDHM(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }
}
