/*
 * Untyped RxJava function that casts its input to PagedResult and returns the page's data list.
 * Input of any other type throws ClassCastException, and a null input passes the cast but then
 * fails the null check.
 */
package app.learning.courses;

import app.model.artwork.PagedResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ListBodyUnwrapper implements Function {
    public static final ListBodyUnwrapper INSTANCE;

    @Override
    public final Object apply(Object value) {
        PagedResult it = (PagedResult) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getData();
    }

    static {
        ListBodyUnwrapper instance = new ListBodyUnwrapper();
        INSTANCE = instance;
    }
}
