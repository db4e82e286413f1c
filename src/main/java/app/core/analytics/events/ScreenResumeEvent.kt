package app.core.analytics.events

/** Reported to analytics each time a course's details show again. */
class ScreenResumeEvent
