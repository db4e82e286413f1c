/*
 * Declares the account and authentication requests as a Retrofit interface. Logins and the
 * password change return Single, since each answers once with an AuthSession. Profile, deletion
 * and confirmation calls return Observable. The refresh comes both as Single and as Call. Several
 * paths are declared under two method names, and either name sends the same request.
 */
package app.network.api;

import app.model.artwork.AuthSession;
import app.model.artwork.EmptyModel;
import app.model.artwork.UserProfile;
import app.net.model.DeletedAccount;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Paths have no leading slash, so Retrofit resolves them under the base URL's path.
 */
public interface AccountService {


    // authorized account
    @POST("auth/login_authorized")
    Single<AuthSession> loginAuthorized(@Body HashMap<String, Object> map);

    /**
     * Each map entry becomes one query parameter, as the request has no form body.
     */
    @DELETE("accounts/destroy_authorized")
    Observable<Object> destroyAuthorizedAccount(@QueryMap HashMap<String, Object> map);

    /**
     * The grant type is fixed in the query string; only the token goes in the form body.
     */
    @FormUrlEncoded
    @POST("auth/refresh_token?grant_type=refresh_token")
    Single<AuthSession> refreshTokenRx(
            @Field("refresh_token") String refreshToken);

    /**
     * Call variant of the same request, so callers can run it synchronously with execute().
     */
    @FormUrlEncoded
    @POST("auth/refresh_token?grant_type=refresh_token")
    Call<AuthSession> refreshToken(
            @Field("refresh_token") String refreshToken);

    /**
     * Takes no arguments, and the answer is parsed into UserProfile.
     */
    @GET("artists/me")
    Observable<UserProfile> getArtistProfile();

    // Called by the login flow under these names: the same requests as loginAuthorized and
    // getArtistProfile, and the credentials login beside them.
    @POST("auth/login")
    Single<AuthSession> login(@Body HashMap<String, Object> map);

    /**
     * Takes the same body map as loginAuthorized. The map is written by whichever registered
     * converter accepts it, not by StringConverterFactory, which handles only String.
     */
    @POST("auth/login_authorized")
    Single<AuthSession> approveAuthRequest(@Body HashMap<String, Object> map);

    @GET("artists/me")
    Observable<UserProfile> getCurrentUser();







    /**
     * Form-encoded, so the email is sent as a single form field.
     */
    @FormUrlEncoded
    @POST("auth/resend_confirmation")
    Observable<EmptyModel> resendConfirmation(
            @Field("email") String email
    );


    /**
     * All five values are sent as form fields under the server's snake_case names.
     */
    @FormUrlEncoded
    @POST("auth/facebook")
    Observable<AuthSession> loginWithFacebook(@Field("uid") String uId,
                              @Field("token") String accessToken,
                              @Field("email") String email,
                              @Field("first_name") String fname,
                              @Field("last_name") String lname
    );

    /**
     * Options travel as query parameters, as with the authorized account deletion.
     */
    @DELETE("accounts")
    Observable<DeletedAccount> deleteAccount(@QueryMap HashMap<String, Object> map);



    /**
     * Each map entry becomes one form field; keys must match the server's names.
     */
    @FormUrlEncoded
    @POST("auth/password")
    Single<AuthSession> changePassword(@FieldMap HashMap<String, Object> credentials);

}
