/*
 * Reports a segment that could not be found, with an error text, how many retries were made, and
 * the segment's start time.
 */
package com.valsafen.android.api.event.player;

/**
 * The player's segment not found event.
 */
public interface SegmentNotFoundEvent extends PlayerEvent<SegmentNotFoundEvent> {
    String getError();
    int getRetryCount();
    double getSegmentStartTime();
}
