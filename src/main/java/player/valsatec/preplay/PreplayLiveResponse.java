/*
 * A preplay response for live playback that adds nothing to the base fields.
 */
package player.valsatec.preplay;

import com.valsafen.android.api.valsatec.reponses.ValsaTecPreplayLiveResponse;

public class PreplayLiveResponse extends PreplayResponse implements ValsaTecPreplayLiveResponse {
}
