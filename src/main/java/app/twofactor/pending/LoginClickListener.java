/*
 * Sends each click to onClickedBackToLogin on the dialog's listener, looked up when the click
 * happens; when no listener is set, the click is ignored.
 */
package app.twofactor.pending;

import android.view.View;

public final class LoginClickListener implements android.view.View.OnClickListener {
    public final TwoFactorPendingDialog dialog;

    public LoginClickListener(TwoFactorPendingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PendingAuthListener listener = dialog.listener;
        if (listener != null) {
            listener.onClickedBackToLogin();
        }
    }
}
