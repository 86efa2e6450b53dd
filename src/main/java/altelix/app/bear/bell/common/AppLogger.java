/*
 * Gates every log call on the static enabled flag, so nothing reaches logcat or disk until
 * setEnabled(true) is called. debug, error and warn forward to the matching android.util.Log
 * level, and logForPackage tags with the caller's package name. logToFile also appends a
 * timestamped line to a per-tag file under external storage.
 */
package altelix.app.bear.bell.common;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;

public class AppLogger {

	public static boolean enabled;

	/**
	 * Computed once when the class loads, so the dated folder keeps that day's date for the life
	 * of the process.
	 */
	static String logDirectory = Environment.getExternalStorageDirectory().getAbsolutePath()
			+ "/log/" + DateUtils.formatCurrentTime("yyyyMMdd");

	static String logFilePath;
	static FileWriter logWriter = null;
	
	public static void logForPackage( Context cx, String msg ) {
		String packageName = cx.getPackageName();
		debug( packageName, msg );
	}
	
	public static void debug(String tag, String msg) {
		if (enabled) {
			Log.d(tag, msg);
		}
	}
	
	public static void error(String tag, String msg) {
		if (enabled) {
			Log.e(tag, msg);
		}
	}

	public static void logToFile( String tag, String msg ) {

		if (enabled) {
			Log.d(tag, msg);

			try {
				// File name is the tag, an underscore and today's yyyyMMdd, so each tag gets its
				// own file per day inside the folder.
				logFilePath = logDirectory + "/" + tag + "_" + DateUtils.formatCurrentTime("yyyyMMdd");

				File dir = new File(logDirectory);
				if( !dir.isDirectory()) {
					dir.mkdirs();
				}

				String logMsg = "\n[" + DateUtils.formatCurrentTime("yyyy-MM-dd HH:mm:ss") + "]" + msg;

				// Opened in append mode on every call, because the finally block always closes the
				// writer and resets it to null.
				if( logWriter == null ) {
					logWriter = new FileWriter( logFilePath, true );
				}
				logWriter.append( logMsg );
				logWriter.flush();

			} catch ( Exception e ) {
				e.printStackTrace();
			} finally {
				try {
					if( logWriter != null ) {
						logWriter.close();
					}
				} catch ( Exception e ) {
					e.printStackTrace();
				}
				logWriter = null;
			}


		}

	}

	public static boolean isEnabled() {
		return enabled;
	}
	
	
	public static void setEnabled( boolean enabled ) {
		AppLogger.enabled = enabled;
	}

	public static void warn(String tag, String msg) {
		if (enabled) {
			Log.w(tag, msg);
		}
	}

}
