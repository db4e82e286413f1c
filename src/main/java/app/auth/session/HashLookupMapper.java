/*
 * Chooses where course details for a hash id come from. A NullSupplier sends a request to the
 * actor's learning API service, and EntryCacheWriter stores each result in the entry cache under
 * the same hash id. Any other supplier's value is emitted directly as a one-item stream, with no
 * request and no cache write.
 */
package app.auth.session;

import app.course.model2.CourseDetails;
import app.net.provider.NullSupplier;
import app.net.provider.Supplier;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class HashLookupMapper implements Function<Supplier<CourseDetails>, ObservableSource<CourseDetails>> {
    public final CourseStore.CourseActor $courseActor;
    public final String $hashId;

    public HashLookupMapper(CourseStore.CourseActor courseActor, String hashId) {
        this.$courseActor = courseActor;
        this.$hashId = hashId;
    }

    @Override
    public final ObservableSource<CourseDetails> apply(Supplier<CourseDetails> supplier) {
        Intrinsics.checkNotNullParameter(this.$courseActor, "this$0");
        Intrinsics.checkNotNullParameter(this.$hashId, "$hashId");
        Intrinsics.checkNotNullParameter(supplier, "it");
        // Observable.just rejects null, so a non-NullSupplier whose get returns null throws
        // NullPointerException here.
        return supplier instanceof NullSupplier ? this.$courseActor.getMLearningApiService().getCourseDetails(this.$hashId).doOnNext(new EntryCacheWriter(this.$courseActor, this.$hashId)) : Observable.just(supplier.get());
    }
}
