/*
 * The answer comes through the callback rather than a return value, so the source can be replaced
 * after asynchronous work.
 */
package com.valsafen.android.internal.player;

import com.valsafen.android.api.player.RequestCallback;
import com.valsafen.android.api.source.SourceDescription;

/**
 * Sees each new source before it is sent to the page, and hands on the source to use.
 */
public interface AsyncSourceChangePreProcessor {
    void handleNewSource(SourceDescription source, RequestCallback<SourceDescription> callback);
}
