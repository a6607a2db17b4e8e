/*
 * Enum with a single ECDSA constant and a Kotlin entries list built from values().
 */
package biometric;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SignatureAlgorithm {
    ECDSA;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
