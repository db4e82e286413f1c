/*
 * Converts ranges kept in microseconds into the start/end pairs in seconds that TimeRanges is
 * built from.
 */
package app.timerange;

import com.valsafen.android.api.timerange.TimeRanges;

import java.util.ArrayList;
import java.util.List;

/**
 * Time ranges in seconds made from ranges kept in microseconds.
 */
public class TimeRangesImpl extends TimeRanges {
    public TimeRangesImpl(List<TimeRange> ranges) {
        super(toSeconds(ranges));
    }

    private static List<double[]> toSeconds(List<TimeRange> ranges) {
        List<double[]> seconds = new ArrayList<>();
        for (TimeRange range : ranges) {
            // Dividing by the double 1e6 keeps the fraction: 1,500,000 µs becomes 1.5 s. The order
            // of the ranges is kept, and an empty list gives no ranges.
            seconds.add(new double[]{range.getStartUs() / 1e6, range.getEndUs() / 1e6});
        }
        return seconds;
    }
}
