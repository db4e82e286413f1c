package app.learning.courses;

import g.a.p.Function;

import i.u.c.Intrinsics;

public final class ListRetryErrorMapper implements Function {
    public static final ListRetryErrorMapper INSTANCE;

    @Override
    public final Object apply(Object value) {
        // Errors on later pages map to ErrorLoadingNextPage, so they stay separate from first-load
        // failures.
        Throwable it = (Throwable) value;
        Intrinsics.e(it, "it");
        return new CoursesFeature.Effect.ErrorLoadingNextPage(it);
    }

    static {
        ListRetryErrorMapper instance = new ListRetryErrorMapper();
        INSTANCE = instance;
    }
}
