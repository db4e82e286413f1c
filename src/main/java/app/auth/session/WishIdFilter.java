package app.auth.session;

import app.learning.data.course.CourseDetails;
import io.reactivex.functions.Predicate;

/**
 * Passes only course details whose id equals the id of the ById request.
 */
public final class WishIdFilter implements Predicate {
    public final WishFeature.WishRequest wish;

    public WishIdFilter(WishFeature.WishRequest wish) {
        this.wish = wish;
    }

    @Override
    public final boolean test(Object obj) {
        WishFeature.WishRequest wish = this.wish;
        CourseDetails details = (CourseDetails) obj;
        int id = details.getId();
        Integer wishId = ((WishFeature.WishRequest.ById) wish).id;
        // A null request id rejects every item instead of throwing on unboxing.
        return wishId != null && id == wishId.intValue();
    }
}
