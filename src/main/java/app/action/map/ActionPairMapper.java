package app.action.map;

import app.course.model2.DataUrl;

import io.reactivex.functions.Function;

/**
 * Pairs the attachment from a Load action with its resolved data url.
 */
public final class ActionPairMapper implements Function {
    public final AttachmentStore.AttachmentAction action;

    public ActionPairMapper(AttachmentStore.AttachmentAction action) {
        this.action = action;
    }

    @Override
    public final Object apply(Object obj) {
        AttachmentStore.AttachmentAction action = this.action;
        DataUrl dataUrl = (DataUrl) obj;
        // The cast assumes the action is a Load; any other action throws ClassCastException.
        return new AttachmentStore.Result.Loaded(((AttachmentStore.AttachmentAction.Load) action).attachment, dataUrl);
    }
}
