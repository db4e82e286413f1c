/*
 * Value holder for one C7 boundary's info, compared and hashed by that info alone; a null info
 * equals only another null.
 */
package player.valsatec.preplay;

import com.valsafen.android.api.valsatec.reponses.assetinfo.BoundaryC7;
import com.valsafen.android.api.valsatec.reponses.assetinfo.BoundaryInfo;

import java.util.Objects;

public class PreplayBoundaryC7 implements BoundaryC7 {
    private PreplayBoundaryInfo c7;

    @Override
    public BoundaryInfo getC7() {
        return c7;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PreplayBoundaryC7.class != o.getClass()) {
            return false;
        }
        return Objects.equals( this.c7, ((PreplayBoundaryC7) o).c7 );
    }

    @Override
    public int hashCode() {
        // Objects.hash of the one field, so equal instances always share a hash.
        return Objects.hash( c7 );
    }
}
