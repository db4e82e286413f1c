/*
 * Extended by the live and on-demand responses; getValsaTecPreplayResponseType lets a caller tell
 * which kind it holds.
 */
package com.valsafen.android.api.valsatec.reponses;

/**
 * What every preplay response of the server-side ad service holds.
 */
public interface ValsaTecPreplayBaseResponse {
    ValsaTecPreplayResponseType getValsaTecPreplayResponseType();

    String getPlayURL();

    String getPrefix();

    String getSid();

    ValsaTecResponseDrm getValsaTecResponseDrm();
}
