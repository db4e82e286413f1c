/*
 * Wraps a caller-supplied list of cue implementations as the public cue list, and lets the player
 * add, remove, replace and reset cues. The backing list is not copied, so addCue, removeCue and
 * setCues change the same list the constructor's caller passed in. Iteration works on a snapshot
 * copy, so changing the list while iterating does not disturb the iterator.
 */
package texttrack.cues;

import player.texttrack.cue.TextTrackCueImpl;

import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCue;
import com.valsafen.android.api.player.track.texttrack.cue.TextTrackCueList;
import com.valsafen.android.internal.player.Resettable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TextTrackCueListImpl implements TextTrackCueList, Resettable {

    private List<TextTrackCueImpl> textTrackCueList;

    public TextTrackCueListImpl(List<TextTrackCueImpl> textTrackCueList) {
        this.textTrackCueList = textTrackCueList;
    }

    /**
     * The result keeps this list's order and holds only those cues that the argument list contains
     * by equals.
     */
    public List<TextTrackCueImpl> getCuesIn(List<TextTrackCue> cues) {
        List<TextTrackCueImpl> playerCues = new ArrayList<>();
        for (TextTrackCueImpl textTrackCue : textTrackCueList) {
            if (cues.contains(textTrackCue)) {
                playerCues.add(textTrackCue);
            }
        }
        return playerCues;
    }

    public void removeCue(TextTrackCue cue) {
        // indexOf returns -1 for a cue that is not present; remove(-1) then throws
        // IndexOutOfBoundsException, which is caught, so removing an absent cue does nothing and
        // resets nothing.
        int cueId = textTrackCueList.indexOf(cue);
        try {
            TextTrackCueImpl cueToRemove = textTrackCueList.remove(cueId);
            cueToRemove.reset();
        } catch (IndexOutOfBoundsException e) {
        }
    }

    @Override
    public TextTrackCueImpl getItem(int index) {
        return textTrackCueList.get(index);
    }

    public void addCue(TextTrackCueImpl cue) {
        textTrackCueList.add(cue);
    }

    /**
     * @param cues The new list of cues
     */
    public void setCues(List<TextTrackCueImpl> cues) {
        // The list is cleared before copying, so passing the backing list itself leaves it empty.
        textTrackCueList.clear();
        textTrackCueList.addAll(cues);
    }

    @Override
    public Iterator<TextTrackCue> iterator() {
        // The iterator runs over a copy, so its remove does not affect this list.
        return new ArrayList<TextTrackCue>(textTrackCueList).iterator();
    }

    @Override
    public int length() {
        return textTrackCueList.size();
    }

    @Override
    public void reset() {
        // Unlike removeCue, this resets every cue but keeps all of them in the list.
        for(TextTrackCueImpl textTrackCue : textTrackCueList) {
            textTrackCue.reset();
        }
    }

    @Override
    public String toString() {
        return "TextTrackCueListImpl" +
                "{textTrackCueList=" + textTrackCueList +
                '}';
    }
}
