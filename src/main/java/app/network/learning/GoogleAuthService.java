/*
 * Retrofit request declarations. One POST sends each entry of the credentials map as a
 * form-encoded field to open a session, and one GET fetches a timestamp. Both calls emit exactly
 * one result or an error.
 */
package app.network.learning;

import app.model.artwork.AuthSession;
import app.model.artwork.Timestamped;

import java.util.HashMap;

import io.reactivex.Single;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Api Requests
 */

public interface GoogleAuthService {

    // ============= Login ========================================
    @FormUrlEncoded
    @POST("/api/v2/google_auth/sessions.json")
    Single<AuthSession> createGoogleSession(@FieldMap HashMap<String, Object> credentials);

    @GET("/api/v2/auth/timestamp.json")
    Single<Timestamped> getAuthTimestamp();



}
