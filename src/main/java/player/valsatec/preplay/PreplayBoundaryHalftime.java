/*
 * Value holder for the halftime boundary's info. Equality and hash depend only on that info
 * object, and a null info matches only null.
 */
package player.valsatec.preplay;

import com.valsafen.android.api.valsatec.reponses.assetinfo.BoundaryHalftime;
import com.valsafen.android.api.valsatec.reponses.assetinfo.BoundaryInfo;

import java.util.Objects;

public class PreplayBoundaryHalftime implements BoundaryHalftime {

    private PreplayBoundaryInfo halftime;

    @Override
    public BoundaryInfo getHalftime() {
        return halftime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class comparison means a subclass instance is never equal to this one.
        if (o == null || PreplayBoundaryHalftime.class != o.getClass()) {
            return false;
        }
        return Objects.equals( this.halftime, ((PreplayBoundaryHalftime) o).halftime );
    }

    @Override
    public int hashCode() {
        return Objects.hash( halftime );
    }
}
