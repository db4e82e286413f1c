package app.cast.session;

import com.google.gson.annotations.SerializedName;

// Values for the cast state to JS.
public enum CastState {
    /**
     * Annotated names are lower-case; getState still sends the upper-case constant name.
     */
    @SerializedName("unavailable") UNAVAILABLE,
    @SerializedName("available") AVAILABLE,
    @SerializedName("connecting") CONNECTING,
    @SerializedName("connected") CONNECTED,
}
