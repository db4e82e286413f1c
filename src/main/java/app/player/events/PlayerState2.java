package app.player.events;

import android.text.SpannableString;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * The player's state as the controls layouts show it (view_component_custom_player_controls, in
 * both orientations): each field is observed by the controls binding, which redraws the views it
 * drives when the field changes.
 */
public class PlayerState2 {
    public final ObservableField<String> courseName = new ObservableField<>();
    public final ObservableField<String> chapterName = new ObservableField<>();
    /** Elapsed and total time, shown under the seek bar. */
    public final ObservableField<SpannableString> durationWithProgress = new ObservableField<>();
    /** Seek bar position. */
    public final ObservableInt progress = new ObservableInt();
    /** While true the controls show over a dimmed picture; otherwise only the controls frame. */
    public final ObservableBoolean controlsShown = new ObservableBoolean();
    /** While true a progress bar replaces the play icon. */
    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableField<String> rewindModeText = new ObservableField<>();
    public final ObservableBoolean rewindSelected = new ObservableBoolean();
    /** The chosen subtitle track, -1 for none. */
    public final ObservableInt subtitleIndex = new ObservableInt(-1);
    public final ObservableBoolean isSubtitlesActive = new ObservableBoolean();
    public final ObservableBoolean fullscreen = new ObservableBoolean();
}
