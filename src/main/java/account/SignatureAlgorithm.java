/*
 * One signing algorithm constant, with $ENTRIES built once from values().
 */
package account;

import app.jalnodor.EnumEntriesFactory;
import enums.EnumEntries;

public enum SignatureAlgorithm {
    ECDSA;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());
}
