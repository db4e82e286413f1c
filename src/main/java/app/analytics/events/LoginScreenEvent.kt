package app.analytics.events

/** Reported to analytics each time the sign-in screen shows. */
class LoginScreenEvent
