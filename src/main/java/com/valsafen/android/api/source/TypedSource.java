/*
 * One playable URL with an optional format and server-side ad description, both null when built
 * from a URL alone. The fields are final, so replaceSource builds a new object instead of changing
 * one.
 */
package com.valsafen.android.api.source;

import com.valsafen.android.api.source.ssai.SsaiDescription;

/**
 * One source of the content: its URL, its type when known, and its server-side ad settings.
 */
public class TypedSource {
    private final String src;
    private final SourceType type;
    private final SsaiDescription ssai;

    public TypedSource(String src) {
        this(src, null, null);
    }

    public TypedSource(String src, SourceType type, SsaiDescription ssai) {
        this.src = src;
        this.type = type;
        this.ssai = ssai;
    }

    public String getSrc() {
        return src;
    }

    public SourceType getType() {
        return type;
    }

    public SsaiDescription getSsai() {
        return ssai;
    }

    /**
     * A copy of the source at another URL.
     */
    public static TypedSource replaceSource(TypedSource source, String src) {
        // Keeps the type and ssai: replacing "a.m3u8" with "b.m3u8" on an HLS source still yields
        // an HLS source with the same ssai description object.
        return new TypedSource(src, source.type, source.ssai);
    }
}
