/*
 * Exercises SettingsActivity reached through the main menu: choosing and previewing bells, the
 * web-page, feedback, review, more-apps and open-source entries, and closing. A single preview
 * player lives in the activity's mediaPlayer field, which is read by reflection. Tests register
 * fake apps with the package manager to control which outside intents can be resolved.
 */
package altelix.app.bear.bell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ToggleButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private Context app;

    @Before
    public void setUp() {
        // Every media source gets media info so that preview players can start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        app = RuntimeEnvironment.getApplication();
    }

    /** Opens Settings as the user does: the launcher, then the Settings tap. */
    private static SettingsActivity open() {
        MainActivity main = MainActivityTest.launch();
        main.findViewById(R.id.settings_text).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    private static MediaPlayer player(SettingsActivity activity) throws Exception {
        return (MediaPlayer) MainActivityTest.field(activity, "mediaPlayer");
    }

    private static Intent clickAndGetStarted(SettingsActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Registers a fake app for intents matching this one, so queries and starts for it resolve to
     * that package.
     */
    private static void addActivity(String packageName, Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void choosingABellSavesAndPreviewsIt() throws Exception {
        // Mode 0 is MODE_PRIVATE, with the same file name and key the app reads. Stored index 2
        // must check the third radio button.
        app.getSharedPreferences("d_bear", 0).edit().putInt("sBelRdo", 2).commit();
        SettingsActivity activity = open();
        RadioGroup group = activity.findViewById(R.id.radioGroup1);
        // There are fourteen bells, one radio button each, indexed from 0.
        assertEquals(14, group.getChildCount());
        assertTrue(((RadioButton) group.getChildAt(2)).isChecked());

        ((RadioButton) group.getChildAt(5)).setChecked(true);
        assertEquals(5, app.getSharedPreferences("d_bear", 0).getInt("sBelRdo", -1));
        assertEquals(R.raw.bearball_6, shadowOf(player(activity)).getSourceResId());
        assertTrue(player(activity).isPlaying());
        assertTrue(((ToggleButton) activity.findViewById(R.id.play_toggle)).isChecked());
    }

    @Test
    public void previewPlaysOnceAndStops() throws Exception {
        // Index 13, the last of the 14, maps to R.raw.bearball_14.
        app.getSharedPreferences("d_bear", 0).edit().putInt("sBelRdo", 13).commit();
        SettingsActivity activity = open();
        ToggleButton toggle = activity.findViewById(R.id.play_toggle);

        toggle.setChecked(true);
        assertEquals(R.raw.bearball_14, shadowOf(player(activity)).getSourceResId());
        // Unlike the looping bell on the main screen, a preview ends with its sound: completion
        // unchecks the toggle and releases the player.
        shadowOf(player(activity)).invokeCompletionListener();
        assertFalse(toggle.isChecked());
        assertNull(player(activity));

        // Stopping the preview by hand also leaves no player behind.
        toggle.setChecked(true);
        toggle.setChecked(false);
        assertNull(player(activity));
    }

    @Test
    public void guideEntriesOpenWebPages() {
        SettingsActivity activity = open();
        int[] ids = {R.id.guide_layout, R.id.guide_layout2, R.id.guide_layout3};
        String[] types = {"ONE", "TWO", "THREE"};
        for (int i = 0; i < ids.length; i++) {
            Intent intent = clickAndGetStarted(activity, ids[i]);
            assertEquals(WebviewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getStringExtra("TYPE"));
        }
    }

    @Test
    public void feedbackOpensMailChooserOnlyWithAMailApp() {
        SettingsActivity activity = open();
        // With no app able to send mail, the tap starts nothing.
        assertNull(clickAndGetStarted(activity, R.id.feedbackLayout));

        // Once a mail app is registered, the tap starts a chooser titled cont_9 around a send
        // intent bound to that package. Its subject carries the version, the locale and the OS
        // release.
        addActivity("com.google.android.gm", new Intent(Intent.ACTION_SEND).setType("text/plain"));
        Intent chooser = clickAndGetStarted(activity, R.id.feedbackLayout);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(app.getString(R.string.cont_9), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.google.android.gm", mail.getPackage());
        String subject = mail.getStringExtra(Intent.EXTRA_SUBJECT);
        assertTrue(subject, subject.startsWith("Smart Bear Bell[v.1.2.0|" + java.util.Locale.getDefault() + "|"));
        assertTrue(subject, subject.endsWith("OS:" + android.os.Build.VERSION.RELEASE + "]"));
    }

    @Test
    public void privacyOpensPrivacyPage() {
        Intent intent = clickAndGetStarted(open(), R.id.privacyLayout);
        assertEquals(WebviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("PRIVACY", intent.getStringExtra("TYPE"));
    }

    @Test
    public void reviewFallsBackFromStoreToWebToToast() {
        // With activity checking on, starting an intent that nothing can handle throws; that is
        // what drives the fallbacks.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        SettingsActivity activity = open();

        // With neither store nor browser, no activity starts and a toast with cont_12 appears
        // instead.
        assertNull(clickAndGetStarted(activity, R.id.reviewLayout));
        assertEquals(app.getString(R.string.cont_12), ShadowToast.getTextOfLatestToast());

        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=altelix.app.bear.bell");
        // A browser alone gets the web page. Adding a store then makes the market link win, so the
        // store is tried first.
        addActivity("browser", new Intent(Intent.ACTION_VIEW, web));
        assertEquals(web, clickAndGetStarted(activity, R.id.reviewLayout).getData());

        Uri market = Uri.parse("market://details?id=altelix.app.bear.bell");
        addActivity("store", new Intent(Intent.ACTION_VIEW, market));
        assertEquals(market, clickAndGetStarted(activity, R.id.reviewLayout).getData());
    }

    @Test
    public void moreAppsOpensDeveloperPage() {
        Intent intent = clickAndGetStarted(open(), R.id.moreLayout);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Only the start of the developer page address is checked.
        assertTrue(intent.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
    }

    @Test
    public void openSourceAndClosing() throws Exception {
        SettingsActivity activity = open();
        Intent intent = clickAndGetStarted(activity, R.id.osLayout);
        assertEquals(OpensourceActivity.class.getName(), intent.getComponent().getClassName());

        ((ToggleButton) activity.findViewById(R.id.play_toggle)).setChecked(true);
        activity.findViewById(R.id.close_text).performClick();
        assertNull(player(activity));
        assertTrue(activity.isFinishing());

        SettingsActivity other = open();
        ((ToggleButton) other.findViewById(R.id.play_toggle)).setChecked(true);
        other.onBackPressed();
        assertNull(player(other));
        assertTrue(other.isFinishing());
    }
}
