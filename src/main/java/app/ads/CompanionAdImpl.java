/*
 * Holds one companion ad's slot id, alt text, click-through, size, resource URI and type. AdParser
 * fills it from each entry of the "companions" array, and the values are read back only through
 * getters.
 */
package app.ads;

import com.valsafen.android.api.ads.CompanionAd;

public class CompanionAdImpl implements CompanionAd {

    private final String adSlotId;
    private final String altText;
    private final String clickThrough;
    private final int height;
    private final String resourceURI;
    private final int width;
    private final String type;

    /**
     * Height and width are separated by resourceURI in this parameter list, so callers must follow
     * this order; two String arguments swapped by mistake would still compile.
     */
    public CompanionAdImpl(String adSlotId, String altText, String clickThrough, int height, String resourceURI, int width, String type) {
        this.adSlotId = adSlotId;
        this.altText = altText;
        this.clickThrough = clickThrough;
        this.height = height;
        this.resourceURI = resourceURI;
        this.width = width;
        this.type = type;
    }

    @Override
    public String getAdSlotId() {
        return this.adSlotId;
    }

    @Override
    public String getAltText() {
        return this.altText;
    }

    @Override
    public String getClickThrough() {
        return this.clickThrough;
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
