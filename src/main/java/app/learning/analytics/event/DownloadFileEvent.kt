package app.learning.analytics.event

/** Reported to analytics each time an attached file is downloaded. */
class DownloadFileEvent
