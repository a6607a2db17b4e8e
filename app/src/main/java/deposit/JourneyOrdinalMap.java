/*
 * Lookup table from DepositUserJourney ordinals to case numbers: INSERTION 1, EDITION 2, PROLONG
 * 3, and 0 for anything else.
 */
package deposit;

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney;

public abstract class JourneyOrdinalMap {
    public static final int[] $SwitchMap$fr$ixvator$domains$obvenex$models$navigation$DepositUserJourney;

    static {
        // Sized from values(), so every ordinal indexes in range.
        int[] mapping = new int[DepositUserJourney.values().length];
        try {
            // A separate try per constant means a NoSuchFieldError for one missing constant skips
            // only that entry.
            mapping[DepositUserJourney.INSERTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DepositUserJourney.EDITION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DepositUserJourney.PROLONG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$fr$ixvator$domains$obvenex$models$navigation$DepositUserJourney = mapping;
    }
}
