/*
 * Drives MainActivity under Robolectric through the same launcher intent a device uses. It checks
 * bell playback, alerts, menu navigation, volume keys, smart mode, the exit dialog and ad consent.
 * setUp fixes the music stream at 4 and records its maximum, so each test can tell the app's
 * volume changes from the start level. Private state such as mediaPlayer, screenReceiver and
 * adsStarted is read by reflection; launch and field are also used by the other test classes.
 */
package altelix.app.bear.bell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.ToggleButton;

import com.google.android.ump.UserMessagingPlatform;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Application app;
    private AudioManager audio;
    private int max;

    @Before
    public void setUp() {
        // Gives every media source a 1000 ms length and no preparation delay, so shadow players
        // can start and later be completed by hand.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        app = RuntimeEnvironment.getApplication();
        audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // A known starting level of 4, below the maximum, lets tests see both the raise to maximum
        // and the later restore.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
    }

    /** Starts the app as a launcher does, from the manifest's launcher intent. */
    static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // listeners are wired before a test clicks.
        return (MainActivity) Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * getDeclaredField searches only the owner's own class. A field declared in a superclass such
     * as BaseActivity throws NoSuchFieldException.
     */
    static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /**
     * Fails unless the activity's current player is playing, then returns the raw resource the
     * player was built from.
     */
    private static int playingResId(MainActivity activity) throws Exception {
        MediaPlayer player = (MediaPlayer) field(activity, "mediaPlayer");
        assertTrue(player.isPlaying());
        return shadowOf(player).getSourceResId();
    }

    private int volume() {
        return audio.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    @Test
    public void bellTogglePlaysChosenBellAtMaximumAndRestoresVolume() throws Exception {
        // Stored bell index 4 selects R.raw.bearball_5, because the index counts from 0 while the
        // resources count from 1.
        app.getSharedPreferences("d_bear", Context.MODE_PRIVATE).edit().putInt("sBelRdo", 4).commit();
        MainActivity activity = launch();
        ToggleButton toggle = activity.findViewById(R.id.play_toggle);

        toggle.setChecked(true);
        assertEquals(R.raw.bearball_5, playingResId(activity));
        assertEquals(max, volume());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.spin_kit).getVisibility());
        // It loops: at its end the bell starts again.
        shadowOf((MediaPlayer) field(activity, "mediaPlayer")).invokeCompletionListener();
        assertEquals(R.raw.bearball_5, playingResId(activity));

        // Unchecking releases the player and hides the spinner. It also puts the volume back to
        // the 4 set in setUp.
        toggle.setChecked(false);
        assertNull(field(activity, "mediaPlayer"));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.spin_kit).getVisibility());
        assertEquals(4, volume());
    }

    @Test
    public void longPressStopsBellAndPlaysAlertOnceAtMaximum() throws Exception {
        // Each row pairs a layout to long-press with the raw resource it must play.
        int[][] alerts = {{R.id.shotgun_layout, R.raw.shotgun_1}, {R.id.siren_layout, R.raw.koreanpolicesiren}};
        for (int[] alert : alerts) {
            // A fresh activity per alert keeps one alert's player from affecting the next.
            MainActivity activity = launch();
            ToggleButton toggle = activity.findViewById(R.id.play_toggle);
            toggle.setChecked(true);

            activity.findViewById(alert[0]).performLongClick();
            // The long press stops the looping bell first, which unchecks the toggle, before the
            // alert starts.
            assertFalse(toggle.isChecked());
            assertEquals(alert[1], playingResId(activity));
            assertEquals(max, volume());

            // Played once: at its end the player is released.
            MediaPlayer player = (MediaPlayer) field(activity, "mediaPlayer");
            shadowOf(player).invokeCompletionListener();
            assertNull(field(activity, "mediaPlayer"));
        }
    }

    @Test
    public void callOpensDialerOn911() throws Exception {
        MainActivity activity = launch();
        ((ToggleButton) activity.findViewById(R.id.play_toggle)).setChecked(true);

        // Tapping call while the bell plays must stop the bell and hand a dial intent, not a
        // direct call, to the system.
        activity.findViewById(R.id.call_layout).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:911", dial.getDataString());
        assertNull(field(activity, "mediaPlayer"));
    }

    @Test
    public void smartModeFollowsTheScreen() throws Exception {
        MainActivity activity = launch();
        Switch smart = activity.findViewById(R.id.switch2);
        assertEquals(View.GONE, activity.findViewById(R.id.smart_guide_text).getVisibility());

        smart.setChecked(true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.smart_guide_text).getVisibility());
        Object receiver = field(activity, "screenReceiver");
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_SCREEN_OFF)));

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // sendBroadcast only queues delivery; idling the main looper runs onReceive before the
        // volume is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(max, volume());
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(3, volume());

        // Turning the switch off unregisters that same receiver object. The volume then reads
        // maximum, not the 3 left by the last screen-on.
        smart.setChecked(false);
        assertEquals(View.GONE, activity.findViewById(R.id.smart_guide_text).getVisibility());
        assertFalse(shadowOf(app).getRegisteredReceivers().stream().anyMatch(w -> w.broadcastReceiver == receiver));
        assertEquals(max, volume());
    }

    @Test
    public void volumeKeysSetTheLevelToRestore() {
        MainActivity activity = launch();
        // Each handled volume key moves the stream one step: 4 up twice gives 6, then down once
        // gives 5.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(6, volume());
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertEquals(5, volume());

        ToggleButton toggle = activity.findViewById(R.id.play_toggle);
        // Starting and stopping the bell now restores 5, so the keys changed the saved level and
        // not only the live volume.
        toggle.setChecked(true);
        toggle.setChecked(false);
        assertEquals(5, volume());
    }

    @Test
    public void backKeyShowsExitDialog() {
        MainActivity activity = launch();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The exit dialog carries an ad view that has been given at least one child.
        assertTrue(((ViewGroup) dialog.findViewById(R.id.ad_view_exit)).getChildCount() > 0);

        // The review entry opens the store's detail page for this app.
        dialog.findViewById(R.id.review_text).performClick();
        assertEquals("market://details?id=altelix.app.bear.bell",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // linearLayout3 only dismisses the dialog. linearLayout4, pressed after the dialog is
        // shown again, dismisses it and finishes the activity.
        dialog.findViewById(R.id.linearLayout3).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog.findViewById(R.id.linearLayout4).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuStopsBellAndOpensScreens() throws Exception {
        Object[][] entries = {{R.id.settings_text, SettingsActivity.class},
                {R.id.map_text, MapsActivity.class}, {R.id.guide_text, GuideActivity.class}};
        MainActivity activity = launch();
        // One activity serves all three entries and restarts the bell each time, so every entry
        // must stop it. getNextStartedActivity removes each intent it returns, so each check sees
        // that entry's own intent.
        for (Object[] entry : entries) {
            ((ToggleButton) activity.findViewById(R.id.play_toggle)).setChecked(true);
            activity.findViewById((Integer) entry[0]).performClick();
            assertNull(field(activity, "mediaPlayer"));
            assertEquals(View.INVISIBLE, activity.findViewById(R.id.spin_kit).getVisibility());
            assertEquals(((Class<?>) entry[1]).getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void consentThenAdsStart() throws Exception {
        MainActivity activity = launch();
        // After launch, consent read through UserMessagingPlatform must allow ad requests and the
        // adsStarted flag must be set.
        assertTrue(UserMessagingPlatform.getConsentInformation(activity).canRequestAds());
        assertTrue(((AtomicBoolean) field(activity, "adsStarted")).get());
    }

    @Test
    public void callbackHandsInstallResultToTheStoreDialog() {
        AtomicBoolean asked = new AtomicBoolean();
        // The anonymous a() records in asked that it was called and answers false; the test needs
        // only the call.
        new MainActivityCallback().a(new g1.e_2() {
            @Override
            public boolean a() {
                asked.set(true);
                return false;
            }
        });
        assertTrue(asked.get());
    }
}
