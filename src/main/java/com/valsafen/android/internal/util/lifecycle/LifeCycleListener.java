/*
 * Two hooks with no arguments, one for each activity transition.
 */
package com.valsafen.android.internal.util.lifecycle;

/**
 * Told when the activity of a player view pauses or resumes.
 */
public interface LifeCycleListener {
    void onTPVActivityPause();

    void onTPVActivityResume();
}
