package app.action.map;

import io.reactivex.functions.Function;

/**
 * Shared stateless mapper that wraps any error into a Failed result.
 */
public final class ThrowableToActionErrorMapper implements Function {
    public static final ThrowableToActionErrorMapper INSTANCE = new ThrowableToActionErrorMapper();

    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        return new AttachmentStore.Result.Failed(error);
    }
}
