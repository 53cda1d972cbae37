/*
 * Builds a GmtDate from an optional epoch-millisecond timestamp by reading each part from a GMT
 * Calendar with Locale.ROOT. A null timestamp leaves the calendar at the current time.
 */
package util.time;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import adapters.IntEnums;

public abstract class GmtDateFactory {

    public static final TimeZone gmtZone = TimeZone.getTimeZone("GMT");

    public static final GmtDate fromTimestamp(Long timestamp) {
        TimeZone timeZone = gmtZone;
        Calendar calendar = Calendar.getInstance(timeZone, Locale.ROOT);
        Intrinsics.checkNotNull(calendar);
        if (timestamp != null) {
            calendar.setTimeInMillis(timestamp.longValue());
        }
        // Fields 15 and 16 are ZONE_OFFSET and DST_OFFSET, both 0 in GMT, so the stored timestamp
        // equals the calendar time.
        int offset = calendar.get(15) + calendar.get(16);
        int seconds = calendar.get(13);
        int minutes = calendar.get(12);
        int hours = calendar.get(11);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; adding 5 mod 7 turns Monday (2)
        // into 0 and Sunday (1) into 6.
        int dayOfWeek = IntEnums.values(7)[(calendar.get(7) + 5) % 7];
        int dayOfMonth = calendar.get(5);
        int dayOfYear = calendar.get(6);
        // MONTH is zero-based, with January as 0, and indexes values(12) unchanged.
        int monthIndex = calendar.get(2);
        int month = IntEnums.values(12)[monthIndex];
        int year = calendar.get(1);
        return new GmtDate(seconds, minutes, hours, dayOfWeek, dayOfMonth, dayOfYear, month, year, calendar.getTimeInMillis() + offset);
    }
}
