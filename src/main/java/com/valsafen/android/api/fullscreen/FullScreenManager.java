/*
 * Keeps two listener sets, one told about full-screen changes and one that sees the launch intent.
 * It also offers requests to enter and leave full screen, state checks, and the activity class
 * that full screen is shown in.
 */
package com.valsafen.android.api.fullscreen;

/**
 * Takes a player view to full screen, in an activity of its own, and back.
 */
public interface FullScreenManager {
    void addFullScreenChangeListener(FullScreenChangeListener fullScreenChangeListener);

    void removeFullScreenChangeListener(FullScreenChangeListener fullScreenChangeListener);

    void addFullScreenIntentCreationListener(IntentCreationListener intentCreationListener);

    void removeFullScreenIntentCreationListener(IntentCreationListener intentCreationListener);

    void requestFullScreen();

    void exitFullScreen();

    boolean isFullScreen();

    /**
     * Lets callers tell a switch that is still under way apart from a settled state, alongside
     * isFullScreen.
     */
    boolean isFullScreenToggleInProgress();

    /**
     * The returned class always extends FullScreenActivity, because the type bound enforces this
     * at compile time; the same bound applies to the setter.
     */
    Class<? extends FullScreenActivity> getFullscreenActivity();

    void setFullscreenActivity(Class<? extends FullScreenActivity> fullscreenActivityClass);
}
