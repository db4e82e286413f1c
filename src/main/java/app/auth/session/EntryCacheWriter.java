/*
 * Side-effect consumer that stores each emitted CourseDetails in the app state's entry cache,
 * keyed by the captured hash id. HashLookupMapper attaches it with doOnNext, so it sees each
 * emission without changing it. Null emissions are skipped and never stored.
 */
package app.auth.session;

import app.course.model2.CourseDetails;
import app.course.model.AppState;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class EntryCacheWriter implements Consumer {
    public final CourseStore.CourseActor this$0;
    public final String $hashId;

    public EntryCacheWriter(CourseStore.CourseActor courseActor, String hashId) {
        this.this$0 = courseActor;
        this.$hashId = hashId;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullParameter(this.this$0, "this$0");
        Intrinsics.checkNotNullParameter(this.$hashId, "$hashId");
        // The app state is fetched from the actor on each emission rather than once at
        // construction.
        AppState appState = this.this$0.getMAppState();
        String hashId = this.$hashId;
        Intrinsics.checkNotNullParameter(hashId, "hashId");
        // A value that is not CourseDetails throws ClassCastException before the null check is
        // reached.
        CourseDetails courseDetails = (CourseDetails) obj;
        if (courseDetails != null) {
            appState.getEntryCache().put(hashId, courseDetails);
        }
    }
}
