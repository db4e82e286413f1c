/*
 * Subtitle reference read with Gson; only reference and byteLength come from JSON, since Gson
 * skips transient fields, and the Uri and file name are derived lazily from reference and cached.
 */
package com.velsarix.sdk.internal.util;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;

public class SubtitleFormat {
    private String reference;
    public transient String fileName;
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    private int byteLength;
    public transient Uri uri;

    public static SubtitleFormat fromJson(String json) {
        Gson gson = new Gson();
        Object result = gson.fromJson(json, SubtitleFormat.class);
        // For a non-primitive class wrap returns the class itself, so this is a plain checked
        // cast.
        return Primitives.wrap(SubtitleFormat.class).cast(result);
    }

    public String getFileName() {
        if (fileName == null) {
            if (uri == null) uri = Uri.parse(this.reference);
            // Also fills uri, so getUri later reuses it.
            fileName = uri.getLastPathSegment();
        }
        return fileName;
    }

    public Uri getUri() {
        if (uri == null) uri = Uri.parse(this.reference);
        return uri;
    }
}
