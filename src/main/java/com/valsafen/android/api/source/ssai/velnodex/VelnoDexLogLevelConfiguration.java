/*
 * Six independent on/off switches, fixed at construction and each read by its own getter. The
 * constructor takes them by position, so swapping two boolean arguments silently switches the
 * wrong logs without any compile error; passing all false turns every category off.
 */
package com.valsafen.android.api.source.ssai.velnodex;

/**
 * Which parts of a server-side ad session log what they do.
 */
public class VelnoDexLogLevelConfiguration {
    private final boolean polling;
    private final boolean id3Tags;
    private final boolean parsing;
    private final boolean reports;
    private final boolean http;
    private final boolean rawXml;

    public VelnoDexLogLevelConfiguration(boolean polling, boolean id3Tags, boolean parsing, boolean reports, boolean http, boolean rawXml) {
        this.polling = polling;
        this.id3Tags = id3Tags;
        this.parsing = parsing;
        this.reports = reports;
        this.http = http;
        this.rawXml = rawXml;
    }

    public boolean isPollingEnabled() {
        return polling;
    }

    public boolean isId3TagsEnabled() {
        return id3Tags;
    }

    public boolean isParsingEnabled() {
        return parsing;
    }

    public boolean isReportsEnabled() {
        return reports;
    }

    public boolean isHttpEnabled() {
        return http;
    }

    public boolean isRawXmlEnabled() {
        return rawXml;
    }
}
