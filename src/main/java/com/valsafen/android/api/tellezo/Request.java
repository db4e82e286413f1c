/*
 * Has no constructor arguments or setters here, so in the code shown every field keeps its default
 * null. The headers map and body array are returned as stored, so changes made through them alter
 * the request.
 */
package com.valsafen.android.api.tellezo;

import java.util.Map;

/**
 * A certificate or licence request as the page would send it: where to, how, and with what.
 */
public class Request {
    private String url;
    private String method;
    private Map<String, String> headers;
    private byte[] body;

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public byte[] getBody() {
        return body;
    }
}
