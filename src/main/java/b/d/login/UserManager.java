/*
 * Stores a user's token and profile, and returns the token and the account ConfigProvider.
 */
package b.d.login;

import app.model.artwork.UserProfile;
import app.net.receiver.ConfigProvider;

public interface UserManager {

    void saveToken(String email);

    ConfigProvider getAccount();

    void saveUser(UserProfile user);

    String getToken();
}
