/*
 * Reads the bear areas from a JSON asset, places one osmdroid marker per area, and once the map
 * has been laid out zooms so all markers fit. osmdroid's configuration must be loaded before
 * setContentView inflates the MapView. The map's own onResume and onPause are forwarded from the
 * activity's lifecycle.
 */
package altelix.app.bear.bell;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import org.osmdroid.config.Configuration;
import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import altelix.app.bear.bell.common.BearAreaVoTypeAdapter;
import altelix.app.bear.bell.common.LocationVo;

/**
 * Shows the bear areas of assets/bear_areas.json on an OpenStreetMap map, one marker each.
 */
public class MapsActivity extends BaseActivity {

    private MapView mapView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // osmdroid reads its settings and needs a user agent before the map view is made.
        Configuration.getInstance().load(this, PreferenceManager.getDefaultSharedPreferences(this));
        Configuration.getInstance().setUserAgentValue(getPackageName());
        setContentView(R.layout.activity_maps);

        closeOnClick(R.id.close_text);

        mapView = findViewById(R.id.map_view);
        mapView.setMultiTouchControls(true);

        // Points are collected alongside the markers so the first-layout listener can fit them;
        // the list is final so the anonymous listener can use it.
        final List<GeoPoint> points = new ArrayList<>();
        for (LocationVo area : readBearAreas()) {
            GeoPoint point = new GeoPoint(area.getLatitude(), area.getLongitude());
            Marker marker = new Marker(mapView);
            marker.setPosition(point);
            // Anchoring at bottom centre puts the tip of the marker icon on the area's point
            // rather than the icon's middle.
            marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM);
            mapView.getOverlays().add(marker);
            points.add(point);
        }

        // Skips the fit when there are no areas, leaving the map at its default view.
        if (!points.isEmpty()) {
            // The map can only fit the areas once it knows its own size.
            mapView.addOnFirstLayoutListener(new MapView.OnFirstLayoutListener() {
                @Override
                public void onFirstLayout(View v, int left, int top, int right, int bottom) {
                    // false turns off the zoom animation, and 64 is the border in pixels kept
                    // between the outer markers and the map's edge.
                    mapView.zoomToBoundingBox(BoundingBox.fromGeoPoints(points), false, 64);
                }
            });
        }
    }

    /**
     * BearAreaVoTypeAdapter decodes each list element into a LocationVo. An IOException, such as a
     * missing asset, gives an empty list, so the map opens with no markers.
     */
    private List<LocationVo> readBearAreas() {
        try (Reader reader = new InputStreamReader(getAssets().open("bear_areas.json"), "UTF-8")) {
            return new GsonBuilder()
                    .registerTypeAdapter(LocationVo.class, new BearAreaVoTypeAdapter())
                    .create()
                    .fromJson(reader, new TypeToken<List<LocationVo>>() {}.getType());
        } catch (IOException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }
}
