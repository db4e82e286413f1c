/*
 * Like Request, it has no setters here, so status stays 0 and the rest stay null unless filled
 * elsewhere. getRequest links back to the request, and the map and array are returned without
 * copying.
 */
package com.valsafen.android.api.tellezo;

import java.util.Map;

/**
 * A certificate or licence server's answer, with the request it answers.
 */
public class Response {
    private Request request;
    private String url;
    private int status;
    private Map<String, String> headers;
    private byte[] body;

    public Request getRequest() {
        return request;
    }

    public String getUrl() {
        return url;
    }

    public int getStatus() {
        return status;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public byte[] getBody() {
        return body;
    }
}
