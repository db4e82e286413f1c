package app.auth.session;

import app.course.model2.CourseDetails;
import io.reactivex.functions.Predicate;

/**
 * Passes only course details whose id equals the course id of the expand wish.
 */
public final class WishIdFilter implements Predicate<CourseDetails> {
    public final CourseStore.CourseWish wish;

    public WishIdFilter(CourseStore.CourseWish wish) {
        this.wish = wish;
    }

    @Override
    public final boolean test(CourseDetails course) {
        int id = course.getId();
        Integer wishId = ((CourseStore.CourseWish.ExpandChaptersWish) this.wish).courseId;
        // A null request id rejects every item instead of throwing on unboxing.
        return wishId != null && id == wishId.intValue();
    }
}
