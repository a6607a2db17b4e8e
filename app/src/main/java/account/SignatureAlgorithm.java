package account;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * ECDSA is the only constant.
 */
public enum SignatureAlgorithm {
    ECDSA;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
