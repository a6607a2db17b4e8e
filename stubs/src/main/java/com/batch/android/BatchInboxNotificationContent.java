// A stand-in for the Batch SDK's inbox notification, not the real library (no registry serves it).
package com.batch.android;

import java.util.Date;
import java.util.Map;

/**
 * One notification of a user's inbox.
 */
public class BatchInboxNotificationContent {

    private final String notificationIdentifier;
    private final String title;
    private final String body;
    private final Date date;
    private final Map<String, String> rawPayload;
    private final BatchPushPayload pushPayload;
    boolean unread;

    public BatchInboxNotificationContent(String notificationIdentifier, String title, String body, Date date,
                                         Map<String, String> rawPayload, BatchPushPayload pushPayload, boolean unread) {
        this.notificationIdentifier = notificationIdentifier;
        this.title = title;
        this.body = body;
        this.date = date;
        this.rawPayload = rawPayload;
        this.pushPayload = pushPayload;
        this.unread = unread;
    }

    public String getNotificationIdentifier() {
        return notificationIdentifier;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public Date getDate() {
        return date;
    }

    public Map<String, String> getRawPayload() {
        return rawPayload;
    }

    public BatchPushPayload getPushPayload() {
        return pushPayload;
    }

    public boolean isUnread() {
        return unread;
    }
}
