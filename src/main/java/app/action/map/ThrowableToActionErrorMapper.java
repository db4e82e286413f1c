package app.action.map;

import io.reactivex.functions.Function;

/**
 * Shared stateless mapper that wraps any error into an ErrorLoading effect.
 */
public final class ThrowableToActionErrorMapper implements Function<Throwable, AttachmentStore.AttachmentEffect> {
    public static final ThrowableToActionErrorMapper INSTANCE = new ThrowableToActionErrorMapper();

    @Override
    public final AttachmentStore.AttachmentEffect apply(Throwable error) {
        return new AttachmentStore.AttachmentEffect.ErrorLoading(error);
    }
}
