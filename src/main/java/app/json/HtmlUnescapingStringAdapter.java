package app.json;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads JSON strings, turning null into an empty string and "&amp;amp;" into "&amp;";
 * writes strings unchanged.
 */
public class HtmlUnescapingStringAdapter extends TypeAdapter {

    @Override
    public Object read(
        JsonReader reader
    ) throws IOException {
        String currentValue;

        // A JSON null must be consumed with nextNull so the reader advances. It becomes "", so
        // String fields read through this adapter are never null.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();

            currentValue = "";
        } else {
            currentValue = reader.nextString();

            // For example, "R&amp;D" becomes "R&D". Only that one entity is replaced.
            if (!TextUtils.isEmpty(currentValue)) {
                currentValue = currentValue.replace("&amp;", "&");
            }
        }

        return currentValue;
    }

    @Override
    public void write(
        JsonWriter writer,
        Object value
    ) throws IOException {
        String currentValue = (String)value;

        // Writing keeps null as a JSON null, so a write followed by a read turns null into "".
        if (currentValue == null) {
            writer.nullValue();
        } else {
            writer.value(currentValue);
        };
    }
}
