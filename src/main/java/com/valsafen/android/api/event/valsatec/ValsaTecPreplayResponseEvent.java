/*
 * Delivers the preplay answer as a ValsaTecPreplayBaseResponse; callers must check it for null
 * before using it.
 */
package com.valsafen.android.api.event.valsatec;

import com.valsafen.android.api.valsatec.reponses.ValsaTecPreplayBaseResponse;

/**
 * The service answered the preplay request; the response is null when its type is unknown.
 */
public interface ValsaTecPreplayResponseEvent extends ValsaTecResponseEvent<ValsaTecPreplayResponseEvent> {
    ValsaTecPreplayBaseResponse getResponse();
}
