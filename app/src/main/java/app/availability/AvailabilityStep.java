/*
 * Lists two steps of an availability flow, each with a fixed lowercase string that
 * getTrackingValue returns for tracking.
 */
package app.availability;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AvailabilityStep {
    DATE_SELECTION("date_selection"),
    CHECK_AVAILABILITY("check_availability");

    /**
     * Kotlin enum entries list, built once from values() in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String trackingValue;

    private AvailabilityStep(String trackingValue) {
        this.trackingValue = trackingValue;
    }

    public final String getTrackingValue() {
        return this.trackingValue;
    }
}
