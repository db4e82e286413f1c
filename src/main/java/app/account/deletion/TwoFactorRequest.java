/*
 * For each Long tick, asks the two-factor service held by the wish handler for the state of one
 * fixed request id and returns that call's Resolution stream. The tick is only null-checked and
 * never read otherwise. The handler's field is read on every tick, not at construction, so a
 * service assigned after this object is built is still used.
 */
package app.account.deletion;

import app.net.model.Resolution;
import app.network.learning.TwoFactorService;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class TwoFactorRequest implements Function<Long, ObservableSource<Resolution>> {
    public final String requestId;
    /**
     * Held only to reach its twoFactorAuthService field on each apply.
     */
    public final DeleteAccountFeature.WishHandler wishHandler;

    public TwoFactorRequest(DeleteAccountFeature.WishHandler wishHandler, String requestId) {
        this.wishHandler = wishHandler;
        this.requestId = requestId;
    }

    @Override
    public final ObservableSource<Resolution> apply(Long tick) {
        Intrinsics.checkNotNullParameter(this.wishHandler, "this$0");
        Intrinsics.checkNotNullParameter(requestId, "$requestId");
        Intrinsics.checkNotNullParameter(tick, "it");
        // Read fresh on each tick, so the handler's current service is the one called.
        TwoFactorService twoFactorService = this.wishHandler.twoFactorAuthService;
        // An unset twoFactorAuthService reaches throwUninitializedPropertyAccessException, which
        // throws instead of returning null.
        if (twoFactorService != null) {
            return twoFactorService.getAuthRequestState(requestId);
        }
        Intrinsics.throwUninitializedPropertyAccessException("twoFactorAuthService");
        throw null;
    }
}
