/*
 * The builder for SubscribeRequest, returned by SubscribeRequest.newBuilder and started from its
 * shared default instance.
 */
package app.protocol;

import com.google.protobuf.GeneratedMessageLite;

public final class SubscribeRequestBuilder extends GeneratedMessageLite.Builder {
    public SubscribeRequestBuilder(GeneratedMessageLite subscribeRequest) {
        super(subscribeRequest);
    }
}
