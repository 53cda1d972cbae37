package util.time;

import adapters.SharedHelpers;

import kotlin.jvm.internal.Intrinsics;

import adapters.IntEnums;

/**
 * Broken-down GMT date fields together with the instant they came from; every field is final.
 */
public final class GmtDate implements Comparable {

    public final int seconds;
    public final int minutes;
    public final int hours;
    public final int dayOfWeek;
    public final int dayOfMonth;
    public final int dayOfYear;
    public final int month;
    public final int year;
    public final long timestamp;

    static {
        GmtDateFactory.fromTimestamp(0L);
    }

    public GmtDate(int seconds, int minutes, int hours, int dayOfWeek, int dayOfMonth, int dayOfYear, int month, int year, long timestamp) {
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
    public final int compareTo(Object obj) {
        GmtDate other = (GmtDate) obj;
        Intrinsics.checkNotNullParameter(other, "other");
        long own = this.timestamp;
        // For example, 1000 against 2000 gives -1, 2000 against 1000 gives 1, and equal values
        // give 0.
        long otherTimestamp = other.timestamp;
        if (own < otherTimestamp) {
            return -1;
        }
        return own == otherTimestamp ? 0 : 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GmtDate)) {
            return false;
        }
        GmtDate gmtDate = (GmtDate) obj;
        if (this.seconds != gmtDate.seconds) {
            return false;
        }
        if (this.minutes != gmtDate.minutes) {
            return false;
        }
        if (this.hours != gmtDate.hours) {
            return false;
        }
        if (this.dayOfWeek != gmtDate.dayOfWeek) {
            return false;
        }
        if (this.dayOfMonth != gmtDate.dayOfMonth) {
            return false;
        }
        if (this.dayOfYear != gmtDate.dayOfYear) {
            return false;
        }
        if (this.month != gmtDate.month) {
            return false;
        }
        if (this.year != gmtDate.year) {
            return false;
        }
        return this.timestamp == gmtDate.timestamp;
    }

    @Override
    public final int hashCode() {
        // Mixes every field that equals compares, so equal dates always hash alike.
        return Long.hashCode(this.timestamp) + IntEnums.hashStep(this.year, (IntEnums.hashOf(this.month) + IntEnums.hashStep(this.dayOfYear, IntEnums.hashStep(this.dayOfMonth, (IntEnums.hashOf(this.dayOfWeek) + IntEnums.hashStep(this.hours, IntEnums.hashStep(this.minutes, Integer.hashCode(this.seconds) * 31, 31), 31)) * 31, 31), 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // Names here treat dayOfWeek 1 as Monday and 7 as Sunday; any other value prints as null.
        int i = this.dayOfWeek;
        String str = "SUNDAY";
        String str2;
        String str3 = "null";
        switch (i) {
            case 1:
                str = "MONDAY";
                break;
            case 2:
                str = "TUESDAY";
                break;
            case 3:
                str = "WEDNESDAY";
                break;
            case 4:
                str = "THURSDAY";
                break;
            case 5:
                str = "FRIDAY";
                break;
            case 6:
                str = "SATURDAY";
                break;
            case 7:
                break;
            default:
                str = str3;
                break;
        }
        // Months are 1-based here, with 1 as January; anything outside 1 to 12 prints as null.
        int i2 = this.month;
        if (i2 == 1) {
            str2 = "JANUARY";
        } else if (i2 == 2) {
            str2 = "FEBRUARY";
        } else if (i2 == 3) {
            str2 = "MARCH";
        } else if (i2 == 4) {
            str2 = "APRIL";
        } else if (i2 == 5) {
            str2 = "MAY";
        } else if (i2 == 6) {
            str2 = "JUNE";
        } else if (i2 == 7) {
            str2 = "JULY";
        } else if (i2 == 8) {
            str2 = "AUGUST";
        } else if (i2 == 9) {
            str2 = "SEPTEMBER";
        } else if (i2 == 10) {
            str2 = "OCTOBER";
        } else if (i2 == 11) {
            str2 = "NOVEMBER";
        } else if (i2 == 12) {
            str2 = "DECEMBER";
        } else {
            str2 = str3;
        }
        return "GMTDate(seconds=" + this.seconds + ", minutes=" + this.minutes + ", hours=" + this.hours + ", dayOfWeek=" + str + ", dayOfMonth=" + this.dayOfMonth + ", dayOfYear=" + this.dayOfYear + ", month=" + str2 + ", year=" + this.year + ", timestamp=" + this.timestamp + ')';
    }
}
