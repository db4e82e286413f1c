package app.transition;

/**
 * Holds no fields of its own; only the constructor configures the inherited set.
 */
public class TransitionSet extends n {
    public TransitionSet() {
        // Sets the ordering and adds the child transitions.
        L(1);
        H(new c_2(2));
        H(new b_2());
        H(new c_2(1));
    }
}
