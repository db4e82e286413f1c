/*
 * Forwards a click to onClickedHelp on the dialog's listener, which is read at click time so later
 * assignments take effect; with no listener, nothing happens.
 */
package app.twofactor.pending;

import android.view.View;

public final class HelpClickListener implements android.view.View.OnClickListener {
    public final TwoFactorPendingDialog dialog;

    public HelpClickListener(TwoFactorPendingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PendingAuthListener listener = dialog.listener;
        if (listener != null) {
            listener.onClickedHelp();
        }
    }
}
