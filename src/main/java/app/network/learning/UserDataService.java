/*
 * Both methods send the identical GET for user data, each emitting the parsed UserAccount.
 */
package app.network.learning;

import b.d.c.f.a.profile.UserAccount;
import io.reactivex.Observable;
import retrofit2.http.GET;

public interface UserDataService {

    @GET("api/v2/auth/user_data.json")
    Observable<UserAccount> getUserData();

    @GET("api/v2/auth/user_data.json")
    Observable<UserAccount> getUserAuth();

}
