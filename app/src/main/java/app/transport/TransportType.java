/*
 * Lists four transport kinds and keeps them in a Kotlin EnumEntries list built from values() when
 * the enum loads.
 */
package app.transport;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum TransportType {
    Metro,
    Rer,
    Train,
    Tram;

    private static final EnumEntries<TransportType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    TransportType() {
    }
}
