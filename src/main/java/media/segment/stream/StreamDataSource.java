/*
 * A DataSource that keeps the input stream and DataSpec of the current read. SegmentChunkSource's
 * factory keeps an instance of its nested factory.
 */
package media.segment.stream;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.InputStream;

public class StreamDataSource implements DataSource {

    public static final class StreamDataSourceFactory {

    }

    private static final String TAG = "TheoDataSource";

    private InputStream currentInputStream;
    private DataSpec currentDataSpec;
}
