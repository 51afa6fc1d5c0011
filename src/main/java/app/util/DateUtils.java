/*
 * Date helpers whose two formats are built once, in the static initializer, from patterns in the
 * app's string resources. MySimApplication.instance must therefore be set before this class is
 * first touched. parseDate reads date-time text and falls back to now, isAfter compares two dates,
 * and formatNow stamps the current time.
 */
package app.util;

import android.app.Application;

import com.jaltavo.ew.mysim.android.MySimApplication;
import com.jaltavo.ew.mysim.android.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateUtils {
    public static final DateUtils instance = new DateUtils();

    public static final SimpleDateFormat dateFormat, dateTimeFormat;

    static {
        MySimApplication my_instance = MySimApplication.instance;
        Application context = MySimApplication.instance;

        String datePattern = context.getResources().getString(R.string.config_date_format);
        String dateTimePattern =
                context.getResources().getString(R.string.config_date_time_format);

        dateFormat = new SimpleDateFormat(datePattern);
        dateTimeFormat = new SimpleDateFormat(dateTimePattern);
    }

    public final Date parseDate(String date) {
        try {
            Date d;
            // Only the date-time pattern is tried, and any parse failure or null result yields the
            // current time rather than an error.
            d = dateTimeFormat.parse(date);
            if (d == null) d = new Date();
            return d;
        } catch (Exception no) {
            no.printStackTrace();
            return new Date();
        }
    }

    // When bit 0 of bitField is set, the current time is used as the start.
    public static boolean isAfter(DateUtils dateUtils, Date begin, Date end, int bitField) {

        // For example, bitField 1 ignores the begin passed in, so the result is whether end lies
        // after the current instant.
        if ((bitField & 1) != 0)
            begin = new Date();
        return end.after(begin);
    }

    public final String formatNow() {
        // Gives 14 zero-padded digits, year through second, in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.format(Calendar.getInstance().getTime());
    }
}
