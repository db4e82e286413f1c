package app.learning.courses;

import g.a.p.Function;

import i.u.c.Intrinsics;

public final class ListFailureMapper implements Function {
    public static final ListFailureMapper INSTANCE;

    @Override
    public final Object apply(Object value) {
        // Maps a load failure to the same ErrorLoading effect that ListErrorMapper produces.
        Throwable it = (Throwable) value;
        Intrinsics.e(it, "it");
        return new CoursesFeature.Effect.ErrorLoading(it);
    }

    static {
        ListFailureMapper instance = new ListFailureMapper();
        INSTANCE = instance;
    }
}
