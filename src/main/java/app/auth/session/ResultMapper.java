package app.auth.session;

import app.course.model2.SeriesModel;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a loaded SeriesModel in LoadedSeries.
 */
public final class ResultMapper implements Function {
    public static final ResultMapper INSTANCE = new ResultMapper();

    @Override
    public final Object apply(Object obj) {
        SeriesModel seriesModel = (SeriesModel) obj;
        Intrinsics.checkNotNullParameter(seriesModel, "it");
        return new CourseStore.CourseEffect.LoadedSeries(seriesModel);
    }
}
