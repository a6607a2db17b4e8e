/*
 * Defines two tracking CTA kinds whose snake_case strings are fixed at construction and which
 * getValue returns unchanged.
 */
package app.shipment.tracking;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Each constant carries its string value, which getValue returns.
 */
public enum TrackingCtaType {
    EventCta("event_cta"),
    Display("display");

    /**
     * Built once from values(), keeping declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    TrackingCtaType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
