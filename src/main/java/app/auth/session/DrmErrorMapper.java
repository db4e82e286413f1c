/*
 * Wraps any throwable unchanged in CourseStore.Effect.ErrorLoadingDrm, turning a failure into an
 * effect value. It is stateless, so INSTANCE is shared.
 */
package app.auth.session;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a DRM loading failure into ErrorLoadingDrm.
 */
public final class DrmErrorMapper implements Function<Throwable, CourseStore.Effect> {
    public static final DrmErrorMapper INSTANCE = new DrmErrorMapper();

    @Override
    public final CourseStore.Effect apply(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "it");
        return new CourseStore.Effect.ErrorLoadingDrm(error);
    }
}
