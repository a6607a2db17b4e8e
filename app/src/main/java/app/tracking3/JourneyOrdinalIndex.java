/*
 * Builds, once at class load, an array from each DepositUserJourney ordinal to case numbers 1 to 3
 * for INSERTION, EDITION and PROLONG in that order.
 */
package app.tracking3;

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney;

public abstract class JourneyOrdinalIndex {
    public static final int[] $SwitchMap$fr$ixvator$domains$obvenex$models$navigation$DepositUserJourney;

    static {
        // One slot per enum constant, so an ordinal is always a valid index; unlisted constants
        // keep the default 0.
        int[] map = new int[DepositUserJourney.values().length];
        // Each store has its own try, so a missing constant skips only its own entry instead of
        // aborting the whole table.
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
