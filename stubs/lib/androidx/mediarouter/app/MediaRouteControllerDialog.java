// Stand-in for AndroidX MediaRouter (androidx.mediarouter), which the registry does not serve. Routes
// lead to output devices this machine does not have: the only route is the phone itself, and no other
// ever appears. Written from this app's callers.
package androidx.mediarouter.app;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDialog;
import androidx.mediarouter.media.MediaRouter;

/** Shows the selected route. */
public class MediaRouteControllerDialog extends AppCompatDialog {
    public MediaRouteControllerDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(getContext());
        // Shows only the route name; AndroidX also offers volume and disconnect controls.
        name.setText(MediaRouter.getInstance(getContext()).getSelectedRoute().getName());
        setContentView(name);
    }
}
