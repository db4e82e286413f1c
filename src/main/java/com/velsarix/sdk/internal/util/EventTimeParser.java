/*
 * Converts between Date and ISO 8601 strings with milliseconds through one shared
 * SimpleDateFormat, locked on each use because that class is not thread-safe; dateFromJson reads a
 * "date" field and parses it.
 */
package com.velsarix.sdk.internal.util;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

import app.json2.SafeJsonObject;

public class EventTimeParser {
    /**
     * ISO_8601 with added support for Z (offset for UTC).
     */
    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    public static Date parse(String dateStr) {
        try {
            // Every "Z" becomes "+0000", matching the numeric offset that pattern letter Z
            // expects; null input throws NullPointerException here.
            dateStr = dateStr.replace("Z", "+0000");
            synchronized (DATE_FORMAT) {
                return DATE_FORMAT.parse(dateStr);
            }
        } catch (ParseException e) {
            // Unparseable text yields null rather than an exception.
            return null;
        }
    }

    public static String format(Date date) {
            synchronized (DATE_FORMAT) {
                // Output carries a numeric offset in the default time zone, never a literal Z.
                return DATE_FORMAT.format(date);
            }
    }

    public static Date dateFromJson(JSONObject json) {
        SafeJsonObject obj = new SafeJsonObject(json);
        String dateStr = obj.getString("date");

        return parse(dateStr);
    }

    public static final int DEFAULT_INT = 0;
}
