/*
 * Side-effect consumer that stores each emitted SeriesModel in the app state's series cache, keyed
 * by the captured hash id. Null emissions are skipped, and the emitted value itself is left
 * unchanged.
 */
package app.auth.session;

import app.course.model2.SeriesModel;
import app.course.model.AppState;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class HashCacheWriter implements Consumer {
    public final CourseStore.CourseActor this$0;
    public final String $hashId;

    public HashCacheWriter(CourseStore.CourseActor courseActor, String hashId) {
        this.this$0 = courseActor;
        this.$hashId = hashId;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullParameter(this.this$0, "this$0");
        Intrinsics.checkNotNullParameter(this.$hashId, "$hashId");
        // The app state is read from the actor on each call, not cached in this object.
        AppState appState = this.this$0.getMAppState();
        String hashId = this.$hashId;
        Intrinsics.checkNotNullParameter(hashId, "hashId");
        // A value that is not a SeriesModel throws ClassCastException before the null check.
        SeriesModel seriesModel = (SeriesModel) obj;
        if (seriesModel != null) {
            appState.getSeriesCache().put(hashId, seriesModel);
        }
    }
}
