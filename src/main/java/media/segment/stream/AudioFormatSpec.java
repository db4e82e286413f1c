/*
 * Builds an ExoPlayer audio sample Format for a track from the stored fields. When a Base64 PSSH
 * string is set, it decodes the string into Widevine DRM init data typed with the container MIME
 * type and attaches it.
 */
package media.segment.stream;

import android.util.Base64;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;

public class AudioFormatSpec {
    private String pssh;
    private String containerMimeType;
    private String sampleMimeType;
    private String codecs;
    private int bitrate;
    private int channelCount;
    private int sampleRate;
    private String language;

    public Format createFormat(final String trackId) {
        final DrmInitData drmInitData;
        // Without a PSSH, null is passed as the DRM init data, so the format carries none.
        if (pssh != null) {
            drmInitData = new DrmInitData(new DrmInitData.SchemeData(C.WIDEVINE_UUID,
                    containerMimeType,
                    Base64.decode(pssh, Base64.DEFAULT),
                    true));
        } else {
            drmInitData = null;
        }

        // The maximum input size is left as Format.NO_VALUE, initialization data is null, and the
        // track is flagged for default selection.
        return Format.createAudioSampleFormat(trackId,
                sampleMimeType,
                codecs,
                bitrate,
                Format.NO_VALUE,
                channelCount,
                sampleRate,
                null,
                drmInitData,
                C.SELECTION_FLAG_DEFAULT,
                language);
    }
}
