/*
 * Builds an ExoPlayer video container Format for a track. When a Base64 PSSH string is set, it
 * returns a copy that carries Widevine DRM init data typed with the container MIME type.
 */
package media.segment.stream;

import android.util.Base64;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;

public class VideoFormatSpec {
    private String pssh;
    private String containerMimeType;
    private String sampleMimeType;
    private String codecs;
    private int bitrate;
    private int width;
    private int height;
    private float frameRate;

    public Format createFormat(final String trackId) {
        // Initialization data is null and the selection flags are 0, whereas the audio format is
        // flagged for default selection.
        final Format format = Format.createVideoContainerFormat(trackId,
                containerMimeType,
                sampleMimeType,
                codecs,
                bitrate,
                width,
                height,
                frameRate,
                null,
                0);
        // Format is immutable, so copyWithDrmInitData returns a new format and leaves the built
        // one unchanged. Without a PSSH, the plain format is returned.
        if (pssh != null) {
            return format.copyWithDrmInitData(
                    new DrmInitData(new DrmInitData.SchemeData(C.WIDEVINE_UUID,
                            containerMimeType,
                            Base64.decode(pssh, Base64.DEFAULT),
                            true)));
        } else {
            return format;
        }
    }
}
