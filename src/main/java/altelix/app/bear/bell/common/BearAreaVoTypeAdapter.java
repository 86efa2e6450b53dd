/*
 * Gson adapter that turns a JSON object with number fields "lat" and "lon" into a LocationVo and
 * back, skipping any other keys on read.
 */
package altelix.app.bear.bell.common;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BearAreaVoTypeAdapter extends TypeAdapter<LocationVo> {
    @Override
    public LocationVo read(JsonReader reader) throws IOException {

        reader.beginObject();

        // A missing key leaves its coordinate at 0.0 instead of failing the read.
        double latitude = 0.0;
        double longitude = 0.0;

        while (reader.hasNext()) {
            String key = reader.nextName();

            if (key.equals("lat")) {
                latitude = reader.nextDouble();
            } else if (key.equals("lon")) {
                longitude = reader.nextDouble();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();

        // The constructor takes longitude first, so the values go in reverse of the JSON key
        // order.
        return new LocationVo(longitude, latitude);

    }

    @Override
    public void write(JsonWriter writer, LocationVo value) throws IOException {
        writer.beginObject();
        writer.name("lat").value(value.getLatitude());
        writer.name("lon").value(value.getLongitude());
        writer.endObject();
    }
}
