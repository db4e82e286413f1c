/*
 * Orders, compares and hashes times across timescales by scaling one side, so equal instants in
 * different units count as equal.
 */
package app.timerange;

import java.util.Objects;

/**
 * Class to hold a time value with associated timescale.
 */
public class MediaTime implements Comparable<MediaTime> {

    public final static long DEFAULT_TIMESCALE = 1;
    public final static long MICROSEC_TIMESCALE = 1000000;

    public final double time;
    public final double timeScale;

    public MediaTime(double time, double timeScale) {
        this.time = time;
        this.timeScale = timeScale;
    }

    @Override
    public int compareTo(MediaTime other) {
        // Scales the smaller-timescale side up: 2 at timescale 1 against 2000000 at timescale
        // 1000000 becomes 2000000 against 2000000, so the result is 0.
        if (timeScale > other.timeScale) {
            return Double.compare(
                    this.time,
                    (this.timeScale / (other.timeScale)) * other.time);
        } else {
            return Double.compare(
                    ((other.timeScale) / this.timeScale) * this.time,
                    other.time);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        if (compareTo((MediaTime) obj) != 0) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes time divided by timescale, so 2/1 and 2000000/1000000 both hash as 2.0.
        return Objects.hash(time / timeScale);
    }

}
