/*
 * Wraps the WindowId of a view, read once at construction, so that two wrappers compare equal and
 * hash alike exactly when their window ids do.
 */
package app.transition;

import android.view.View;
import android.view.WindowId;

public class WindowIdWrapper {
    public final WindowId windowId;

    public WindowIdWrapper(View view) {
        this.windowId = view.getWindowId();
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof WindowIdWrapper) && ((WindowIdWrapper) obj).windowId.equals(this.windowId);
    }

    @Override
    public int hashCode() {
        return this.windowId.hashCode();
    }
}
