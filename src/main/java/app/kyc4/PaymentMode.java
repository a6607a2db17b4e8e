package app.kyc4;

import app.jalnodor.EnumEntriesFactory;
import enums.EnumEntries;

/**
 * Two payment modes. Reordering them changes their ordinals.
 */
public enum PaymentMode {
    Escrow, Auto;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());
}
