package app.json.adapter;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads JSON null as "" and unescapes "&amp;". Writing keeps null as null, so a read then write
 * does not round-trip.
 */
public class StringAdapter extends TypeAdapter<String> {

    // JSON null is read as an empty string; "&amp;" is unescaped
    @Override public String read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return "";
        }
        String stringValue = reader.nextString();
        if (!TextUtils.isEmpty(stringValue)) {
            // A single pass: "&amp;amp;" becomes "&amp;", not "&".
            stringValue = stringValue.replace("&amp;", "&");
        }
        return stringValue;
    }

    @Override public void write(JsonWriter writer, String value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.value(value);
    }
}
