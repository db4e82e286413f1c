/*
 * Deletes file trees depth first through one static helper.
 */
package com.velsarix.sdk.internal.util;

import java.io.File;

/**
 * File helpers for the player's storage folders.
 */
public final class FileUtil {
    private FileUtil() {}

    /**
     * Deletes a file, or a folder with everything in it. A missing file is left alone.
     */
    public static void delete(File file) {
        // listFiles gives null for a plain or missing file, which ends the recursion at that
        // point.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Runs after the children, since a folder must be empty before File.delete can remove it.
        file.delete();
    }
}
