/*
 * Defines a hook that takes a web request, described by its Uri, method and header map, and may
 * return a response built from status, headers, MIME type, encoding and a body stream. WebRequest
 * and WebResponse are plain holders set once in their constructors with no setters, so all
 * decisions rest with the implementation of shouldInterceptRequest.
 */
package com.valsafen.android.internal.util.webinterceptor;

import android.net.Uri;

import java.io.InputStream;
import java.util.Map;

public interface WebInterceptor {

    class WebRequest {
        private Uri url;
        private String method;
        private Map<String, String> requestHeaders;

        /**
         * The header map is kept by reference, so later changes to it show through
         * getRequestHeaders.
         */
        public WebRequest(Uri url, String method, Map<String, String> requestHeaders) {
            this.url = url;
            this.method = method;
            this.requestHeaders = requestHeaders;
        }

        public String getMethod() {
            return method;
        }

        public Map<String, String> getRequestHeaders() {
            return requestHeaders;
        }

        public Uri getUrl() {
            return url;
        }
    }

    /**
     * The body stream is stored and returned as given, not copied or buffered, so it can be read
     * only once as far as the underlying stream allows; nothing here closes it.
     */
    class WebResponse {
        private String mimeType;
        private String encoding;
        private int statusCode;
        private String reasonPhrase;
        private Map<String, String> responseHeaders;
        private final InputStream inputStream;

        public WebResponse(String mimeType, String encoding, int statusCode, String reasonPhrase, Map<String, String> responseHeaders, InputStream inputStream) {
            this.mimeType = mimeType;
            this.encoding = encoding;
            this.statusCode = statusCode;
            this.reasonPhrase = reasonPhrase;
            this.responseHeaders = responseHeaders;
            this.inputStream = inputStream;
        }

        public String getEncoding() {
            return encoding;
        }

        public InputStream getInputStream() {
            return inputStream;
        }

        public String getMimeType() {
            return mimeType;
        }

        public String getReasonPhrase() {
            return reasonPhrase;
        }

        public Map<String, String> getResponseHeaders() {
            return responseHeaders;
        }

        public int getStatusCode() {
            return statusCode;
        }
    }

    public WebResponse shouldInterceptRequest(WebRequest request);
}
