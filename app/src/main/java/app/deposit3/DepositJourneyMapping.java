/*
 * Builds a table from each DepositUserJourney ordinal to a case number that CreateStepUiState
 * switches on: EDITION is 1, PROLONG is 2, INSERTION is 3, and any other constant stays 0.
 */
package app.deposit3;

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney;

public abstract class DepositJourneyMapping {
    public static final int[] $SwitchMap$fr$ixvator$domains$obvenex$models$navigation$DepositUserJourney;

    static {
        int[] mapping = new int[DepositUserJourney.values().length];
        // Each entry sits in its own try, so a constant missing at run time (NoSuchFieldError)
        // leaves only that slot at 0 and class setup still completes.
        try {
            mapping[DepositUserJourney.EDITION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DepositUserJourney.PROLONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DepositUserJourney.INSERTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$fr$ixvator$domains$obvenex$models$navigation$DepositUserJourney = mapping;
    }
}
