package app.analytics.events

/** Reported to analytics each time a Google sign-in starts. */
class GoogleLoginEvent
