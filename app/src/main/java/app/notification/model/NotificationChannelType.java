/*
 * Enum of three notification channels, each paired with a lowercase string returned by getValue,
 * plus an EnumEntries list built once from values().
 */
package app.notification.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum NotificationChannelType {
    EMAIL("email"),
    SMS("sms"),
    DEACTIVATE("deactivate");

    private static final EnumEntries<NotificationChannelType> entries = EnumEntriesKt.enumEntries(values());

    /**
     * Companion instance of NotificationUtils, a class with no members.
     */
    public static final NotificationUtils Companion = new NotificationUtils();
    // Serialized name of the channel
    private final String value;

    NotificationChannelType(String value) {
        this.value = value;
    }

    public static EnumEntries<NotificationChannelType> getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
