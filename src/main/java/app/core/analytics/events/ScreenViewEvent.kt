package app.core.analytics.events

/** Reported to analytics each time the home screen shows. */
class ScreenViewEvent
