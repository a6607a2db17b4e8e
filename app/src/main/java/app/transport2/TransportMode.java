/*
 * Lists four transport modes, and $ENTRIES holds them as an EnumEntries list built from values().
 */
package app.transport2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/** Transport modes. */
public enum TransportMode {
    PEDESTRIAN,
    BICYCLE,
    CAR,
    PUBLIC_TRANSPORTATION,;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(TransportMode.values());
}
