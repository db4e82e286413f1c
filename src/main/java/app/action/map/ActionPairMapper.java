package app.action.map;

import app.course.model2.DataUrl;

import io.reactivex.functions.Function;

/**
 * Pairs the file id from a GetAttachUrl action with its resolved data url.
 */
public final class ActionPairMapper implements Function<DataUrl, AttachmentStore.AttachmentEffect> {
    public final AttachmentStore.AttachmentAction action;

    public ActionPairMapper(AttachmentStore.AttachmentAction action) {
        this.action = action;
    }

    @Override
    public final AttachmentStore.AttachmentEffect apply(DataUrl dataUrl) {
        // The cast assumes the action is a GetAttachUrl; any other action throws ClassCastException.
        return new AttachmentStore.AttachmentEffect.LoadedUrl(((AttachmentStore.AttachmentAction.GetAttachUrl) action).getId(), dataUrl);
    }
}
