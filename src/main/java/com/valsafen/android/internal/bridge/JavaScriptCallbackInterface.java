package com.valsafen.android.internal.bridge;

import errors.ErrorCode2;

/**
 * Receives a JavaScript-side result: onSucces with the value, or onError with a code and message.
 */
public interface JavaScriptCallbackInterface<T> {
    void onError(ErrorCode2 errorCode, String message);

    void onSucces(T t);
}
