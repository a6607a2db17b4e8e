package app.shipment.tracking;

import app.jalnodor.EnumEntriesFactory;
import kotlin.enums.EnumEntries;

/**
 * Each constant carries its string value, which getValue returns.
 */
public enum TrackingCtaType {
    EventCta("event_cta"),
    Display("display");

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());
    private final String value;

    TrackingCtaType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
