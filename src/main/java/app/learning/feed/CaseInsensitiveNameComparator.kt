/*
 * Orders items, which must be Topic instances, by lowercase title, with null titles first.
 */
package app.learning.feed

import app.course.model.Topic
import java.util.Locale

class CaseInsensitiveNameComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Topic).title?.lowercase(Locale.ROOT), (o2 as Topic).title?.lowercase(Locale.ROOT))
    }
}
