/*
 * Static date helpers on Calendar and SimpleDateFormat: current-time strings, conversions between
 * dashed and slashed date text, month bounds from yyyy/MM input, zero padding and the app version
 * name. Each call makes its own formatter, so none is shared between calls. Several converters
 * catch failures and return a fallback (empty string, null, the input or the current time) instead
 * of throwing.
 */
package altelix.app.bear.bell.common;

import android.content.Context;
import android.content.pm.PackageManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String getNoonDateString() {
        Calendar calendar = Calendar.getInstance();

        Date now = new Date();
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar alarmCalendar = Calendar.getInstance();
        alarmCalendar.setTime(now);
        // Year, month and day come from the first Calendar while the time is forced to 12:00:00;
        // milliseconds keep their current value but the output pattern drops them.
        alarmCalendar.set( calendar.get( Calendar.YEAR ), calendar.get( Calendar.MONTH ), calendar.get( Calendar.DATE ), 12, 00, 00 );
        String alarmDate = format.format( alarmCalendar.getTime() );
        AppLogger.debug("devlog", "================= 설정 시작 기준시간 :" + alarmDate);
        return alarmDate;
    }

    public static String getOneHourAgoString() {

        Date today = new Date();
        System.out.println(today);

        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        cal.setTime(today);
        // add with Calendar.HOUR moves back one hour of clock time, so just after midnight the
        // date rolls back to the previous day.
        cal.add(Calendar.HOUR, -1);
        String timeText = format.format(cal.getTime());
        System.out.println("1시간 전 : " + timeText);
        
        return timeText;
    }

    public static String toSlashDate(String date) {
        String resultDate = ""; 
        
        try {
            String[] result = date.split("-");
            
            // Expects dashed date text, possibly with a time; substring(0, 2) keeps only the day
            // digits, so a date plus time comes back as date alone with slashes. Null input, fewer
            // than three parts or a day under two characters throw inside the try and yield "".
            resultDate = result[0] + "/" + result[1] + "/" + result[2].substring(0, 2);

        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return resultDate;
    }
    
    
    public static String toDashDate(String date) {
        String resultDate = "";
        
        try {
            String[] result = date.split("/");
            
            // Only the first three slash parts are joined; extra parts are dropped and fewer than
            // three leave the result empty.
            resultDate = result[0] + "-" + result[1] + "-" + result[2]; 
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return resultDate;
    }
    

    public static Date parseDate(String date_in_yyyy_mm_dd) {
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            // parse reads only the leading yyyy-MM-dd, so a trailing time is ignored; unparsable
            // text prints a stack trace and gives null.
            date = simpledateformat.parse(date_in_yyyy_mm_dd);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }



	public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Turns the checked exception into an unchecked one so callers need no try block.
            throw new RuntimeException("Could not get package name: " + e);
        }
    }



	public static String formatDateFields(String formatSpec, int y, int m, int d) {
		
		Calendar c = Calendar.getInstance();
		// Month is zero-based as in Calendar, so m = 0 is January; hour, minute and second keep
		// the current time.
		c.set(y, m, d);
		
		return formatCalendar(formatSpec, c);
		
	}

	public static String formatCalendar(String formatSpec, Calendar c) {
		SimpleDateFormat format = new SimpleDateFormat(formatSpec, Locale.getDefault());
		return format.format(c.getTime());
	}

	public static String formatCurrentTime(String dateFormat) {
		return formatTimestamp(dateFormat, System.currentTimeMillis());
	}

    public static String getTodayDate() {

        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");

        return fmt.format(new Date(System.currentTimeMillis()));
    }

	public static String formatTimestamp(String dateFormat, long timestamp) {
		SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.getDefault());
		// The long is boxed to a Number, which DateFormat.format treats as epoch milliseconds.
		return format.format(timestamp);
	}

    public static String zeroPad(int source) {
        // Only 1 to 9 gain a leading zero: 7 gives "07", while 0 gives "0" and 12 gives "12".
        if ( 0 < source && source < 10 ) {
            return "0" + String.valueOf( source );
        } else {
            return String.valueOf( source );
        }
	}

	public static String getLastDayOfMonth(String yyyymm) {
		Calendar cal = Calendar.getInstance();
		String[] ymList = yyyymm.split("/");
		int year = Integer.parseInt(ymList[0]);
		// Input is "yyyy/MM" with a one-based month turned zero-based, e.g. month text 2 becomes
		// 1, February, whose actual maximum is 28 or 29 by year. A non-numeric part throws
		// NumberFormatException and a missing slash throws ArrayIndexOutOfBoundsException.
		int month = Integer.parseInt(ymList[1]) - 1;
		// Day 1 is set before asking the maximum, so a current day such as 31 cannot spill the
		// calendar into the next month first.
		cal.set(year, month, 1);
		cal.set(Calendar.DAY_OF_MONTH,
				cal.getActualMaximum(Calendar.DAY_OF_MONTH));
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		AppLogger.debug(DateUtils.class.getSimpleName(), "... sdf.format(cal.getTime()) : " + sdf.format(cal.getTime()));
		return sdf.format(cal.getTime());
	}

	public static String getFirstDayOfMonth(String yyyymm) {
		Calendar cal = Calendar.getInstance();
		String[] ymList = yyyymm.split("/");
		int year = Integer.parseInt(ymList[0]);
		int month = Integer.parseInt(ymList[1]) - 1;
		// Same "yyyy/MM" parsing as getLastDayOfMonth, giving day 1 of that month.
		cal.set(year, month, 1);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(cal.getTime());
	}

    public static String zeroPadOther(int source) {
        if ( 0 < source && source < 10 ) {
            return "0" + String.valueOf( source );
        } else {
            return String.valueOf( source );
        }
    }

    public static String toShortDotDate(String date) {
        
        String resultDate = date;
        
        try {
            String[] result = date.split("-");
            
            // Keeps the month and the first two day characters, e.g. parts 07 and 15 plus a time
            // give "07.15"; malformed input is returned unchanged and nothing is printed.
            resultDate = result[1] + "." + result[2].substring(0, 2);

        } catch (Exception e) {
        }
        
        return resultDate;
    }


	public static Calendar parseToCalendar(String dateFormat, String dateText) {

		SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.getDefault());

		Calendar calendar = Calendar.getInstance();

		try {
			// On a parse failure the calendar keeps the current time, so the caller cannot tell
			// bad input from now.
			calendar.setTime(format.parse(dateText));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return calendar;
	}
	
	public static String zeroPadThird(int source) {
	    
	    if ( 0 < source && source < 10 ) {
	        return "0" + String.valueOf( source );
	    } else {
	        return String.valueOf( source );
	    }
	}
	
	public static String formatDateText(String datetext)
	{
	    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	    return sdf.format( parseDate(datetext) );
	}
}
