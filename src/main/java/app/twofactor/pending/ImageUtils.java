/*
 * Static helpers around Glide's image header parsers. To find an image's orientation or type,
 * getOrientation and getImageType make the stream markable and pass a rewinding reader to
 * runParsers or runTypeParsers. Those try each parser in list order on the same stream and stop at
 * the first conclusive answer. Separate helpers check dimension bounds, guard arguments and test
 * MediaStore URIs.
 */
package app.twofactor.pending;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ImageUtils {

    public static void checkArgument(boolean flag, String msg){
        if (!flag){
            throw new IllegalArgumentException(msg);
        }
    }

    /**
     * Accepts widths up to 512 and heights up to 384. At the low end only Integer.MIN_VALUE is
     * rejected, so 0 or -5 pass. Example: 512x384 gives true, 513x10 gives false.
     */
    public static boolean isValidDimension(int width, int height) {
        return width != Integer.MIN_VALUE
                && height != Integer.MIN_VALUE
                && width <= 512
                && height <= 384;
    }

    public static int getOrientation(
            List<ImageHeaderParser> parsers,
            final InputStream is,
            final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }
        // Rewinding for each parser needs mark/reset, so a stream without mark support is wrapped
        // in Glide's pooled buffered stream, which provides it.
        final InputStream markSupportedIs;
        if (is.markSupported()) {
            markSupportedIs = is;
        } else {
            markSupportedIs = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // Reset is only guaranteed while no more than 5242880 bytes have been read since this
        // mark; a parser reading further may make reset fail.
        markSupportedIs.mark(5242880);
        return runParsers(parsers, new ImageHeaderParserUtils.OrientationReader() {
            @Override
            public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(markSupportedIs, byteArrayPool);
                } finally {
                    // Resetting in finally puts the stream back at the mark whether the parser
                    // returns or throws.
                    markSupportedIs.reset();
                }
            }
        });
    }

    /**
     * The first parser whose answer is not -1 wins, so list order sets priority. An empty list, or
     * parsers that are all inconclusive, give -1, and a thrown IOException ends the search.
     */
    public static int runParsers(List<ImageHeaderParser> parsers,ImageHeaderParserUtils.OrientationReader parseTask)
            throws IOException {
        int parsersSize = parsers.size();
        for (int i = 0; i < parsersSize; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int result = parseTask.getOrientationAndRewind(parser);
            if (result != -1) {
                return result;
            }
        }
        return -1;
    }

    /**
     * Same mark-and-rewind scheme as getOrientation, with UNKNOWN as the inconclusive answer.
     */
    public static ImageHeaderParser.ImageType getImageType(
            List<ImageHeaderParser> parsers,
            final InputStream is,
            final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        final InputStream markSupportedIs;
        if (is.markSupported()) {
            markSupportedIs = is;
        } else {
            markSupportedIs = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        markSupportedIs.mark(5242880);
        return runTypeParsers(parsers, new ImageHeaderParserUtils.TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(markSupportedIs);
                } finally {
                    markSupportedIs.reset();
                }
            }
        });
    }

    public static ImageHeaderParser.ImageType runTypeParsers(List<ImageHeaderParser> parsers,ImageHeaderParserUtils.TypeReader parseTask)
            throws IOException {
        int parsersSize = parsers.size();
        for (int i = 0; i < parsersSize; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType result = parseTask.getTypeAndRewind(parser);
            if (result != ImageHeaderParser.ImageType.UNKNOWN) {
                return result;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * True only for a non-null URI with the content scheme and the MediaStore.AUTHORITY authority;
     * a file URI or another provider's content URI gives false.
     */
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && MediaStore.AUTHORITY
                .equals(uri.getAuthority());
    }
}
