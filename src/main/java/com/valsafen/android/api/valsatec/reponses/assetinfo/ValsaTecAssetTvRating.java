package com.valsafen.android.api.valsatec.reponses.assetinfo;

import b.h.d.f0.b_2;

/**
 * TV ratings keyed by the numeric strings "-1" to "7"; each label always equals its rating value.
 */
public enum ValsaTecAssetTvRating {
    @b_2("-1") NOT_AVAILABLE("-1"),
    @b_2("0") NOT_APPLICABLE("0"),
    @b_2("1") TV_Y("1"),
    @b_2("2") TV_Y7("2"),
    @b_2("3") TV_G("3"),
    @b_2("4") TV_PG("4"),
    @b_2("5") TV_14("5"),
    @b_2("6") TV_MA("6"),
    @b_2("7") NOT_RATED("7");
    
    private String rating;

    private ValsaTecAssetTvRating(String rating) {
        this.rating = rating;
    }

    public String getRating() {
        return this.rating;
    }
}
