/*
 * Wraps each emitted DeletedAccount in a SuccessDeleted effect. Unlike EmptyResultMapper, it
 * passes the account on instead of null.
 */
package app.account.deletion;

import app.net.model.DeletedAccount;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ResultWrapper implements Function {
    public static final ResultWrapper INSTANCE = new ResultWrapper();

    @Override
    public final Object apply(Object obj) {
        // A value of any other type throws ClassCastException here.
        DeletedAccount deletedAccount = (DeletedAccount) obj;
        Intrinsics.checkNotNullParameter(deletedAccount, "it");
        return new DeleteAccountFeature.Effect.SuccessDeleted(deletedAccount);
    }
}
