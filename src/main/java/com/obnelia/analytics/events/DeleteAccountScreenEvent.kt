package com.obnelia.analytics.events

/** Reported to analytics each time the account deletion screen shows. */
class DeleteAccountScreenEvent
