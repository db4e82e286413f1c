/*
 * Checked exception carrying the failed request's url and the server's numeric status and status
 * text alongside its message; all four are fixed at construction and never change.
 */
package com.valsafen.android.api.error;

/**
 * A content protection error the player reported: the licence or certificate request that failed
 * and the server's answer.
 */
public class TelleZoException extends Exception {
    private final String message;
    private final String url;
    private final int status;
    private final String statusText;

    public TelleZoException(String message, String url, int status, String statusText) {
        this.message = message;
        this.url = url;
        this.status = status;
        this.statusText = statusText;
    }

    /**
     * The implicit super() gives Throwable no message, so this override is what makes getMessage,
     * and toString through it, show the stored text.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }
}
