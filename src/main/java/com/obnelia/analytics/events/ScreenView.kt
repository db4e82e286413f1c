package com.obnelia.analytics.events

/** Reported to analytics each time the search tab shows. */
class ScreenView
