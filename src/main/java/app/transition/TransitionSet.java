package app.transition;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;

/**
 * Holds no fields of its own; only the constructor configures the inherited set.
 */
public class TransitionSet extends androidx.transition.TransitionSet {
    public TransitionSet() {
        // Sets the ordering and adds the child transitions.
        setOrdering(ORDERING_SEQUENTIAL);
        addTransition(new Fade(Fade.OUT));
        addTransition(new ChangeBounds());
        addTransition(new Fade(Fade.IN));
    }
}
