/*
 * Lists TV ratings encoded as numeric strings from "-1" to "7"; each constant stores the code Gson
 * serializes it under, so TV_14 reports "5".
 */
package com.valsafen.android.api.valsatec.reponses.assetinfo;

import com.google.gson.annotations.SerializedName;

public enum ValsaTecAssetTvRating {
    @SerializedName("-1") NOT_AVAILABLE("-1"),
    @SerializedName("0") NOT_APPLICABLE("0"),
    @SerializedName("1") TV_Y("1"),
    @SerializedName("2") TV_Y7("2"),
    @SerializedName("3") TV_G("3"),
    @SerializedName("4") TV_PG("4"),
    @SerializedName("5") TV_14("5"),
    @SerializedName("6") TV_MA("6"),
    @SerializedName("7") NOT_RATED("7");
    
    private String rating;

    private ValsaTecAssetTvRating(String rating) {
        this.rating = rating;
    }

    /**
     * Gives the stored code, matching the JSON value.
     */
    public String getRating() {
        return this.rating;
    }
}
