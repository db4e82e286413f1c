package app.network.learning;

import b.d.c.f.a.profile.UserAccount;
import g.a.d_2;
import retrofit2.http.GET;

/**
 * Holds one request for the signed-in user's data.
 */
public interface UserDataService {

    @GET("api/v2/auth/user_data.json")
    d_2<UserAccount> getUserData();

}
