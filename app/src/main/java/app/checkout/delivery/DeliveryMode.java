/*
 * Enumerates delivery modes, each carrying the string id that getId returns; UNKNOWN has an empty
 * id.
 */
package app.checkout.delivery;

import kotlin.enums.EnumEntriesKt;

public enum DeliveryMode {
    PICKUP_DROPOFF("pickup_dropoff"),
    HOME_DELIVERY("home_delivery"),
    HAND_DELIVERY("hand_delivery"),
    UNKNOWN("");

    public static final Object Companion = new Object();
    private final String id;
    /**
     * Built once from values(), in declaration order, and handed out by getEntries.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    DeliveryMode(String id) {
        this.id = id;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getId() {
        return this.id;
    }
}
