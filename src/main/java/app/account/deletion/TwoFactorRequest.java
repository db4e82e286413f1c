package app.account.deletion;

import app.net.model.Resolution;
import app.network.learning.TwoFactorService;

import io.reactivex.ObservableSource;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Per-tick request for the two-factor state of one request id; each Long tick triggers a fresh
 * request.
 */
public final class TwoFactorRequest implements Function<Long, ObservableSource<Resolution>> {
    public final String $requestId;
    public final DeleteAccountFeature.WishHandler this$0;

    public TwoFactorRequest(DeleteAccountFeature.WishHandler wishHandler, String requestId) {
        this.this$0 = wishHandler;
        this.$requestId = requestId;
    }

    @Override
    public final ObservableSource<Resolution> apply(Long tick) {
        Intrinsics.checkNotNullParameter(this.this$0, "this$0");
        String requestId = this.$requestId;
        Intrinsics.checkNotNullParameter(requestId, "$requestId");
        // The tick value itself is unused; only its arrival matters.
        Intrinsics.checkNotNullParameter(tick, "it");
        TwoFactorService twoFactorService = this.this$0.twoFactorAuthService;
        // An unset twoFactorAuthService reaches Intrinsics.l, which throws instead of returning
        // null.
        if (twoFactorService != null) {
            return twoFactorService.getAuthRequestState(requestId);
        }
        Intrinsics.throwUninitializedPropertyAccessException("twoFactorAuthService");
        throw null;
    }
}
