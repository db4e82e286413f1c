/*
 * Rx consumer that ignores the value it receives and sends a local EMAIL_CONFIRM_REQUIRED
 * broadcast, with the presenter's login as the email extra.
 */
package b.d.login;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obnelia.login.LoginPresenterImpl;

import io.reactivex.functions.Consumer;

public final class EmailConfirmConsumer implements Consumer {
    public final LoginPresenterImpl presenter;

    @Override
    public final void accept(Object it) {
        Intent intent = new Intent("com.obnelia.artstation.EMAIL_CONFIRM_REQUIRED");
        intent.putExtra("email", presenter.login);
        // Uses the presenter's context, which must be set before this runs.
        LocalBroadcastManager.getInstance(this.presenter.context).sendBroadcast(intent);
    }

    public EmailConfirmConsumer(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
