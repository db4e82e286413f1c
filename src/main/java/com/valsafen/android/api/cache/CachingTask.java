/*
 * Describes one caching task: its progress in bytes, time ranges, seconds and percent, its status
 * and parameters, its notification ids, a licence handle, and pause, start and remove commands,
 * with CachingTaskEvent listeners through EventDispatcher.
 */
package com.valsafen.android.api.cache;

import com.valsafen.android.api.event.EventDispatcher;
import com.valsafen.android.api.event.cache.task.CachingTaskEvent;
import com.valsafen.android.api.source.SourceDescription;
import com.valsafen.android.api.timerange.TimeRanges;

/**
 * Caches one source: its progress, status and commands.
 */
public interface CachingTask extends EventDispatcher<CachingTaskEvent> {
    long getBytes();

    long getBytesCached();

    TimeRanges getCached();

    double getDuration();

    String getId();

    CachingParameters getParameters();

    double getPercentageCached();

    Integer getProgressNotificationId();

    double getSecondsCached();

    SourceDescription getSource();

    CachingTaskStatus getStatus();

    Integer getStatusNotificationId();

    /**
     * Returns the CachingTaskLicense, through which the licence is renewed, with or without a
     * DRMConfiguration.
     */
    CachingTaskLicense license();

    void pause();

    void remove();

    void start();
}
