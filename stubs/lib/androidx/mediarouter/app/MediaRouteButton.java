// Stand-in for AndroidX MediaRouter (androidx.mediarouter), which the registry does not serve. Routes
// lead to output devices this machine does not have: the only route is the phone itself, and no other
// ever appears. Written from this app's callers.
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

/** A button that opens the route chooser, or the controller of the route in use. */
public class MediaRouteButton extends View {
    private MediaRouteSelector selector = new MediaRouteSelector.Builder().build();

    public MediaRouteButton(Context context) {
        this(context, null);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setRouteSelector(MediaRouteSelector selector) {
        this.selector = selector;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        return showDialog() || handled;
    }

    /**
     * Always opens a plain dialog and returns true, unlike AndroidX, which shows a dialog fragment
     * and returns false when the button is not attached.
     */
    public boolean showDialog() {
        MediaRouter.RouteInfo route = MediaRouter.getInstance(getContext()).getSelectedRoute();
        if (route.isDefaultOrBluetooth() || !route.matchesSelector(selector)) {
            MediaRouteChooserDialog dialog = new MediaRouteChooserDialog(getContext());
            dialog.setRouteSelector(selector);
            dialog.show();
        } else {
            new MediaRouteControllerDialog(getContext()).show();
        }
        return true;
    }
}
