/*
 * Lists movie ratings encoded as numeric strings from "-1" to "7"; each constant keeps the same
 * code Gson uses, so getRating returns, for example, "3" for PG_13.
 */
package com.valsafen.android.api.valsatec.reponses.assetinfo;

import com.google.gson.annotations.SerializedName;

public enum ValsaTecAssetMovieRating {
    @SerializedName("-1") NOT_AVAILABLE("-1"),
    @SerializedName("0") NOT_APPLICABLE("0"),
    @SerializedName("1") G("1"),
    @SerializedName("2") PG("2"),
    @SerializedName("3") PG_13("3"),
    @SerializedName("4") N("4"),
    @SerializedName("5") RC_17("5"),
    @SerializedName("6") X("6"),
    @SerializedName("7") NOT_RATED("7");
    
    public String rating;

    private ValsaTecAssetMovieRating(String rating) {
        this.rating = rating;
    }

    /**
     * Returns the code exactly as it is serialized.
     */
    public String getRating() {
        return this.rating;
    }
}
