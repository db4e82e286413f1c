/*
 * Duration and offset pair for one boundary, compared by value.
 */
package player.valsatec.preplay;

import com.valsafen.android.api.valsatec.reponses.assetinfo.BoundaryInfo;

import java.util.Objects;

public class PreplayBoundaryInfo implements BoundaryInfo {
    private double duration;
    private double offset;

    @Override
    public double getDuration() {
        return duration;
    }

    @Override
    public double getOffset() {
        return offset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PreplayBoundaryInfo.class != o.getClass()) {
            return false;
        }
        PreplayBoundaryInfo information = (PreplayBoundaryInfo) o;
        // Objects.equals boxes each double and uses Double.equals, so NaN equals NaN while 0.0 and
        // -0.0 differ. An offset of 0.0 against -0.0 makes two otherwise equal instances unequal.
        return Objects.equals( this.duration, information.duration )
                && Objects.equals( this.offset, information.offset );
    }

    @Override
    public int hashCode() {
        return Objects.hash( duration, offset );
    }
}
