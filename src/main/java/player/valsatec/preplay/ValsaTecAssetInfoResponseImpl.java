/*
 * Immutable holder for every field of an asset info response: all values come in through the one
 * constructor, and the fields are final.
 */
package player.valsatec.preplay;

import com.valsafen.android.api.valsatec.reponses.assetinfo.Boundary;
import com.valsafen.android.api.valsatec.reponses.assetinfo.ThumbnailResolution;
import com.valsafen.android.api.valsatec.reponses.assetinfo.ValsaTecAssetMovieRating;
import com.valsafen.android.api.valsatec.reponses.assetinfo.ValsaTecAssetTvRating;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * An asset info response as AssetInfoDeserializer reads it; boundaries stay null when the
 * response has none.
 */
public class ValsaTecAssetInfoResponseImpl {
    private final String asset;
    /**
     * audioOnly, isAd and error are kept as ints exactly as read, not turned into booleans.
     */
    private final int audioOnly;
    /**
     * Elements are Boundary values; the subtypes BoundaryC3, BoundaryC7 and BoundaryHalftime each
     * carry one BoundaryInfo.
     */
    private final ArrayList<Boundary> boundaryDetails;
    private final String desc;
    private final double duration;
    private final int error;
    private final String externalId;
    private final int isAd;
    private final int maxSlice;
    private final HashMap<String, String> meta;
    private final ValsaTecAssetMovieRating movieRating;
    private final String owner;
    private final String posterUrl;
    private final ArrayList<Integer> rates;
    private final int ratingFlags;
    private final double sliceDur;
    private final String thumbPrefix;
    /**
     * A list of ThumbnailResolution entries; each has its own prefix besides thumbPrefix.
     */
    private final ArrayList<ThumbnailResolution> thumbs;
    private final ValsaTecAssetTvRating tvRating;

    /**
     * Stores the lists and the map as given, without copying, so a caller that changes them later
     * changes this object too; every reference argument may be null.
     */
    public ValsaTecAssetInfoResponseImpl(String asset, int audioOnly, ArrayList<Boundary> boundaryDetails, String desc,
            double duration, int error, String externalId, int isAd, int maxSlice, HashMap<String, String> meta,
            ValsaTecAssetMovieRating movieRating, String owner, String posterUrl, ArrayList<Integer> rates,
            int ratingFlags, double sliceDur, String thumbPrefix, ArrayList<ThumbnailResolution> thumbs,
            ValsaTecAssetTvRating tvRating) {
        this.asset = asset;
        this.audioOnly = audioOnly;
        this.boundaryDetails = boundaryDetails;
        this.desc = desc;
        this.duration = duration;
        this.error = error;
        this.externalId = externalId;
        this.isAd = isAd;
        this.maxSlice = maxSlice;
        this.meta = meta;
        this.movieRating = movieRating;
        this.owner = owner;
        this.posterUrl = posterUrl;
        this.rates = rates;
        this.ratingFlags = ratingFlags;
        this.sliceDur = sliceDur;
        this.thumbPrefix = thumbPrefix;
        this.thumbs = thumbs;
        this.tvRating = tvRating;
    }
}
