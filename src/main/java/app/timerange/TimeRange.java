/*
 * Pairs a start and an end MediaTime. Ordering looks only at the start, while equality and hashing
 * use both ends with MediaTime's timescale-aware equality.
 */
package app.timerange;

public class TimeRange implements Comparable{

    private final MediaTime startUs;
    private final MediaTime endUs;

    public TimeRange(MediaTime startUs, MediaTime endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
    }


    @Override
    public int compareTo(Object o) {
        TimeRange tOth = (TimeRange) o;
        // Two ranges sharing a start compare as 0 even when their ends differ and equals returns
        // false.
        return this.getStartUs() == tOth.getStartUs() ? 0 :
                (this.getStartUs() < tOth.getStartUs() ? -1 : 1);
    }

    public long getEndUs() {
        return (long) endUs.time;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TimeRange timeRange = (TimeRange) o;

        if (!startUs.equals(timeRange.startUs)) return false;
        return endUs.equals(timeRange.endUs);
    }

    public long getStartUs() {
        // Truncates the raw time toward zero and ignores timeScale, so the value is in
        // microseconds only for ranges built with timescale 1000000.
        return (long) startUs.time;
    }

    @Override
    public int hashCode() {
        int result = startUs.hashCode();
        result = 31 * result + endUs.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TimeRange{" +
                "startUs=" + startUs.time +
                ", endUs=" + endUs.time +
                '}';
    }
}
