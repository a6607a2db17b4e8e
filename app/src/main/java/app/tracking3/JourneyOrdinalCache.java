/*
 * At class load, maps each DepositUserJourney ordinal to a fixed case number (INSERTION 1, EDITION
 * 2, PROLONG 3), so lookups do not depend on declaration order.
 */
package app.tracking3;

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney;

public abstract class JourneyOrdinalCache {
    public static final int[] $SwitchMap$fr$ixvator$domains$obvenex$models$navigation$DepositUserJourney;

    static {
        // Sized by values(), so every constant has a slot, and any constant not listed below reads
        // 0.
        int[] map = new int[DepositUserJourney.values().length];
        // A constant absent at runtime raises NoSuchFieldError, caught here so only its slot stays
        // 0 and class initialization still succeeds.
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
