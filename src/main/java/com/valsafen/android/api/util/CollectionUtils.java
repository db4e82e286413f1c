/*
 * Looks up an element by position in a collection that may offer no positional access.
 */
package com.valsafen.android.api.util;

import java.util.Collection;
import java.util.Iterator;

public class CollectionUtils {
    /**
     * The element at that place in the collection's iteration order, or null past its end.
     */
    public static <T> T getFromCollectionByIndex(Collection<T> collection, int index) {
        Iterator<T> iterator = collection.iterator();
        // Walks the iterator, so the cost grows with the index. A negative index or one past the
        // end returns null, which cannot be told apart from a stored null element.
        for (int i = 0; iterator.hasNext(); i++) {
            T item = iterator.next();
            if (i == index) {
                return item;
            }
        }
        return null;
    }
}
