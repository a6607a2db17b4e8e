/*
 * Maps DepositUserJourney ordinals to stable case numbers when the class loads: INSERTION to 1,
 * EDITION to 2, PROLONG to 3, with 0 for anything else.
 */
package app.tracking3;

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney;

public abstract class JourneyOrdinalMap {
    public static final int[] $SwitchMap$fr$ixvator$domains$obvenex$models$navigation$DepositUserJourney;

    static {
        // Allocated from values() so indexing by any constant's ordinal stays in range.
        int[] map = new int[DepositUserJourney.values().length];
        // Wrapped separately so a constant missing at runtime fails only its own assignment rather
        // than class initialization.
        try {
            map[DepositUserJourney.INSERTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DepositUserJourney.EDITION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DepositUserJourney.PROLONG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$domains$obvenex$models$navigation$DepositUserJourney = map;
    }
}
