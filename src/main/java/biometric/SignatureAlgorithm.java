package biometric;

import enums.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

/**
 * Signature algorithms available; ECDSA is the only one.
 */
public enum SignatureAlgorithm {
    ECDSA;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());
}
