/*
 * Singleton RxJava predicate that keeps only topics whose type equals "category".
 * Intrinsics.areEqual makes a null type simply fail the test, while a null topic is rejected
 * outright.
 */
package app.choice.mapping;

import app.course.model.Topic;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryFilter implements Predicate<Topic> {
    public static final CategoryFilter INSTANCE;

    @Override
    public final boolean test(Topic topic) {
        Intrinsics.checkNotNullParameter(topic, "it");
        return Intrinsics.areEqual(topic.getType(), "category");
    }

    static {
        CategoryFilter instance = new CategoryFilter();
        INSTANCE = instance;
    }
}
