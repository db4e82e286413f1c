package app.ui.dialog;

import android.content.DialogInterface;

/**
 * Fires a callback event on an external listener when the positive button is
 * pressed on the modal dialog.
 */
public final class DialogAcceptListener implements DialogInterface.OnClickListener {

    public final LogOutDialog owner;

    public DialogAcceptListener(
        LogOutDialog owner
    ) {
        this.owner = owner;
    }

    @Override public final void onClick(
        DialogInterface ignored,
        int which
    ) {
        // The listener is read from the owner at click time, not captured here. When it is null
        // the positive click is dropped silently.
        ConfirmationListener listener = this.owner.listener;

        // check for a valid instance
        if ( listener != null ) {
            listener.onAccepted();
        };
    }
}
