package app.model.artwork;

import android.text.TextUtils;

import b.h.d.f0.b_2;

/**
 * Not Parcelable; savedTimeMillis has no serialized name and is set locally.
 */
public class AuthSession {
    @b_2("access_token")
    private String accessToken;
    @b_2("token_type")
    private String tokenType;
    @b_2("refresh_token")
    private String refreshToken;
    @b_2("expires_in")
    private Integer expiresIn;
    @b_2("expiration")
    private String expiration;
    @b_2("user")
    private UserProfile user;
    @b_2("code")
    public String code;
    @b_2("auth_request_id")
    public String authRequestId;
    public long savedTimeMillis;

    /**
     * Hands itself to the provider during construction, before any field is filled in.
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

    /**
     * May be null when the response had no expires_in value.
     */
    public Integer getExpiresIn() {
        return expiresIn;
    }

    /**
     * Returns an empty string instead of null when no refresh token is set.
     */
    public String getRefreshToken() {
        // Treats both null and "" as absent.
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
