/*
 * A Runnable that renders one playback time into the player state. It formats the time and the
 * duration with the player's date mapper into a "current / duration" label, colours each part with
 * its own span, and stores the label. It also stores a whole-number progress percent unless the
 * user is seeking.
 */
package app.cast.control;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ObservableInt;

import app.player.events.PlayerState2;

import com.obnelia.artstation.learning.utils.mappers.FormatMapper;
import com.obnelia.artstation.learning.utils.video.player.CorePlayer;

public final class ProgressLabelUpdater implements Runnable {
    public final CorePlayer player;
    public final double currentTime;

    public ProgressLabelUpdater(CorePlayer player, double currentTime) {
        this.player = player;
        this.currentTime = currentTime;
    }

    @Override
    public final void run() {
        double currentTime = this.currentTime;
        FormatMapper<Long> dateMapper = player.mDateMapper;
        String current = dateMapper.transform((long) currentTime);
        CharSequence sequence = TextUtils.concat(current, " / ", player.mDateMapper.transform((long) player.playerState.duration.get()));
        SpannableString string = new SpannableString(sequence);
        string.setSpan((ForegroundColorSpan) player.currentTimeColorSpan.getValue(), 0, current.length(), 33);
        // The duration span starts one character after the current text. If the current text is 4
        // characters long, the span starts at index 5, the slash, and runs to the end, while the
        // space at index 4 stays uncoloured.
        string.setSpan((ForegroundColorSpan) player.durationColorSpan.getValue(), current.length() + 1, sequence.length(), 33);
        player.playerState.timeLabel.set(string);
        PlayerState2 state = player.playerState;
        // The percent is truncated: 45 s of 180 s gives 25. With a duration of 0, the double
        // division yields Infinity or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
        int percent = (int) (currentTime / state.duration.get() * 100);
        // Progress is written only while not seeking, so a drag under way keeps its value; the
        // time label above is still updated.
        if (!state.isSeeking) {
            ObservableInt progress = state.progress;
            if (progress.get() != percent) {
                progress.set(percent);
            }
        }
    }
}
