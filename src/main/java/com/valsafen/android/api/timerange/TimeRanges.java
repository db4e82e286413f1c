/*
 * Copies the given ranges into its own list, so later additions to the caller's list do not show
 * here, although the pair arrays themselves are shared.
 */
package com.valsafen.android.api.timerange;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of time ranges in seconds, such as the buffered, played or seekable parts of the media.
 */
public class TimeRanges {
    private final List<double[]> ranges = new ArrayList<>();

    public TimeRanges(List<double[]> ranges) {
        this.ranges.addAll(ranges);
    }

    public int length() {
        return ranges.size();
    }

    public double getStart(int index) {
        // Index 0 of each pair is the start and index 1 the end; an index outside 0 to length()-1
        // throws IndexOutOfBoundsException.
        return ranges.get(index)[0];
    }

    public double getEnd(int index) {
        return ranges.get(index)[1];
    }
}
