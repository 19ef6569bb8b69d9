/*
 * Formats epoch millis by pattern in the default locale and time zone, with a fresh formatter per
 * call.
 */
package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting of the app.
 */
public final class DateFormatter {
    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
