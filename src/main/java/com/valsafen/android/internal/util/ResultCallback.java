/*
 * Generic over the result type; one method takes the value and returns nothing.
 */
package com.valsafen.android.internal.util;

/**
 * Told of each result of a registration or request.
 */
public interface ResultCallback<T> {
    void onResult(T result);
}
