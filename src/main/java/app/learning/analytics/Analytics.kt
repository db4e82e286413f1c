package app.learning.analytics

/**
 * Stand-in for the analytics service the screens report to, which can't be had here: it keeps the
 * events it is given, in order, and sends nothing anywhere.
 */
class Analytics {
    val events = ArrayList<Any>()

    fun logEvent(event: Any) {
        events.add(event)
    }

    fun track(event: Any) = logEvent(event)

    fun trackEvent(event: Any) = logEvent(event)
}
