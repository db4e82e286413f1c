package com.valsafen.android.api.valsatec.reponses;

/**
 * A preplay response for a live stream.
 */
public interface ValsaTecPreplayLiveResponse extends ValsaTecPreplayBaseResponse {
}
