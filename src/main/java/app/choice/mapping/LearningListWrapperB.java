package app.choice.mapping;

import java.util.List;

import g.a.p.Function;
import g.a.q.e.b.l_2;

import i.u.c.Intrinsics;

public final class LearningListWrapperB implements Function {
    public static final LearningListWrapperB INSTANCE;

    @Override
    public final Object apply(Object value) {
        // Wraps the list in l_2, the same way as the other LearningListWrapper classes.
        List it = (List) value;
        Intrinsics.e(it, "it");
        return new l_2<>(it);
    }

    static {
        LearningListWrapperB instance = new LearningListWrapperB();
        INSTANCE = instance;
    }
}
