/*
 * Wraps each loaded SeriesModel in a LoadedSeries effect, leaving the model unchanged so the store
 * receives the series as loaded.
 */
package app.auth.session;

import app.course.model2.SeriesModel;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ResultMapper implements Function<SeriesModel, CourseStore.Effect> {
    public static final ResultMapper INSTANCE = new ResultMapper();

    @Override
    public final CourseStore.Effect apply(SeriesModel seriesModel) {
        Intrinsics.checkNotNullParameter(seriesModel, "it");
        return new CourseStore.Effect.LoadedSeries(seriesModel);
    }
}
