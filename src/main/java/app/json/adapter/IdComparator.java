/*
 * Orders Album objects by ascending position; both arguments must be Album instances, or the cast
 * throws ClassCastException.
 */
package app.json.adapter;

import app.model.artwork.Album;

import java.util.Comparator;

public class IdComparator implements Comparator {

    @Override public int compare(Object lhs, Object rhs) {
        Integer leftId = ((Album) lhs).getPosition();
        Integer rightId = ((Album) rhs).getPosition();
        return leftId.compareTo(rightId);
    }
}
