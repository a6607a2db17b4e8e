/*
 * Defines two constants, COLISSIMO and COURRIER_SUIVI, and caches their values() as a private
 * EnumEntries list.
 */
package app.shipping;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CarrierType {
    COLISSIMO,
    COURRIER_SUIVI;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private CarrierType() {
    }
}
