package app.shared.analytics.events

/** Reported to analytics each time a search dialog shows. */
class SearchViewEvent
