/*
 * Pairs a notification id with a notification system id; both are set once in the constructor and
 * only read through getters.
 */
package com.oblera.spt.tracking.sdk.models;

public class NotificationReceivedData {
    private String notificationId;
    private String notificationSystemId;

    public NotificationReceivedData(String notificationId, String notificationSystemId) {
        this.notificationId = notificationId;
        this.notificationSystemId = notificationSystemId;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getNotificationSystemId() {
        return notificationSystemId;
    }
}
