package app.choice.mapping;

import app.course.model.Topic;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class DisciplineFilter implements Predicate<Topic> {
    public static final DisciplineFilter INSTANCE;

    @Override
    public final boolean test(Topic value) {
        // Keeps only topics whose type is exactly "discipline"; the match is case-sensitive, and a
        // null type is rejected.
        Topic it = (Topic) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return Intrinsics.areEqual(it.getType(), "discipline");
    }

    static {
        DisciplineFilter instance = new DisciplineFilter();
        INSTANCE = instance;
    }
}
