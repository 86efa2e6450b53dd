/*
 * Robolectric tests for shared helpers: AppLogger stays silent until enabled, then writes both to
 * Logcat and to a per-day file; DialogUtils hides a negative button that has no listener, except
 * on choice dialogs; and two JSON adapters turn empty strings into null and a location into
 * lat/lon keys. tearDown switches the static logger off after each test.
 */
package altelix.app.bear.bell.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import altelix.app.bear.bell.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CommonPartsTest {

    @After
    public void tearDown() {
        AppLogger.setEnabled(false);
    }

    @Test
    public void loggerWritesOnlyWhenEnabled() throws Exception {
        String day = DateUtils.formatCurrentTime("yyyyMMdd");
        // The file is named bell_ plus today's yyyyMMdd, e.g. bell_20240307, and is deleted first
        // so the exists check below starts with no file.
        File file = new File(AppLogger.logDirectory, "bell_" + day);
        file.delete();

        AppLogger.debug("bell", "hidden");
        AppLogger.logToFile("bell", "hidden");
        assertTrue(ShadowLog.getLogsForTag("bell").isEmpty());
        assertFalse(file.exists());

        AppLogger.setEnabled(true);
        AppLogger.debug("bell", "shown");
        AppLogger.logToFile("bell", "first");
        AppLogger.logToFile("bell", "second");
        // Three entries come from one debug call and two logToFile calls, so logToFile also logs
        // to Logcat under the same tag.
        assertEquals(3, ShadowLog.getLogsForTag("bell").size());
        String[] lines = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).split("\n");
        // Two writes give three lines: index 0 is not a message, so the entries start at index 1.
        assertEquals(3, lines.length);
        // Entries look like [2024-03-07 10:15:42]first, with no space before the message.
        assertTrue(lines[1], lines[1].matches("\\[" + DateUtils.getTodayDate() + " \\d\\d:\\d\\d:\\d\\d]first"));
        assertTrue(lines[2], lines[2].endsWith("]second"));
    }

    @Test
    public void dialogsLeaveOffWhatIsMissing() {
        Context context = Robolectric.buildActivity(MainActivity.class).setup().get();
        DialogInterface.OnClickListener listener = (dialog, which) -> { };

        // Although it is labelled No, the negative button stays hidden because its listener is
        // null.
        DialogUtils.showTwoButtonDialog(context, "", "Leave?", "Yes", listener, "No", null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("", String.valueOf(shadowOf(dialog).getTitle()));
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        Button negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(View.GONE, negative.getVisibility());

        // Here a null listener still gives a visible negative button carrying the platform's
        // Cancel label.
        DialogUtils.showChoiceDialog(context, null, new CharSequence[]{"a", "b"}, null);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertEquals(context.getString(android.R.string.cancel),
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        DialogUtils.showFullDialog(context, "Title", null, null, null);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Title", String.valueOf(shadowOf(dialog).getTitle()));
        assertEquals(View.VISIBLE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
    }

    @Test
    public void stringAdapterReadsEmptyAndNullAsNull() throws Exception {
        StringTypeAdapter adapter = new StringTypeAdapter();
        // Both an empty JSON string and a JSON null read as null, and writing null gives the JSON
        // literal null.
        assertNull(adapter.fromJson("\"\""));
        assertNull(adapter.fromJson("null"));
        assertEquals("bell", adapter.fromJson("\"bell\""));
        assertEquals("null", adapter.toJson(null));
    }

    @Test
    public void bearAreaAdapterReadsAndWritesLatLon() throws Exception {
        BearAreaVoTypeAdapter adapter = new BearAreaVoTypeAdapter();
        // LocationVo takes longitude first, so (-115.57, 51.17) means lat 51.17, and lat is
        // written before lon.
        assertEquals("{\"lat\":51.17,\"lon\":-115.57}", adapter.toJson(new LocationVo(-115.57, 51.17)));

        // Unknown keys, even one holding an array, are skipped, and key order does not matter.
        LocationVo read = adapter.fromJson("{\"name\":\"Banff\",\"lon\":-115.57,\"tags\":[1,2],\"lat\":51.17}");
        assertEquals(51.17, read.getLatitude(), 0);
        assertEquals(-115.57, read.getLongitude(), 0);

        // A missing lon leaves longitude at 0.0.
        LocationVo partial = adapter.fromJson("{\"lat\":51.17}");
        assertEquals(51.17, partial.getLatitude(), 0);
        assertEquals(0.0, partial.getLongitude(), 0);
    }
}
