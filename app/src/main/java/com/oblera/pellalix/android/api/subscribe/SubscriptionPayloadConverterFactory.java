/*
 * Turns a SubscriptionPayload into a JSON request body for Retrofit. requestBodyConverter hands
 * back a StatusRequestConverter. Its convert builds the JSON text by hand in getStatusBody and
 * wraps the bytes with the application/json media type. Every string value passes through escape
 * before it is placed between quotes.
 */
package com.oblera.pellalix.android.api.subscribe;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class SubscriptionPayloadConverterFactory extends Converter.Factory {

    public static SubscriptionPayloadConverterFactory create() {
        return new SubscriptionPayloadConverterFactory();
    }

    // We only need the ability to convert from Java Object to JSON RequestBody (for @Body parameters).
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        // Each call creates a new StatusRequestConverter; the converter keeps no state, so any
        // instance gives the same output.
        return new StatusRequestConverter();
    }

    public static class StatusRequestConverter implements Converter<SubscriptionPayload, RequestBody> {

        public static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

        @Override
        public RequestBody convert(SubscriptionPayload value) throws IOException {
            return RequestBody.create(MEDIA_TYPE, getStatusBody(value).getBytes());
        }

        /**
         * Builds an object holding user_id and a one-element subscription_data array; for example,
         * userId u1, identifier d, channel email and no subChannel or application give
         * {"user_id":"u1","subscription_data":[{"identifier":"d","channel":"email"}]}.
         */
        public final String getStatusBody(SubscriptionPayload value) {
            StringBuilder bodyStr = new StringBuilder();
            bodyStr.append("{");
            bodyStr.append("\"user_id\":\"");
            bodyStr.append(escape(value.getUserId()));
            bodyStr.append("\"");

            bodyStr.append(",");

            bodyStr.append("\"subscription_data\":[{");

            bodyStr.append("\"identifier\":\"");
            bodyStr.append(escape(value.getIdentifier()));
            bodyStr.append("\"");

            bodyStr.append(",");

            bodyStr.append("\"channel\":\"");
            bodyStr.append(escape(value.getChannel()));
            bodyStr.append("\"");

            // The comma is written together with the optional key, so the JSON stays valid when
            // the key is left out.
            if (value.getSubChannel() != null) {
                bodyStr.append(",");

                bodyStr.append("\"sub_channel\":\"");
                bodyStr.append(escape(value.getSubChannel()));
                bodyStr.append("\"");
            }

            if (value.getApplication() != null) {
                bodyStr.append(",");

                bodyStr.append("\"application\":\"");
                bodyStr.append(escape(value.getApplication()));
                bodyStr.append("\"");
            }

            // Closes the single array element and then the array; the outer object is closed after
            // this.
            bodyStr.append("}]");

            bodyStr.append("}");

            return bodyStr.toString();
        }

        // Escapes a value for use inside a JSON string literal; null stays null.
        private static String escape(String text) {
            if (text == null) {
                return null;
            }
            StringBuilder escaped = new StringBuilder();
            for (char c : text.toCharArray()) {
                // Quote and backslash get a leading backslash, so a quote inside a value cannot
                // end the JSON string early.
                if (c == '"' || c == '\\') {
                    escaped.append('\\').append(c);
                } else if (c < 0x20) {
                    escaped.append(String.format("\\u%04x", (int) c));
                } else {
                    escaped.append(c);
                }
            }
            return escaped.toString();
        }
    }
}
