/*
 * Reports a JavaScript call's outcome: a typed result or an error code with message.
 */
package com.valsafen.android.internal.bridge;

import errors.ErrorCode;

public interface JavaScriptCallbackInterface<T> {
    void onError(ErrorCode errorCode, String message);

    void onSucces(T t);
}
