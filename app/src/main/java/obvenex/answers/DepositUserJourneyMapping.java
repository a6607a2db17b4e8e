/*
 * Builds a lookup table from DepositUserJourney ordinals to the case numbers 1 to 3 that switch
 * statements over that enum use; any ordinal without an entry keeps the default 0.
 */
package obvenex.answers;

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney;

public abstract class DepositUserJourneyMapping {
    public static final int[] $SwitchMap$fr$ixvator$domains$obvenex$models$navigation$DepositUserJourney;

    // Maps each journey's ordinal to its switch case number
    static {
        int[] mapping = new int[DepositUserJourney.values().length];
        try {
            // Each assignment has its own try, so if a constant is missing at run time,
            // NoSuchFieldError leaves only that slot at 0 and the others still fill.
            mapping[DepositUserJourney.INSERTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DepositUserJourney.EDITION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DepositUserJourney.PROLONG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$domains$obvenex$models$navigation$DepositUserJourney = mapping;
    }
}
