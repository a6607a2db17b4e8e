/*
 * Lists six ad kinds as field-less constants, caching their entries once in declaration order.
 */
package app.offers;

import kotlin.enums.EnumEntriesKt;

public enum AdKind {
    AUTO,
    AD_OPTION,
    LDV,
    P2P,
    REAL_ESTATE,
    UNKNOWN;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    AdKind() {
    }
}
