/*
 * Singleton RxJava predicate that keeps only topics whose type equals "software".
 * Intrinsics.areEqual lets a null type yield false rather than throwing.
 */
package app.choice.mapping;

import app.course.model.Topic;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class SoftwareFilter implements Predicate<Topic> {
    public static final SoftwareFilter INSTANCE;

    @Override
    public final boolean test(Topic topic) {
        Intrinsics.checkNotNullParameter(topic, "it");
        return Intrinsics.areEqual(topic.getType(), "software");
    }

    static {
        SoftwareFilter instance = new SoftwareFilter();
        INSTANCE = instance;
    }
}
