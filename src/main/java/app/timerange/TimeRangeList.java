/*
 * Keeps ranges in a TreeMap keyed by their start. Iteration therefore follows start order, and
 * adding a range with an existing start replaces the old one.
 */
package app.timerange;

import java.util.ArrayList;
import java.util.Set;
import java.util.TreeMap;

public class TimeRangeList {

    private TreeMap<Long, TimeRange> timeRanges;

    public TimeRangeList() {
        this.timeRanges = new TreeMap<>();
    }

    public TimeRange removeTimeRange(Long startTimeUs) {
        return timeRanges.remove(startTimeUs);
    }

    public TreeMap<Long, TimeRange> getOverlapping(
            TimeRange timeRangeMsec) {
        TreeMap<Long, TimeRange> timeRangesMsecWithinBounds = new TreeMap<>();
        // Starts from the last range beginning at or before the query start and walks forward,
        // stopping at the first range that ends past the query end. For example, ranges [0,10],
        // [10,20] and [20,30] with query [5,25] give keys 0 and 10.
        Long startKey = timeRanges.floorKey(timeRangeMsec.getStartUs());

        if (startKey != null) {
            Set<Long> keySet = timeRanges.tailMap(startKey, true).navigableKeySet();
            for (Long key : keySet) {
                TimeRange tr = timeRanges.get(key);
                if (!(tr.getStartUs() < startKey && tr.getEndUs() > startKey)) {
                    if (tr.getEndUs() <= timeRangeMsec.getEndUs()) {
                        timeRangesMsecWithinBounds.put(key, tr);
                    } else {
                        break;
                    }
                }
            }
        }

        return timeRangesMsecWithinBounds;
    }

    public void clear() {
        timeRanges.clear();
    }

    public TimeRange getLast() {
        // Throws NullPointerException on an empty list, since lastEntry then returns null.
        return timeRanges.lastEntry().getValue();
    }

    public void add(TimeRange timeRangeMsec) {
        timeRanges.put(timeRangeMsec.getStartUs(), timeRangeMsec);
    }

    public ArrayList<TimeRange> getAll() {
        ArrayList<TimeRange> timeRangesList = new ArrayList<>(timeRanges.values());
        return timeRangesList;
    }
}
