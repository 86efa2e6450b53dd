/*
 * Opens the guide, map and open-source screens from the intents the main menu and Settings
 * actually send, then checks what each screen shows or starts. fromMainMenu launches a new
 * MainActivity on every call and returns the intent its click produced.
 */
package altelix.app.bear.bell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    /** The intent that a tap on a main-screen menu entry starts. */
    private static Intent fromMainMenu(int id) {
        MainActivity main = MainActivityTest.launch();
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void guideEntriesOpenEachGuidePage() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, fromMainMenu(R.id.guide_text)).setup().get();
        int[] ids = {R.id.guide_layout, R.id.guide_layout2, R.id.guide_layout3,
                R.id.guide_layout4, R.id.guide_layout5, R.id.guide_layout6};
        String[] types = {"ONE", "TWO", "THREE", "FOUR", "FIVE", "SIX"};
        // ids and types share indexes: the entry at index i must start WebviewActivity with
        // types[i].
        for (int i = 0; i < ids.length; i++) {
            guide.findViewById(ids[i]).performClick();
            Intent intent = shadowOf(guide).getNextStartedActivity();
            assertEquals(WebviewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getStringExtra("TYPE"));
        }
        guide.findViewById(R.id.close_text).performClick();
        // The close text finishes the guide screen.
        assertTrue(guide.isFinishing());
    }

    @Test
    public void mapShowsAMarkerForEachBearArea() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Sets no active network, so the map runs as if offline during the test.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        JSONArray areas;
        try (InputStream in = app.getAssets().open("bear_areas.json")) {
            // The delimiter \\A matches only at the start of input, so next() returns the whole
            // file as one string.
            areas = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }

        ActivityController<MapsActivity> controller =
                Robolectric.buildActivity(MapsActivity.class, fromMainMenu(R.id.map_text)).setup();
        try {
            MapView map = controller.get().findViewById(R.id.map_view);
            List<Marker> markers = new ArrayList<>();
            for (Overlay overlay : map.getOverlays()) {
                if (overlay instanceof Marker) markers.add((Marker) overlay);
            }
            // Only Marker overlays are counted. They must match the JSON areas one for one, in the
            // same order, to within 1e-9 degrees.
            assertEquals(areas.length(), markers.size());
            for (int i = 0; i < markers.size(); i++) {
                assertEquals(areas.getJSONObject(i).getDouble("lat"), markers.get(i).getPosition().getLatitude(), 1e-9);
                assertEquals(areas.getJSONObject(i).getDouble("lon"), markers.get(i).getPosition().getLongitude(), 1e-9);
            }
        } finally {
            // Pausing before destroying runs the activity's onPause, which pauses the map view
            // too.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void openSourceScreenShowsTheNotices() {
        // The open-source screen is reached the way a user gets there: main menu, then Settings,
        // then the osLayout entry.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, fromMainMenu(R.id.settings_text)).setup().get();
        settings.findViewById(R.id.osLayout).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        OpensourceActivity screen = Robolectric.buildActivity(OpensourceActivity.class, intent).setup().get();

        String notices = ((TextView) screen.findViewById(R.id.opensource_text)).getText().toString();
        for (String library : new String[]{"AndroidX", "Gson", "Kotlin", "osmdroid", "Apache License 2.0"}) {
            // The library name doubles as the failure message, so a failing run names the missing
            // notice.
            assertTrue(library, notices.contains(library));
        }
        screen.findViewById(R.id.close_text).performClick();
        assertTrue(screen.isFinishing());
    }
}
