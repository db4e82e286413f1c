package com.valsafen.android.api.source;

import com.valsafen.android.api.source.analytics.AnalyticsDescription;
import com.valsafen.android.api.source.metadata.ChromecastMetadataDescription;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What the player should play: one or more sources of the same content, its side-loaded text
 * tracks and its analytics. Sent to the page as JSON.
 */
public class SourceDescription {
    private final List<TypedSource> sources;
    private final List<TextTrackDescription> textTracks;
    private final List<AnalyticsDescription> analytics;
    // The picture and metadata a cast device shows, which the page hands back when it casts.
    private String poster;
    private ChromecastMetadataDescription metadata;

    /**
     * A description with a single source at this URL.
     */
    public SourceDescription(String src) {
        this(Arrays.asList(new TypedSource(src)), new ArrayList<TextTrackDescription>(), new ArrayList<AnalyticsDescription>());
    }

    private SourceDescription(List<TypedSource> sources, List<TextTrackDescription> textTracks, List<AnalyticsDescription> analytics) {
        this.sources = sources;
        this.textTracks = textTracks;
        this.analytics = analytics;
    }

    public List<TypedSource> getSources() {
        return sources;
    }

    public List<AnalyticsDescription> getAnalytics() {
        return analytics;
    }

    /**
     * A copy of the description with other sources; text tracks and analytics are kept.
     */
    public static SourceDescription replaceSources(SourceDescription description, List<TypedSource> sources) {
        return new SourceDescription(sources, description.textTracks, description.analytics);
    }

    public static class Builder {
        private final List<TypedSource> sources;
        private List<TextTrackDescription> textTracks = new ArrayList<>();
        private String poster;
        private ChromecastMetadataDescription metadata;

        public Builder(TypedSource... sources) {
            this.sources = Arrays.asList(sources);
        }

        public Builder textTracks(TextTrackDescription... textTracks) {
            this.textTracks = Arrays.asList(textTracks);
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

        public SourceDescription build() {
            SourceDescription description = new SourceDescription(sources, textTracks, new ArrayList<AnalyticsDescription>());
            description.poster = poster;
            description.metadata = metadata;
            return description;
        }
    }
}
