/*
 * Immutable GMT date whose parts are split out of one millisecond timestamp. Ordering uses only
 * the timestamp, while equality and hashing use all nine fields. dayOfWeek and month are int
 * codes; toString turns them into English names and prints null for codes outside the mapped
 * ranges.
 */
package util.time;

import adapters.SharedHelpers;

import kotlin.jvm.internal.Intrinsics;

import adapters.IntEnums;

public final class GmtDate implements Comparable {

    /**
     * These fields are filled from a GMT Calendar by GmtDateFactory; dayOfWeek and month come from
     * IntEnums.values arrays, not from Calendar constants.
     */
    public final int seconds;
    public final int minutes;
    public final int hours;
    public final int dayOfWeek;
    public final int dayOfMonth;
    public final int dayOfYear;
    public final int month;
    public final int year;
    /**
     * Epoch milliseconds plus the zone and DST offsets; compareTo reads only this field.
     */
    public final long timestamp;

    static {
        // Converts timestamp 0 at class load and discards the result, which also initialises
        // GmtDateFactory.
        GmtDateFactory.fromTimestamp(0L);
    }

    public GmtDate(int seconds, int minutes, int hours, int dayOfWeek, int dayOfMonth, int dayOfYear, int month, int year, long timestamp) {
        // Both codes pass checkEnumNotNull before any field is assigned.
        SharedHelpers.checkEnumNotNull(dayOfWeek, "dayOfWeek");
        SharedHelpers.checkEnumNotNull(month, "month");
        this.seconds = seconds;
        this.minutes = minutes;
        this.hours = hours;
        this.dayOfWeek = dayOfWeek;
        this.dayOfMonth = dayOfMonth;
        this.dayOfYear = dayOfYear;
        this.month = month;
        this.year = year;
        this.timestamp = timestamp;
    }

    @Override
    public final int compareTo(Object value) {
        GmtDate other = (GmtDate) value;
        // A null argument passes the cast and is rejected here.
        Intrinsics.checkNotNullParameter(other, "other");
        long own = this.timestamp;
        long otherTimestamp = other.timestamp;
        if (own < otherTimestamp) {
            return -1;
        }
        return own == otherTimestamp ? 0 : 1;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order with the timestamp last. Two dates with the
        // same timestamp but one differing field compare as 0 yet are not equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof GmtDate)) {
            return false;
        }
        GmtDate that = (GmtDate) other;
        if (this.seconds != that.seconds) {
            return false;
        }
        if (this.minutes != that.minutes) {
            return false;
        }
        if (this.hours != that.hours) {
            return false;
        }
        if (this.dayOfWeek != that.dayOfWeek) {
            return false;
        }
        if (this.dayOfMonth != that.dayOfMonth) {
            return false;
        }
        if (this.dayOfYear != that.dayOfYear) {
            return false;
        }
        if (this.month != that.month) {
            return false;
        }
        if (this.year != that.year) {
            return false;
        }
        return this.timestamp == that.timestamp;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with factor 31, seconds first and timestamp added last; month and
        // dayOfWeek pass through IntEnums.hashOf before their step.
        return Long.hashCode(this.timestamp) + IntEnums.hashStep(this.year, (IntEnums.hashOf(this.month) + IntEnums.hashStep(this.dayOfYear, IntEnums.hashStep(this.dayOfMonth, (IntEnums.hashOf(this.dayOfWeek) + IntEnums.hashStep(this.hours, IntEnums.hashStep(this.minutes, Integer.hashCode(this.seconds) * 31, 31), 31)) * 31, 31), 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        int day = this.dayOfWeek;
        // dayName starts as SUNDAY so that case 7 keeps it; codes 1 to 6 give MONDAY to SATURDAY,
        // and any other code, 0 included, gives the text null.
        String dayName = "SUNDAY";
        String monthName;
        String unknown = "null";
        switch (day) {
            case 1:
                dayName = "MONDAY";
                break;
            case 2:
                dayName = "TUESDAY";
                break;
            case 3:
                dayName = "WEDNESDAY";
                break;
            case 4:
                dayName = "THURSDAY";
                break;
            case 5:
                dayName = "FRIDAY";
                break;
            case 6:
                dayName = "SATURDAY";
                break;
            case 7:
                break;
            default:
                dayName = unknown;
                break;
        }
        int monthNumber = this.month;
        // Codes 1 to 12 map to JANUARY through DECEMBER; anything else prints null.
        if (monthNumber == 1) {
            monthName = "JANUARY";
        } else if (monthNumber == 2) {
            monthName = "FEBRUARY";
        } else if (monthNumber == 3) {
            monthName = "MARCH";
        } else if (monthNumber == 4) {
            monthName = "APRIL";
        } else if (monthNumber == 5) {
            monthName = "MAY";
        } else if (monthNumber == 6) {
            monthName = "JUNE";
        } else if (monthNumber == 7) {
            monthName = "JULY";
        } else if (monthNumber == 8) {
            monthName = "AUGUST";
        } else if (monthNumber == 9) {
            monthName = "SEPTEMBER";
        } else if (monthNumber == 10) {
            monthName = "OCTOBER";
        } else if (monthNumber == 11) {
            monthName = "NOVEMBER";
        } else if (monthNumber == 12) {
            monthName = "DECEMBER";
        } else {
            monthName = unknown;
        }
        return "GMTDate(seconds=" + this.seconds + ", minutes=" + this.minutes + ", hours=" + this.hours + ", dayOfWeek=" + dayName + ", dayOfMonth=" + this.dayOfMonth + ", dayOfYear=" + this.dayOfYear + ", month=" + monthName + ", year=" + this.year + ", timestamp=" + this.timestamp + ')';
    }
}
