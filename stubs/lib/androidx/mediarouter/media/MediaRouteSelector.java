// Stand-in for AndroidX MediaRouter (androidx.mediarouter), which the registry does not serve. Routes
// lead to output devices this machine does not have: the only route is the phone itself, and no other
// ever appears. Written from this app's callers.
package androidx.mediarouter.media;

import java.util.ArrayList;
import java.util.List;

/** Which kinds (control categories) of route a caller wants. */
public final class MediaRouteSelector {
    private final List<String> controlCategories;

    private MediaRouteSelector(List<String> controlCategories) {
        this.controlCategories = controlCategories;
    }

    public List<String> getControlCategories() { return controlCategories; }

    public static final class Builder {
        private final List<String> categories = new ArrayList<>();

        public Builder addControlCategory(String category) {
            // Accepts a null category here, unlike AndroidX, which throws
            // IllegalArgumentException.
            if (!categories.contains(category)) categories.add(category);
            return this;
        }

        public MediaRouteSelector build() { return new MediaRouteSelector(new ArrayList<>(categories)); }
    }
}
