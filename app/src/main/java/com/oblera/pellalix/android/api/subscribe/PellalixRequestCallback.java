/*
 * Defines the callback for one HTTP request: onResponse receives the status code and headers
 * wrapped in a PellalixResponse, and onFailure receives the Throwable when the request fails. Each
 * ResponseHeader is one name and value pair.
 */
package com.oblera.pellalix.android.api.subscribe;

import java.util.Collections;
import java.util.List;

public interface PellalixRequestCallback {

    public void onResponse(PellalixResponse pellalixResponse);

    public void onFailure(Throwable requestAttempt);

    public static class PellalixResponse {

        public final int code;
        public final List<ResponseHeader> headers;

        public PellalixResponse(int code, List<ResponseHeader> headers) {
            this.code = code;
            // Wraps the list in a read-only view, so callers cannot add or remove headers through
            // this object; a null list throws NullPointerException here.
            this.headers = Collections.unmodifiableList(headers);
        }

        public int getCode() {
            return code;
        }

        public boolean isSuccessful() {
            // True only for 2xx codes: 204 passes, while 199 and 300 do not.
            return code >= 200 && code < 300;
        }

        public List<ResponseHeader> getHeaders() {
            return headers;
        }
    }

    public static class ResponseHeader {

        public final String name;
        public final String value;

        public ResponseHeader(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

}
