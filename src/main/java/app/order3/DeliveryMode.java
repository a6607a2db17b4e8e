package app.order3;

import enums.EnumEntries;

import app.jalnodor.EnumEntriesFactory;

/**
 * Two delivery modes, listed in declaration order.
 */
public enum DeliveryMode {
    SHIPPING,

    COLLECT;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.fromValues(values());
}
