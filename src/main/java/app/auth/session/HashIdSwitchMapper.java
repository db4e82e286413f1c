package app.auth.session;

import app.net.provider.NullSupplier;
import app.net.provider.Supplier;
import io.reactivex.functions.Function;

/**
 * Chooses between a cached value and a network lookup by hash id.
 */
public final class HashIdSwitchMapper implements Function {
    public final WishFeature.WishRepository repository;
    public final String hashId;

    public HashIdSwitchMapper(WishFeature.WishRepository repository, String hashId) {
        this.repository = repository;
        this.hashId = hashId;
    }

    // Without a cached value the item is looked up by its hash id.
    @Override
    public final Object apply(Object obj) {
        WishFeature.WishRepository repository = this.repository;
        String hashId = this.hashId;
        Supplier supplier = (Supplier) obj;
        // A NullSupplier marks the absence of a cached value; any other supplier's value is
        // emitted directly.
        return supplier instanceof NullSupplier
                ? repository.getService().findByHashId(hashId).doOnNext(new HashIdResultMapper(repository, hashId))
                : io.reactivex.Observable.just(supplier.get());
    }
}
