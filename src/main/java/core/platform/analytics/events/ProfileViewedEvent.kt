package core.platform.analytics.events

/** Reported to analytics each time the profile tab shows. */
class ProfileViewedEvent
