/*
 * Builds a table from each UserJourney ordinal to a case number, so a switch can branch on
 * INSERTION, EDITION, PROLONG or AD_ACTION as 1 to 4.
 */
package ad.tracking;

import fr.ixvator.libraries.dalrotix.core.UserJourney;

// Ordinal lookup table used by switches over UserJourney.
public abstract class UserJourneyMapping {
    public static final int[] $SwitchMap$fr$ixvator$libraries$dalrotix$core$UserJourney;

    static {
        // The array is sized from values(), so any constant not set below keeps 0, which matches
        // none of the numbers assigned here.
        int[] is = new int[UserJourney.values().length];
        try {
            is[UserJourney.INSERTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[UserJourney.EDITION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[UserJourney.PROLONG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[UserJourney.AD_ACTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$libraries$dalrotix$core$UserJourney = is;
    }
}
