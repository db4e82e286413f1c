// Stand-in for AndroidX MediaRouter (androidx.mediarouter), which the registry does not serve. Routes
// lead to output devices this machine does not have: the only route is the phone itself, and no other
// ever appears. Written from this app's callers.
package androidx.mediarouter.media;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaRouter {
    private static MediaRouter instance;

    private final RouteInfo defaultRoute = new RouteInfo("Phone", Collections.<String>emptyList(), true);
    private final List<Callback> callbacks = new ArrayList<>();

    private MediaRouter() {}

    /**
     * Ignores the context; AndroidX throws on null or when called off the main thread.
     */
    public static synchronized MediaRouter getInstance(Context context) {
        if (instance == null) instance = new MediaRouter();
        return instance;
    }

    public List<RouteInfo> getRoutes() { return Collections.singletonList(defaultRoute); }
    public RouteInfo getSelectedRoute() { return defaultRoute; }

    /**
     * Ignores the selector and flags and never calls the callback, unlike AndroidX, which starts
     * route discovery with them.
     */
    public void addCallback(MediaRouteSelector selector, Callback callback, int flags) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    public void removeCallback(Callback callback) { callbacks.remove(callback); }

    public abstract static class Callback {
        public void onRouteUnselected(MediaRouter router, RouteInfo route, int reason) {}
    }

    public static class RouteInfo {
        private final String name;
        private final List<String> controlCategories;
        private final boolean isDefault;

        RouteInfo(String name, List<String> controlCategories, boolean isDefault) {
            this.name = name;
            this.controlCategories = controlCategories;
            this.isDefault = isDefault;
        }

        public String getName() { return name; }
        public boolean isDefaultOrBluetooth() { return isDefault; }

        public boolean matchesSelector(MediaRouteSelector selector) {
            for (String category : selector.getControlCategories()) {
                if (controlCategories.contains(category)) return true;
            }
            return false;
        }
    }
}
