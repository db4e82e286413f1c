/*
 * Picks the source of a series: a supplier holding a value is emitted as a one-item stream, while
 * an empty supplier starts a remote lookup by the stored hash id.
 */
package app.auth.session;

import app.course.model2.SeriesModel;
import app.net.provider.NullSupplier;
import app.net.provider.Supplier;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class HashIdSwitchMapper implements Function<Supplier<SeriesModel>, ObservableSource<SeriesModel>> {
    public final CourseStore.CourseActor repository;
    public final String hashId;

    public HashIdSwitchMapper(CourseStore.CourseActor repository, String hashId) {
        this.repository = repository;
        this.hashId = hashId;
    }

    // Without a cached value the item is looked up by its hash id.
    @Override
    public final ObservableSource<SeriesModel> apply(Supplier<SeriesModel> supplier) {
        // A NullSupplier marks the empty case, and each series the lookup emits first goes to a
        // HashCacheWriter built from the same repository and hash id.
        return supplier instanceof NullSupplier
                ? repository.getMLearningApiService().findByHashId(hashId).doOnNext(new HashCacheWriter(repository, hashId))
                : io.reactivex.Observable.just(supplier.get());
    }
}
