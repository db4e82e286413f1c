package app.learning.courses;

import g.a.p.Function;

import i.u.c.Intrinsics;

public final class ListErrorMapper implements Function {
    public static final ListErrorMapper INSTANCE;

    @Override
    public final Object apply(Object value) {
        // An error while loading the first page becomes ErrorLoading; paging errors use
        // ErrorLoadingNextPage instead.
        Throwable it = (Throwable) value;
        Intrinsics.e(it, "it");
        return new CoursesFeature.Effect.ErrorLoading(it);
    }

    static {
        ListErrorMapper instance = new ListErrorMapper();
        INSTANCE = instance;
    }
}
