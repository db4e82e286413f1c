/*
 * Holds the observable fields that the player controls bind to, plus the chapter, source and
 * previous/next/subtitle actions the screen passes in. The constructor fills in the titles and
 * actions. start then shows the controls, reads the saved subtitle choice and calls reset. reset
 * clears the position and play flags, sets loading and applies the saved speed. Several public
 * fields are second names for the same observable objects, so a write through either name reaches
 * every observer of both. isSeeking, playbackRate, screenVariant and appState are plain fields
 * that nothing observes.
 */
package app.player.events;

import android.text.SpannableString;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import app.base.client.main.model.player.state.PlaybackPrefs;
import app.course.model.AppState;
import app.course.model2.Chapter;
import app.learning.di.LearningComponent;
import app.learning.ui.base.media.player.events.OrientationState;
import app.learning.video.listeners.VideoWrapperConfig;

import com.obnelia.artstation.learning.LearningApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The player's state as the controls layouts show it (view_component_custom_player_controls, in
 * both orientations): each field is observed by the controls binding, which redraws the views it
 * drives when the field changes. It also holds what the player reports and what the screen that
 * plays the chapter asked for (its titles, source and previous/next/subtitles actions).
 */
public class PlayerState2 {
    public final ObservableField<String> courseName = new ObservableField<>();
    public final ObservableField<String> chapterName = new ObservableField<>();
    /** Elapsed and total time, shown under the seek bar. */
    public final ObservableField<SpannableString> durationWithProgress = new ObservableField<>();
    /** Seek bar position, in percent of the duration. */
    public final ObservableInt progress = new ObservableInt();
    /** While true the controls show over a dimmed picture; otherwise only the controls frame. */
    public final ObservableBoolean controlsShown = new ObservableBoolean();
    /** While true a progress bar replaces the play icon. */
    public final ObservableBoolean loading = new ObservableBoolean();
    /** The playback speed, shown on the speed button ("1x"). */
    public final ObservableField<String> rewindModeText = new ObservableField<>();
    public final ObservableBoolean rewindSelected = new ObservableBoolean();
    /** The chosen subtitle track, -1 for none. */
    public final ObservableInt subtitleIndex = new ObservableInt(-1);
    /**
     * Set by start from the chapter's subtitle list. PlayerStateVisibility shows the subtitles
     * button from it.
     */
    public final ObservableBoolean isSubtitlesActive = new ObservableBoolean();
    /**
     * Whether the player is in full screen. isFullScreen is this same object.
     */
    public final ObservableBoolean fullscreen = new ObservableBoolean();

    // The names the player and its listeners (CorePlayer, app.cast.control) use for the same fields.
    public final ObservableField<String> primaryTextField = courseName;
    /**
     * These are the same objects, not copies: secondaryTextField.set("Intro") makes
     * chapterName.get() return "Intro".
     */
    public final ObservableField<String> secondaryTextField = chapterName;
    public final ObservableField<SpannableString> timeLabel = durationWithProgress;
    public final ObservableBoolean isLoading = loading;
    public final ObservableBoolean isFullScreen = fullscreen;
    /** Whether the controls are up, as the controls' hide timer (PlaybackTimeoutObserver) reads it. */
    public final ObservableBoolean activeState = controlsShown;

    /** The length of the chapter in seconds, as the player reports it. */
    public final ObservableDouble duration = new ObservableDouble();
    /** The playback position in seconds. */
    public final ObservableFloat currentTime = new ObservableFloat();
    /**
     * onPlaying sets isPlaying true and isPaused false, and reset clears both.
     */
    public final ObservableBoolean isPlaying = new ObservableBoolean();
    public final ObservableBoolean isPaused = new ObservableBoolean();
    /** While set, play/pause does not start a paused player. */
    public final ObservableBoolean playbackLock = new ObservableBoolean();
    /** Whether the viewer asked for full screen, and for picture-in-picture. */
    public final ObservableBoolean fullScreenToggle = new ObservableBoolean();
    public final ObservableBoolean pipToggle = new ObservableBoolean();
    /** True while the viewer drags the seek bar, so that time updates leave the bar alone. */
    public boolean isSeeking;
    /** The speed the player plays at, 1.0 for normal. */
    public double playbackRate = 1.0;

    /** The chapter played, its course and its source. */
    public Chapter chapter;
    /**
     * Stays -1 when the screen gives no course, as with the no-argument constructor.
     */
    public int courseId = -1;
    public VideoWrapperConfig videoSource;

    /** The previous and next buttons; the end of the chapter goes on as the next button does. */
    public final Function0<Unit> onSourceInvoke;
    public final Function0<Unit> onSourceCallback;
    /**
     * Holds the very function object given for next, or the no-op when next was null, because it
     * is copied from onSourceCallback.
     */
    public final Function0<Unit> onEnded;
    /**
     * Runs when the viewer picks another subtitle, so that the source is built again with it: the
     * last of the screen's actions, as the subtitles action of PlayerComponent.
     */
    public Function0<Unit> onSubtitleReset;

    /** The controls as the gesture areas ask about them. */
    public final Controls controls = new Controls();

    private AppState appState;
    /**
     * Portrait until the screen reports another orientation.
     */
    private OrientationState screenVariant = OrientationState.Portrait;

    public PlayerState2() {
        // Everything is null or -1: titles unset, no chapter, no source, and no-op previous and
        // next actions.
        this(null, null, null, -1, null, null, null, null);
    }

    public PlayerState2(String title, String subtitle, Chapter chapter, int courseId,
                        VideoWrapperConfig videoSource, Function0<Unit> onPrevious,
                        Function0<Unit> onNext, Function0<Unit> onSubtitles) {
        courseName.set(title);
        chapterName.set(subtitle);
        this.chapter = chapter;
        this.courseId = courseId;
        this.videoSource = videoSource;
        // A null action becomes a no-op returning Unit, so callers can invoke previous and next
        // without checking. onSubtitleReset gets no such default and may stay null.
        this.onSourceInvoke = onPrevious != null ? onPrevious : () -> Unit.INSTANCE;
        this.onSourceCallback = onNext != null ? onNext : () -> Unit.INSTANCE;
        // Must come after the line above, so that onEnded receives the substituted no-op rather
        // than a null.
        this.onEnded = onSourceCallback;
        this.onSubtitleReset = onSubtitles;
    }

    /** The app state the full-screen player screen works with. */
    public AppState getAppState() {
        return appState;
    }

    public void setAppState(AppState appState) {
        this.appState = appState;
    }

    /** The titles the full-screen player shows. */
    public String getPrimaryText() {
        return courseName.get();
    }

    public String getSecondaryText() {
        return chapterName.get();
    }

    /** The orientation the screen had when full screen was asked for. */
    public OrientationState getScreenVariant() {
        return screenVariant;
    }

    public void setScreenVariant(OrientationState variant) {
        screenVariant = variant;
    }

    public void updateScreenVariant(OrientationState variant) {
        // Same as setScreenVariant; both names write the one field.
        setScreenVariant(variant);
    }

    public boolean isTracking() {
        // Returns isSeeking under the name the seek handling uses.
        return isSeeking;
    }

    public void setTracking(boolean tracking) {
        isSeeking = tracking;
    }

    /** Makes the state ready for a new chapter: controls shown, loading, the viewer's speed and subtitles. */
    public void start() {
        controlsShown.set(true);
        // False with no chapter; otherwise true only when the chapter lists at least one subtitle.
        isSubtitlesActive.set(chapter != null && !chapter.getSubtitles().isEmpty());
        // Uses the saved choice from PlaybackPrefs, so a new chapter opens with the viewer's last
        // subtitle.
        subtitleIndex.set(PlaybackPrefs.INSTANCE.getSubtitleId());
        // reset runs last, so the controls show over a loading state at position zero.
        reset();
    }

    /** Back to the start of a source: nothing played yet, loading, at the viewer's speed. */
    public void reset() {
        progress.set(0);
        currentTime.set(0f);
        isPlaying.set(false);
        isPaused.set(false);
        loading.set(true);
        // Reached through the app singleton, so reset needs LearningApp and its component to be in
        // place.
        LearningComponent component = LearningApp.getInstance().getLearningComponent();
        // The component's playback mapper turns the saved speed index into a rate before it is
        // shown.
        updatePlaybackSpeed(component.getPlaybackMapperProvider().get().transform(PlaybackPrefs.INSTANCE.getSpeedIndex()));
    }

    public void updatePlaybackSpeed(double speed) {
        playbackRate = speed;
        // Whole rates drop the fraction: 2.0 shows as "2x", and 1.5 as "1.5x".
        rewindModeText.set(speed % 1.0 == 0.0 ? (int) speed + "x" : speed + "x");
    }

    /** The player started playing. */
    public void onPlaying() {
        isPlaying.set(true);
        isPaused.set(false);
    }

    /** A tap on the picture shows the controls, or hides them. */
    public void toggleControls() {
        // Flips the one flag that activeState, isActive and Controls.isVisible all read.
        controlsShown.set(!controlsShown.get());
    }

    /** A click on the small player's container. */
    public void handleClick() {
        // Has the same effect as a tap on the picture.
        toggleControls();
    }

    public boolean isActive() {
        return activeState.get();
    }

    /** Whether the controls show. */
    public final class Controls {
        /**
         * As an inner class, Controls reads controlsShown of the state that created it.
         */
        public boolean isVisible() {
            return controlsShown.get();
        }
    }
}
