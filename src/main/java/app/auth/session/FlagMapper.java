/*
 * Wraps each loaded DrmConfiguration in a LoadedDrmConfig effect, together with the
 * isAnotherChapter flag captured at construction.
 */
package app.auth.session;

import app.course.model2.DrmConfiguration;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class FlagMapper implements Function<DrmConfiguration, CourseStore.Effect> {
    /**
     * A boxed Boolean that apply never checks; a null value passes into the effect as is.
     */
    public final Boolean $isAnotherChapter;

    public FlagMapper(Boolean isAnotherChapter) {
        this.$isAnotherChapter = isAnotherChapter;
    }

    @Override
    public final CourseStore.Effect apply(DrmConfiguration drmConfiguration) {
        Intrinsics.checkNotNullParameter(drmConfiguration, "it");
        return new CourseStore.Effect.LoadedDrmConfig(drmConfiguration, this.$isAnotherChapter);
    }
}
