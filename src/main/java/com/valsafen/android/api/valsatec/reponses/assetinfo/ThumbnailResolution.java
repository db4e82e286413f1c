/*
 * Width and height are boxed and can be null, while bw and bh stay primitive.
 */
package com.valsafen.android.api.valsatec.reponses.assetinfo;

/**
 * A resolution of the asset's thumbnails.
 */
public interface ThumbnailResolution {
    Integer getWidth();

    Integer getHeight();

    String getPrefix();

    int getBw();

    int getBh();
}
