package app.cache.tasks;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Parser that processes json with data about caching task state or progress
 */
public class TaskJsonParser {
    public static CachingTaskData parse(final JSONObject jsonObject) {
        // The object is serialised back to text and deserialised with CachingTaskData as the
        // target type.
        return (CachingTaskData) new Gson().fromJson(jsonObject.toString(), CachingTaskData.class);
    }
}
