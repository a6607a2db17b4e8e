// A stand-in for the Batch SDK's push payload, not the real library (no registry serves it).
package com.batch.android;

import android.content.Context;

/**
 * The payload of an inbox notification: its deeplink, big picture and landing message.
 */
public class BatchPushPayload {

    private final String deeplink;
    private final String bigPictureUrl;
    private final BatchMessage landingMessage;

    public BatchPushPayload(String deeplink, String bigPictureUrl, BatchMessage landingMessage) {
        this.deeplink = deeplink;
        this.bigPictureUrl = bigPictureUrl;
        this.landingMessage = landingMessage;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public boolean hasBigPicture() {
        return bigPictureUrl != null;
    }

    public String getBigPictureURL(Context context) throws ParsingException {
        return bigPictureUrl;
    }

    public BatchMessage getLandingMessage() {
        return landingMessage;
    }

    /**
     * Thrown when the payload cannot be read.
     */
    public static class ParsingException extends Exception {

        public ParsingException(String message) {
            super(message);
        }
    }
}
