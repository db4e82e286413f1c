/*
 * Singleton RxJava predicate that passes only topics whose type equals "discipline". A null type
 * compares unequal and is filtered out, while a null topic is rejected.
 */
package app.choice.mapping;

import app.course.model.Topic;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class DisciplineFilter implements Predicate<Topic> {
    public static final DisciplineFilter INSTANCE;

    @Override
    public final boolean test(Topic topic) {
        Intrinsics.checkNotNullParameter(topic, "it");
        return Intrinsics.areEqual(topic.getType(), "discipline");
    }

    static {
        DisciplineFilter instance = new DisciplineFilter();
        INSTANCE = instance;
    }
}
