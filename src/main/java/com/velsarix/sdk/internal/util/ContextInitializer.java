/*
 * Holds relative storage paths for segment directories under the app's files directory, and
 * deletes the online-segment directory once per process.
 */
package com.velsarix.sdk.internal.util;

import android.content.Context;

import java.io.File;

public final class ContextInitializer {

    private static final String CACHED_SEGMENTS_DIRECTORY_NAME = "cache";
    private static final String ONLINE_SEGMENTS_DIRECTORY_NAME = "online";
    private static final String THEO_DIRECTORY_PATH = "theostorage/";
    private static final String SEGMENTS_DIRECTORY_PATH = THEO_DIRECTORY_PATH + "segments/";
    /**
     * Resolves to "theostorage/segments/cache/"; the online path likewise resolves to
     * "theostorage/segments/online/".
     */
    public static final String CACHED_SEGMENTS_DIRECTORY_PATH = SEGMENTS_DIRECTORY_PATH + CACHED_SEGMENTS_DIRECTORY_NAME + "/";
    public static final String ONLINE_SEGMENTS_DIRECTORY_PATH = SEGMENTS_DIRECTORY_PATH + ONLINE_SEGMENTS_DIRECTORY_NAME + "/";

    /**
     * Static, so the once-only guard lasts for the whole process, not per Context.
     */
    private static boolean cleanAllWasCalled = false;

    /**
     * Removes all online stream segments, only on the first call.
     */
    public static void cleanOnlineSegments(Context context) {
        if (!cleanAllWasCalled) {
            // Set before deleting, so a later call does nothing even if the deletion fails.
            cleanAllWasCalled = true;
            File cacheDir = new File(context.getFilesDir(), ONLINE_SEGMENTS_DIRECTORY_PATH);
            FileUtil.delete(cacheDir);
        }
    }



}
