// Stand-in for the Google Cast SDK (play-services-cast-framework), which the registry does not serve.
// A cast device is hardware this machine does not have: no device or session ever appears unless a
// caller hands one to SessionManager.startSession. Written from this app's callers.
package com.google.android.gms.cast;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaTrack {
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_VIDEO = 3;

    private final long id;
    private final int type;
    private final String name;
    private final String language;

    public MediaTrack(long id, int type, String name, String language) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.language = language;
    }

    public long getId() { return id; }

    /**
     * Writes only the id, type, name and language; the SDK's MediaTrack also writes its content
     * id, content type, subtype and custom data when they are set.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("trackId", id);
            json.put("type", type == TYPE_TEXT ? "TEXT" : type == TYPE_AUDIO ? "AUDIO" : "VIDEO");
            json.putOpt("name", name);
            json.putOpt("language", language);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
