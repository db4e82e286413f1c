/*
 * Value holder for one C3 boundary's info. Two instances are equal when their boundary info is
 * equal, and a null info matches only null.
 */
package player.valsatec.preplay;

import com.valsafen.android.api.valsatec.reponses.assetinfo.BoundaryC3;
import com.valsafen.android.api.valsatec.reponses.assetinfo.BoundaryInfo;

import java.util.Objects;

public class PreplayBoundaryC3 implements BoundaryC3 {
    private PreplayBoundaryInfo c3;

    @Override
    public BoundaryInfo getC3() {
        return c3;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact class, so a subclass instance is never equal to this one.
        if (o == null || PreplayBoundaryC3.class != o.getClass()) {
            return false;
        }
        PreplayBoundaryC3 model = (PreplayBoundaryC3) o;
        return Objects.equals( c3, model.c3 );
    }

    @Override
    public int hashCode() {
        return Objects.hash( c3 );
    }
}
