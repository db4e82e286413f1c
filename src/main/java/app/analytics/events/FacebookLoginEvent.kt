package app.analytics.events

/** Reported to analytics each time a Facebook sign-in starts. */
class FacebookLoginEvent
