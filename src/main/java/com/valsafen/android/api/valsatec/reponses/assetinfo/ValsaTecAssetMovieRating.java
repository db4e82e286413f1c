package com.valsafen.android.api.valsatec.reponses.assetinfo;

import b.h.d.f0.b_2;

/**
 * Movie ratings keyed by the numeric strings "-1" to "7"; each label equals its rating value.
 */
public enum ValsaTecAssetMovieRating {
    @b_2("-1") NOT_AVAILABLE("-1"),
    @b_2("0") NOT_APPLICABLE("0"),
    @b_2("1") G("1"),
    @b_2("2") PG("2"),
    @b_2("3") PG_13("3"),
    @b_2("4") N("4"),
    @b_2("5") RC_17("5"),
    @b_2("6") X("6"),
    @b_2("7") NOT_RATED("7");
    
    public String rating;

    private ValsaTecAssetMovieRating(String rating) {
        this.rating = rating;
    }

    public String getRating() {
        return this.rating;
    }
}
