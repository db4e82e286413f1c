package app.analytics.events

/** Reported to analytics each time the e-mail sign-in screen shows. */
class EmailLoginScreenEvent
