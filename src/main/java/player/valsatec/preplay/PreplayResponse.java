/*
 * Base preplay response holding the response type, play URL, prefix, sid and DRM data. It gives
 * value equality that the live and VOD subclasses build on.
 */
package player.valsatec.preplay;

import com.valsafen.android.api.valsatec.reponses.ValsaTecPreplayBaseResponse;
import com.valsafen.android.api.valsatec.reponses.ValsaTecPreplayResponseType;
import com.valsafen.android.api.valsatec.reponses.ValsaTecResponseDrm;

import java.util.Objects;

public class PreplayResponse implements ValsaTecPreplayBaseResponse {

    private ValsaTecPreplayResponseType type;
    private String playURL;
    private String prefix;
    private String sid;
    private PreplayDrm drm;

    @Override
    public ValsaTecPreplayResponseType getValsaTecPreplayResponseType() {
        return this.type;
    }

    @Override
    public String getPlayURL() {
        return this.playURL;
    }

    @Override
    public String getPrefix() {
        return this.prefix;
    }

    @Override
    public String getSid() {
        return this.sid;
    }

    @Override
    public ValsaTecResponseDrm getValsaTecResponseDrm() {
        return this.drm;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Uses getClass rather than a class literal, so a subclass instance only equals one of the
        // same subclass. A PreplayLiveResponse never equals a PreplayResponse with identical
        // fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PreplayResponse that = (PreplayResponse) o;
        // The type is compared by identity with ==, and the DRM part through PreplayDrm's
        // field-by-field equals.
        return this.type == that.type
                && Objects.equals( this.playURL, that.playURL )
                && Objects.equals( this.prefix, that.prefix )
                && Objects.equals( this.sid, that.sid )
                && Objects.equals( this.drm, that.drm );
    }

    @Override
    public int hashCode() {
        return Objects.hash( type, playURL, prefix, sid, drm );
    }
}
