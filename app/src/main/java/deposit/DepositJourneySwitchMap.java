/*
 * Builds a lookup table from each DepositUserJourney constant's ordinal to a small case number.
 * INSERTION maps to 1, EDITION to 2 and PROLONG to 3, and any other constant stays 0.
 */
package deposit;

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney;

public abstract class DepositJourneySwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$domains$obvenex$models$navigation$DepositUserJourney;

    static {
        // The table is sized from values(), so every ordinal is a valid index.
        int[] mapping = new int[DepositUserJourney.values().length];
        try {
            // Each entry is set in its own try block, so a constant missing from the enum at
            // runtime raises NoSuchFieldError and only that entry is skipped.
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
