package com.valsafen.android.api.event.valsatec;

/**
 * The service answered an asset info request.
 */
public interface ValsaTecAssetInfoResponseEvent extends ValsaTecResponseEvent<ValsaTecAssetInfoResponseEvent> {
}
