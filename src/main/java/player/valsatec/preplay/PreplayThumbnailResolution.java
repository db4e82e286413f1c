/*
 * One thumbnail resolution entry: width, height, prefix and two int values bw and bh, compared and
 * hashed by all five.
 */
package player.valsatec.preplay;

import com.valsafen.android.api.valsatec.reponses.assetinfo.ThumbnailResolution;

import java.util.Objects;

public class PreplayThumbnailResolution implements ThumbnailResolution {
    /**
     * Boxed, so width and height can be null, while bw and bh are primitives that default to 0.
     */
    private Integer width;
    private Integer height;
    private String prefix;
    private int bw;
    private int bh;

    @Override
    public Integer getWidth() {
        return width;
    }

    @Override
    public Integer getHeight() {
        return height;
    }

    @Override
    public String getPrefix() {
        return prefix;
    }

    @Override
    public int getBw() {
        return bw;
    }

    @Override
    public int getBh() {
        return bh;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PreplayThumbnailResolution.class != o.getClass()) {
            return false;
        }
        PreplayThumbnailResolution that = (PreplayThumbnailResolution) o;
        // Primitives are compared with ==, and the boxed sizes and the prefix with Objects.equals,
        // so a null width differs from a width of 0.
        return this.bw == that.bw
                && this.bh == that.bh
                && Objects.equals( this.width, that.width )
                && Objects.equals( this.height, that.height )
                && Objects.equals( this.prefix, that.prefix );
    }

    @Override
    public int hashCode() {
        return Objects.hash( width, height, prefix, bw, bh );
    }
}
