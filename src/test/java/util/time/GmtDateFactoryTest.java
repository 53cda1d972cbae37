/*
 * Tests that GmtDateFactory.fromTimestamp splits milliseconds since the epoch into GMT fields, and
 * that the resulting GmtDate orders, compares equal, hashes and prints consistently.
 */
package util.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GmtDateFactoryTest {
  /**
   * Day of week runs from 1 for Monday to 7 for Sunday, as the Thursday (4), Sunday (7) and
   * Tuesday (2) cases show. Month and day of year start at 1.
   */
  private static void assertFields(GmtDate date, int seconds, int minutes, int hours, int dayOfWeek, int dayOfMonth, int dayOfYear, int month, int year) {
    assertEquals(seconds, date.seconds);
    assertEquals(minutes, date.minutes);
    assertEquals(hours, date.hours);
    assertEquals(dayOfWeek, date.dayOfWeek);
    assertEquals(dayOfMonth, date.dayOfMonth);
    assertEquals(dayOfYear, date.dayOfYear);
    assertEquals(month, date.month);
    assertEquals(year, date.year);
  }

  @Test
  public void fromTimestampBreaksInstantsIntoGmtFields() {
    // 1 January 1970 was a Thursday.
    assertFields(GmtDateFactory.fromTimestamp(0L), 0, 0, 0, 4, 1, 1, 1, 1970);
    // 2024-03-10T15:04:05Z, a Sunday.
    GmtDate sunday = GmtDateFactory.fromTimestamp(1710083045000L);
    // Day 70 of 2024 is 31 + 29 + 10, because February has 29 days in a leap year.
    assertFields(sunday, 5, 4, 15, 7, 10, 70, 3, 2024);
    assertEquals(1710083045000L, sunday.timestamp);
    // 2024-12-31T23:59:59Z, the 366th day of a leap year, a Tuesday.
    assertFields(GmtDateFactory.fromTimestamp(1735689599000L), 59, 59, 23, 2, 31, 366, 12, 2024);
  }

  @Test
  public void datesOrderByTimestampAndNameTheirWeekdayAndMonth() {
    GmtDate epoch = GmtDateFactory.fromTimestamp(0L);
    GmtDate later = GmtDateFactory.fromTimestamp(1710083045000L);
    // Ordering follows the timestamp.
    assertTrue(epoch.compareTo(later) < 0);
    assertTrue(later.compareTo(epoch) > 0);
    assertEquals(0, later.compareTo(GmtDateFactory.fromTimestamp(1710083045000L)));
    // Two dates built from the same timestamp are equal and share a hash code.
    assertEquals(later, GmtDateFactory.fromTimestamp(1710083045000L));
    assertEquals(later.hashCode(), GmtDateFactory.fromTimestamp(1710083045000L).hashCode());
    // toString spells out the weekday and month by name.
    assertEquals("GMTDate(seconds=5, minutes=4, hours=15, dayOfWeek=SUNDAY, dayOfMonth=10, dayOfYear=70, month=MARCH, year=2024, timestamp=1710083045000)", later.toString());
    assertTrue(epoch.toString().contains("dayOfWeek=THURSDAY") && epoch.toString().contains("month=JANUARY"));
  }
}
