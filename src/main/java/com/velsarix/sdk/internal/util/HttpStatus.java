/*
 * Pairs each listed status code with its reason phrase and maps raw codes back to constants.
 */
package com.velsarix.sdk.internal.util;

/**
 * HTTP status codes with their standard reason phrases, for the responses the web interceptors
 * build.
 */
public enum HttpStatus {
    /**
     * Declaration order is the order that values() returns and that fromCode scans.
     */
    OK(200, "OK"),
    NO_CONTENT(204, "No Content"),
    PARTIAL_CONTENT(206, "Partial Content"),
    MOVED_PERMANENTLY(301, "Moved Permanently"),
    FOUND(302, "Found"),
    NOT_MODIFIED(304, "Not Modified"),
    BAD_REQUEST(400, "Bad Request"),
    UNAUTHORIZED(401, "Unauthorized"),
    FORBIDDEN(403, "Forbidden"),
    NOT_FOUND(404, "Not Found"),
    INTERNAL_SERVER_ERROR(500, "Internal Server Error"),
    SERVICE_UNAVAILABLE(503, "Service Unavailable");

    private final int code;
    private final String reasonPhrase;

    HttpStatus(int code, String reasonPhrase) {
        this.code = code;
        this.reasonPhrase = reasonPhrase;
    }

    public int getCode() {
        return code;
    }

    public String getReasonPhrase() {
        return reasonPhrase;
    }

    /**
     * The status for a code; a code not listed here falls back to INTERNAL_SERVER_ERROR.
     */
    public static HttpStatus fromCode(int code) {
        // Linear scan of all constants; the codes are unique, so the first match is the only one.
        for (HttpStatus status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        // Any unlisted code lands here; for example, fromCode(418) and fromCode(0) both give 500
        // with its reason phrase.
        return INTERNAL_SERVER_ERROR;
    }
}
