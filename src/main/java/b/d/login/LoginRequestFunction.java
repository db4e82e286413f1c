/*
 * Rx function in a login chain that, given a timestamp, returns the login Single. It rebuilds the
 * presenter's authService around that timestamp and the current account, then builds a username
 * and password request map. It adds a device GUID kept in the session storage preferences. The
 * GUID is created on first use and read back on later logins.
 */
package b.d.login;

import android.content.SharedPreferences;
import android.text.TextUtils;

import b.d.c.auth.AuthRequestStore;
import app.model.artwork.AuthSession;
import app.model.artwork.Timestamped;
import b.d.c.settings.SettingsPreferences;
import app.core.network.ApiClient;

import com.obnelia.login.LoginPresenterImpl;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.UUID;

public final class LoginRequestFunction implements Function<Timestamped, SingleSource<AuthSession>> {
    public final String password;
    public final LoginPresenterImpl loginPresenter;
    public final String username;

    @Override
    public final SingleSource<AuthSession> apply(Timestamped timestamped) {
        long timestamp = timestamped.timestamp;
        // Replaces the presenter's authService as a side effect, so later calls through the
        // presenter also use this client.
        loginPresenter.authService = new ApiClient(loginPresenter.context, timestamp,
                loginPresenter.userManager.getAccount()).authService;
        HashMap<String, Object> map = new HashMap<>();
        map.put("username", this.username);
        map.put("password", this.password);
        AuthRequestStore authRequestStore = loginPresenter.sessionStorage;
        // Without session storage, the request is sent with no device_guid.
        if (authRequestStore != null) {
            String guid = ((SettingsPreferences) authRequestStore.userSettings).preferences
                    .getString("com.obnelia.artstation.data.repository.prefs.guid", "");
            // Creates and stores a device GUID the first time one is needed.
            if (TextUtils.isEmpty(guid)) {
                // Two random UUIDs with dashes removed are 32 hex characters each, so joining them
                // gives a 64-character GUID. The trims find nothing to remove.
                String first = UUID.randomUUID().toString().replace("-", "");
                String second = UUID.randomUUID().toString().replace("-", "");
                guid = TextUtils.concat(first.trim(), second.trim()).toString().trim();
                SharedPreferences preferences = ((SettingsPreferences) authRequestStore.userSettings).preferences;
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("com.obnelia.artstation.data.repository.prefs.guid", guid);
                    editor.apply();
                }
            }
            // The value sent is re-read from preferences. apply() updates the in-memory copy at
            // once, so a freshly created GUID is already visible here.
            if (!TextUtils.isEmpty(guid)) {
                map.put("device_guid", ((SettingsPreferences) loginPresenter.sessionStorage.userSettings).preferences
                        .getString("com.obnelia.artstation.data.repository.prefs.guid", ""));
            }
        }
        return loginPresenter.authService.login(map);
    }

    public LoginRequestFunction(LoginPresenterImpl loginPresenter, String username, String password) {
        this.loginPresenter = loginPresenter;
        this.username = username;
        this.password = password;
    }
}
