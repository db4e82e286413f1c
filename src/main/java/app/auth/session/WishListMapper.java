package app.auth.session;

import app.learning.data.course.CourseDetails;
import io.reactivex.functions.Function;
import java.util.ArrayList;

/**
 * Turns loaded course details into an ItemsLoaded state for the request this mapper was built
 * with.
 */
public final class WishListMapper implements Function {
    public final WishFeature.WishRequest wish;

    public WishListMapper(WishFeature.WishRequest wish) {
        this.wish = wish;
    }

    @Override
    public final Object apply(Object obj) {
        WishFeature.WishRequest wish = this.wish;
        CourseDetails details = (CourseDetails) obj;
        // The cast assumes the request is a ById; any other request kind throws ClassCastException
        // here.
        WishFeature.WishRequest.ById byId = (WishFeature.WishRequest.ById) wish;
        WishFeature.WishState.ItemsLoaded loaded = new WishFeature.WishState.ItemsLoaded(byId.id,
                new ArrayList<>(details.getItems()), byId.extra);
        return new io.reactivex.internal.operators.observable.ObservableJust<>(loaded);
    }
}
