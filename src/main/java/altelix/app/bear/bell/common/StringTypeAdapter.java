/*
 * Gson adapter for String that reads JSON null and the empty string as Java null, and writes null
 * as JSON null and other strings unchanged.
 */
package altelix.app.bear.bell.common;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Custom Gson TypeAdapter
 */
public class StringTypeAdapter extends TypeAdapter<String> {

    @Override
    public String read(JsonReader reader) throws IOException {
        // The null token must be consumed with nextNull, or the reader would stay on it.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        // A JSON number comes back as its text; a boolean or other non-string token throws
        // IllegalStateException.
        String stringValue = reader.nextString();
        if (stringValue == null || stringValue.isEmpty()) {
            return null;
        }

        return stringValue;
    }

    @Override
    public void write(JsonWriter writer, String value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.value(value);
        }
    }
}
