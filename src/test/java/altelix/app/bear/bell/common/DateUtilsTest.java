/*
 * Robolectric tests that fix DateUtils' text conversions, month bounds, zero padding and
 * current-time helpers, along with its fallbacks when input does not match: an empty string, the
 * input unchanged, null, or the current time.
 */
package altelix.app.bear.bell.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void convertsDateTexts() {
        assertEquals("2024/03/07", DateUtils.toSlashDate("2024-03-07 10:00:00"));
        // Input without dashes gives an empty string, not the input.
        assertEquals("", DateUtils.toSlashDate("20240307"));
        assertEquals("2024-03-07", DateUtils.toDashDate("2024/03/07"));
        // toDashDate only converts slash dates, so dashed input also gives an empty string.
        assertEquals("", DateUtils.toDashDate("2024-03-07"));
        assertEquals("03.07", DateUtils.toShortDotDate("2024-03-07 10:00:00"));
        assertEquals("03.07", DateUtils.toShortDotDate("2024-03-07"));
        // Unlike the slash and dash converters, this one returns unmatched input unchanged.
        assertEquals("20240307", DateUtils.toShortDotDate("20240307"));
        assertEquals("2024-03-07", DateUtils.formatDateText("2024-03-07 10:00:00"));
        // The month is zero-based, as in Calendar, so 0 is January.
        assertEquals("2024-01-15", DateUtils.formatDateFields("yyyy-MM-dd", 2024, 0, 15));
        assertEquals("1.2.0", DateUtils.getAppVersionName(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void textsThatDoNotParse() {
        assertNull(DateUtils.parseDate("07.03.2024"));
        long before = System.currentTimeMillis();
        // Text that does not parse yields a Calendar at the current time rather than null, which
        // is why it is checked against a time taken just before.
        Calendar calendar = DateUtils.parseToCalendar("yyyy-MM-dd", "not a date");
        assertTrue(calendar.getTimeInMillis() >= before);
        assertEquals(Calendar.MARCH, DateUtils.parseToCalendar("yyyy-MM-dd", "2024-03-07").get(Calendar.MONTH));
    }

    @Test
    public void firstAndLastDayOfMonth() {
        assertEquals("2024-02-01", DateUtils.getFirstDayOfMonth("2024/02"));
        // Leap years count: February 2024 ends on the 29th and February 2023 on the 28th, and
        // December does not spill into the next year.
        assertEquals("2024-02-29", DateUtils.getLastDayOfMonth("2024/02"));
        assertEquals("2023-02-28", DateUtils.getLastDayOfMonth("2023/02"));
        assertEquals("2024-12-31", DateUtils.getLastDayOfMonth("2024/12"));
    }

    @Test
    public void zeroPadsOneToNineOnly() {
        // Only 1 to 9 gain a leading zero; 0 and negative numbers come back as they are.
        assertEquals("0", DateUtils.zeroPad(0));
        assertEquals("01", DateUtils.zeroPad(1));
        assertEquals("09", DateUtils.zeroPad(9));
        assertEquals("10", DateUtils.zeroPad(10));
        assertEquals("-3", DateUtils.zeroPad(-3));
    }

    @Test
    public void todayNoonAndOneHourAgo() throws Exception {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertEquals(today, DateUtils.getTodayDate());
        assertEquals(today + " 12:00:00", DateUtils.getNoonDateString());
        long hourAgo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(DateUtils.getOneHourAgoString()).getTime();
        // The five-second margin allows for the time between the call and this check.
        assertTrue(Math.abs(System.currentTimeMillis() - 3600_000L - hourAgo) < 5_000);
        assertEquals(DateUtils.formatTimestamp("yyyyMMdd", System.currentTimeMillis()), DateUtils.formatCurrentTime("yyyyMMdd"));
    }
}
