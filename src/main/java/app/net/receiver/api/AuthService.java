/*
 * Declares the refresh as a Call so that it can be executed synchronously.
 */
package app.net.receiver.api;

import app.model.artwork.AuthSession;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The token refresh that AuthInterceptor runs synchronously, outside the interceptor chain; the
 * same request as AccountService.refreshToken.
 */
public interface AuthService {
    /**
     * The refresh token goes in the form body, and the grant type is fixed in the query string.
     */
    @FormUrlEncoded
    @POST("auth/refresh_token?grant_type=refresh_token")
    Call<AuthSession> refreshToken(@Field("refresh_token") String refreshToken);
}
