package app.cache.tasks;

import app.timerange.TimeRange;

/**
 * Class used to parse json with data about caching task state or progress
 */
public class CachingTaskData{

    /**
     * Filled by TaskJsonParser and copied into a task by applyData; status must name a
     * CachingTaskStatus constant, ignoring case.
     */
    public long bytes;
    public long bytesCached;
    public TimeRange[] cached;

    public double duration;
    public String id;

    public double percentageCached;
    public double secondsCached;

    public String status;
}
