package app.transport2;

import app.jalnodor.EnumEntriesFactory;

import app.enums.EnumEntries;

/** Transport modes. */
public enum TransportMode {
    /**
     * Declaration order fixes ordinals and $ENTRIES order.
     */
    PEDESTRIAN,
    BICYCLE,
    CAR,
    PUBLIC_TRANSPORTATION,;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntriesOf(TransportMode.values());
}
