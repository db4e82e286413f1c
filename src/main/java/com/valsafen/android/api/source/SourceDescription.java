/*
 * Holds the content to play: its sources, side-loaded text tracks and analytics, plus optional
 * DRM, poster and cast metadata. An instance is built either from one URL or through Builder, and
 * replaceSources derives a copy with new sources. Both constructions start with a fresh, mutable
 * ArrayList for analytics, so callers can add analytics through getAnalytics after construction.
 */
package com.valsafen.android.api.source;

import com.valsafen.android.api.source.analytics.AnalyticsDescription;
import com.valsafen.android.api.source.drm.DRMConfiguration;
import com.valsafen.android.api.source.metadata.ChromecastMetadataDescription;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What the player should play: one or more sources of the same content, its side-loaded text
 * tracks and its analytics. Sent to the page as JSON.
 */
public class SourceDescription {
    /**
     * The list is fixed-size in both construction paths because it comes from Arrays.asList.
     * Callers can replace entries with set, but add or remove throws
     * UnsupportedOperationException.
     */
    private final List<TypedSource> sources;
    private final List<TextTrackDescription> textTracks;
    /**
     * replaceSources shares this list rather than copying it, so adding to a copy's analytics also
     * adds to the original's.
     */
    private final List<AnalyticsDescription> analytics;
    // the content protection, which the page hands to the app's integration
    private DRMConfiguration drm;
    // The picture and metadata a cast device shows, which the page hands back when it casts.
    private String poster;
    private ChromecastMetadataDescription metadata;

    /**
     * A description with a single source at this URL.
     */
    public SourceDescription(String src) {
        // Arrays.asList of one element gives a fixed-size source list, while the text tracks and
        // analytics start as empty, mutable lists.
        this(Arrays.asList(new TypedSource(src)), new ArrayList<TextTrackDescription>(), new ArrayList<AnalyticsDescription>());
    }

    private SourceDescription(List<TypedSource> sources, List<TextTrackDescription> textTracks, List<AnalyticsDescription> analytics) {
        this.sources = sources;
        this.textTracks = textTracks;
        this.analytics = analytics;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<TypedSource> getSources() {
        return sources;
    }

    /**
     * Returns the stored list itself, so additions made through it change this description.
     */
    public List<AnalyticsDescription> getAnalytics() {
        return analytics;
    }

    /**
     * A copy of the description with other sources; the rest is kept.
     */
    public static SourceDescription replaceSources(SourceDescription description, List<TypedSource> sources) {
        // The lists are passed by reference, so text tracks and analytics stay shared with the
        // original and only the source list differs. drm, poster and metadata are copied one by
        // one because the private constructor sets only the lists.
        SourceDescription copy = new SourceDescription(sources, description.textTracks, description.analytics);
        copy.drm = description.drm;
        copy.poster = description.poster;
        copy.metadata = description.metadata;
        return copy;
    }

    /**
     * Collects the optional parts. build gives each description its own empty analytics list but
     * passes the same source and text track lists, so two descriptions built from one builder
     * share those lists.
     */
    public static class Builder {
        private final List<TypedSource> sources;
        private List<TextTrackDescription> textTracks = new ArrayList<>();
        private DRMConfiguration drm;
        private String poster;
        private ChromecastMetadataDescription metadata;

        public Builder(TypedSource... sources) {
            // The list is backed by the varargs array and is fixed-size; new Builder() with no
            // arguments gives an empty source list.
            this.sources = Arrays.asList(sources);
        }

        /**
         * Replaces rather than appends, so a second call drops the tracks from the first call; the
         * result is a fixed-size list.
         */
        public Builder textTracks(TextTrackDescription... textTracks) {
            this.textTracks = Arrays.asList(textTracks);
            return this;
        }

        public Builder drm(DRMConfiguration drm) {
            this.drm = drm;
            return this;
        }

        public Builder poster(String poster) {
            this.poster = poster;
            return this;
        }

        public Builder metadata(ChromecastMetadataDescription metadata) {
            this.metadata = metadata;
            return this;
        }

        /**
         * Fields not set on the builder stay null, and text tracks default to an empty mutable
         * list.
         */
        public SourceDescription build() {
            SourceDescription description = new SourceDescription(sources, textTracks, new ArrayList<AnalyticsDescription>());
            description.drm = drm;
            description.poster = poster;
            description.metadata = metadata;
            return description;
        }
    }
}
