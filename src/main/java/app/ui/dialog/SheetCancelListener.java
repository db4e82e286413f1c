package app.ui.dialog;

import android.content.DialogInterface;

/**
 * Fires a callback event on an external listener when the negative button is
 * pressed on the modal dialog.
 */
public final class SheetCancelListener implements DialogInterface.OnClickListener {

    public final RemoveSuggestionDialog owner;

    public SheetCancelListener(
        RemoveSuggestionDialog owner
    ) {
        this.owner = owner;
    }

    @Override public final void onClick(
        DialogInterface ignored,
        int which
    ) {
        // The listener is read from the owner at click time, so one set after the dialog is built
        // still gets the callback. When it is null, nobody is notified.
        ConfirmationListener listener = this.owner.listener;

        // check for a valid instance
        if ( listener != null ) {
            listener.onCanceled();
        };
    }
}
