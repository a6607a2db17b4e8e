/*
 * Fills a static table once, keyed by DepositUserJourney ordinal, giving INSERTION 1, EDITION 2
 * and PROLONG 3, independent of where each constant sits in the enum.
 */
package app.tracking3;

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney;

public abstract class JourneyOrdinalLookup {
    public static final int[] $SwitchMap$fr$ixvator$domains$obvenex$models$navigation$DepositUserJourney;

    static {
        // Length equals the constant count; e.g. with five constants, two slots that are not set
        // below stay 0.
        int[] map = new int[DepositUserJourney.values().length];
        // NoSuchFieldError is swallowed per entry, so one missing constant leaves a 0 slot and the
        // rest are still filled.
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
