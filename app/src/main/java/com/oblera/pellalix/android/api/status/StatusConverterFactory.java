/*
 * Builds the JSON request body {"site":...,"status":...} from an EventStatusPayload by formatting
 * a string, escaping only the site name.
 */
package com.oblera.pellalix.android.api.status;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class StatusConverterFactory extends Converter.Factory {

    public static StatusConverterFactory create() {
        return new StatusConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The same converter is returned for any body type, so every @Body parameter on this
        // Retrofit instance is expected to be an EventStatusPayload.
        return new StatusRequestConverter();
    }

    public static class StatusRequestConverter implements Converter<EventStatusPayload, RequestBody> {

        public static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

        @Override
        public RequestBody convert(EventStatusPayload value) throws IOException {
            return RequestBody.create(MEDIA_TYPE, getStatusBody(value).getBytes());
        }

        public final String getStatusBody(EventStatusPayload payload) {
            // Status names are fixed lowercase words and go in unescaped. A null site name becomes
            // the text null inside quotes, giving "site":"null".
            return String.format("{\"site\":\"%s\",\"status\":\"%s\"}",
                    escapeJson(payload.getSiteName()), payload.getStatus().getName());
        }

        // escapes characters that would break out of a JSON string literal
        private static String escapeJson(String value) {
            if (value == null) {
                return null;
            }
            StringBuilder builder = new StringBuilder(value.length());
            for (int i = 0; i < value.length(); i++) {
                char c = value.charAt(i);
                if (c == '"' || c == '\\') {
                    builder.append('\\').append(c);
                } else if (c < 0x20) {
                    builder.append(String.format("\\u%04x", (int) c));
                } else {
                    builder.append(c);
                }
            }
            return builder.toString();
        }

    }

}
