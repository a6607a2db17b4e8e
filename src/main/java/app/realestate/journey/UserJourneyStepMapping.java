/*
 * Table from UserJourneySteps ordinals to switch case numbers: IDENTITY 1, TAX_INCOME 2,
 * URSSAF_INCOME 3, CAF_INCOME 4, UNKNOWN 5. It is sized to the enum's length at run time, so
 * constants not listed keep 0.
 */
package app.realestate.journey;

import fr.ixvator.repositories.valtavo.entity.userjourney.UserJourneySteps;

public abstract class UserJourneyStepMapping {
    public static final int[] $SwitchMap$fr$ixvator$repositories$valtavo$entity$userjourney$UserJourneySteps;

    static {
        // Each assignment is guarded separately; a NoSuchFieldError for an absent constant is
        // swallowed and leaves only that slot 0.
        int[] mapping = new int[UserJourneySteps.values().length];
        try {
            mapping[UserJourneySteps.IDENTITY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UserJourneySteps.TAX_INCOME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UserJourneySteps.URSSAF_INCOME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UserJourneySteps.CAF_INCOME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UserJourneySteps.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$valtavo$entity$userjourney$UserJourneySteps = mapping;
    }
}
