package app.choice.mapping;

import java.util.List;

import g.a.p.Function;
import g.a.q.e.b.l_2;

import i.u.c.Intrinsics;

public final class LearningListWrapper implements Function {
    public static final LearningListWrapper INSTANCE;

    @Override
    public final Object apply(Object value) {
        // Wraps the list in l_2 so it can be returned from this function; a null list fails the
        // check first.
        List it = (List) value;
        Intrinsics.e(it, "it");
        return new l_2<>(it);
    }

    static {
        LearningListWrapper instance = new LearningListWrapper();
        INSTANCE = instance;
    }
}
