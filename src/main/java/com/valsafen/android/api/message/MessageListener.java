/*
 * One callback per message, which receives the message body as a plain String.
 */
package com.valsafen.android.api.message;

/**
 * Receives the messages of one type that the page sends to the app.
 */
public interface MessageListener {
    void handleMessage(String message);
}
