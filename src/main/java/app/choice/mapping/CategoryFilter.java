package app.choice.mapping;

import app.course.model.Topic;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryFilter implements Predicate<Topic> {
    public static final CategoryFilter INSTANCE;

    @Override
    public final boolean test(Topic value) {
        // Keeps only topics whose type is exactly "category"; any other value, including null,
        // fails the test.
        Topic it = (Topic) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return Intrinsics.areEqual(it.getType(), "category");
    }

    static {
        CategoryFilter instance = new CategoryFilter();
        INSTANCE = instance;
    }
}
