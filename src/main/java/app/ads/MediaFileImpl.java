/*
 * Holds the delivery, resource URI, type and size of one media file of a linear ad, as parsed by
 * AdParser.
 */
package app.ads;

import com.valsafen.android.api.ads.MediaFile;

public class MediaFileImpl implements MediaFile {
    private final String resourceURI;
    private final String delivery;
    private final String type;
    private final int height;
    private final int width;

    /**
     * Delivery comes before resourceURI here, unlike the field order, and AdParser passes its
     * arguments in this order.
     */
    public MediaFileImpl(String delivery, String resourceURI, String type, int height, int width) {
        this.delivery = delivery;
        this.resourceURI = resourceURI;
        this.type = type;
        this.height = height;
        this.width = width;
    }

    @Override
    public String getDelivery() {
        return this.delivery;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public String getResourceURI() {
        return this.resourceURI;
    }

    @Override
    public String getType() {
        return this.type;
    }

    @Override
    public int getWidth() {
        return this.width;
    }
}
