package app.shipping;

import app.jalnodor.EnumEntriesFactory;
import app.enums.EnumEntries;

/**
 * Switch tables depend on these constant names, so renaming one leaves its slot at 0.
 */
public enum CarrierType {
    COLISSIMO,
    COURRIER_SUIVI;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    private CarrierType() {
    }
}
