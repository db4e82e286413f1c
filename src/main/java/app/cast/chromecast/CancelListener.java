/*
 * Runs the task's onCancel action when the route dialog is cancelled.
 */
package app.cast.chromecast;

import android.content.DialogInterface;

public class CancelListener implements DialogInterface.OnCancelListener {

    public final StartSessionTask task;

    public CancelListener(StartSessionTask task) {
        this.task = task;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // StartSessionTask attaches this listener only when onCancel is non-null.
        task.onCancel.run();
    }

}
