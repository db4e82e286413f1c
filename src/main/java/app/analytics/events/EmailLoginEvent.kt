package app.analytics.events

/** Reported to analytics each time an e-mail sign-in is sent. */
class EmailLoginEvent
