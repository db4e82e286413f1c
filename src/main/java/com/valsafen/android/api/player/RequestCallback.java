/*
 * A one-method callback that receives a request's typed result.
 */
package com.valsafen.android.api.player;

/**
 * Receives the answer to a request made to the player.
 */
public interface RequestCallback<T> {
    void handleResult(T result);
}
