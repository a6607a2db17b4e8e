/*
 * Lists two display variants whose lowercase strings are set once by the constructor and read back
 * through getValue.
 */
package app.shipment.tracking;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Each display variant carries a fixed string value.
 */
public enum DisplayVariant {
    Custom("custom"),
    Default("default");

    /**
     * Filled once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    DisplayVariant(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
