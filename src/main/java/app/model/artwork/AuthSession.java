/*
 * Holds a token response mapped by Gson from snake_case JSON keys, together with a code, an auth
 * request id and a saved time. The only constructor registers each new instance with a
 * SessionProvider.
 */
package app.model.artwork;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class AuthSession {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("token_type")
    private String tokenType;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("expires_in")
    private Integer expiresIn;
    @SerializedName("expiration")
    private String expiration;
    @SerializedName("user")
    private UserProfile user;
    @SerializedName("code")
    public String code;
    @SerializedName("auth_request_id")
    public String authRequestId;
    public long savedTimeMillis;

    /**
     * Calls attachSession before any field is assigned, so the provider receives an instance whose
     * strings are still null and whose savedTimeMillis is 0.
     */
    public AuthSession(SessionProvider sessionModelProvider) {
        sessionModelProvider.attachSession(this);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getExpiration() {
        return expiration;
    }

    public Integer getExpiresIn() {
        return expiresIn;
    }

    /**
     * Returns an empty string instead of null when no refresh token is set.
     */
    public String getRefreshToken() {
        // TextUtils.isEmpty is true for both null and "", so either case yields "".
        if (TextUtils.isEmpty(refreshToken)) {
            return "";
        }
        return refreshToken;
    }

    public void setAccessToken(String str) {
        accessToken = str;
    }

    public void setExpiration(String str) {
        expiration = str;
    }

    public void setExpiresIn(Integer num) {
        expiresIn = num;
    }

    public void setRefreshToken(String str) {
        refreshToken = str;
    }
}
