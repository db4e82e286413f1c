package app.cast.session;

import b.h.d.f0.b_2;

// Values for the cast state to JS.
public enum CastState {
    /**
     * Annotated names are lower-case; getState still sends the upper-case constant name.
     */
    @b_2("unavailable") UNAVAILABLE,
    @b_2("available") AVAILABLE,
    @b_2("connecting") CONNECTING,
    @b_2("connected") CONNECTED,
}
