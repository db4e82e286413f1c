package com.valsafen.android.api.source.ssai;

/**
 * The server-side ad insertion settings of a source.
 */
public abstract class SsaiDescription {
}
