/*
 * Holds the five string values of one subscription request, which
 * SubscriptionPayloadConverterFactory writes into the JSON request body.
 */
package com.oblera.pellalix.android.api.subscribe;

public class SubscriptionPayload {

    public final String userId;
    public final String channel;
    /**
     * subChannel and application may be null; the converter then leaves their keys out of the JSON
     * instead of writing them.
     */
    public final String subChannel;
    public final String identifier;
    public final String application;

    public SubscriptionPayload(String userId, String channel, String subChannel, String identifier, String application) {
        this.userId = userId;
        this.channel = channel;
        this.subChannel = subChannel;
        this.identifier = identifier;
        this.application = application;
    }

    public String getUserId() {
        return userId;
    }

    public String getChannel() {
        return channel;
    }

    public String getSubChannel() {
        return subChannel;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getApplication() {
        return application;
    }
}
