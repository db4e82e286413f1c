// Stand-in for AndroidX MediaRouter (androidx.mediarouter), which the registry does not serve. Routes
// lead to output devices this machine does not have: the only route is the phone itself, and no other
// ever appears. Written from this app's callers.
package androidx.mediarouter.app;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDialog;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

/** Lists the routes that match its selector, so a user can pick one. */
public class MediaRouteChooserDialog extends AppCompatDialog {
    private MediaRouteSelector selector = new MediaRouteSelector.Builder().build();

    public MediaRouteChooserDialog(Context context) {
        super(context);
    }

    public void setRouteSelector(MediaRouteSelector selector) {
        this.selector = selector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (MediaRouter.RouteInfo route : MediaRouter.getInstance(getContext()).getRoutes()) {
            // Keeps any route matching the selector, the default one included, unlike AndroidX,
            // which also drops default or Bluetooth routes and disabled routes.
            if (!route.matchesSelector(selector)) continue;
            TextView item = new TextView(getContext());
            item.setText(route.getName());
            list.addView(item);
        }
        if (list.getChildCount() == 0) {
            TextView none = new TextView(getContext());
            none.setText("No devices found");
            list.addView(none);
        }
        setContentView(list);
    }
}
