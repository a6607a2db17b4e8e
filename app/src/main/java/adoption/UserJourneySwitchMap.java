/*
 * Maps each UserJourney ordinal to a fixed case number from 1 to 4, so switches can branch on it
 * whatever order the enum declares.
 */
package adoption;

import fr.ixvator.libraries.dalrotix.core.UserJourney;

public abstract class UserJourneySwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$libraries$dalrotix$core$UserJourney;

    static {
        int[] journeys = new int[UserJourney.values().length];
        // A constant absent from the loaded enum throws NoSuchFieldError, which is caught per
        // entry; that slot keeps 0 and matches no case.
        try {
            journeys[UserJourney.INSERTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            journeys[UserJourney.EDITION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            journeys[UserJourney.PROLONG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            journeys[UserJourney.AD_ACTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$libraries$dalrotix$core$UserJourney = journeys;
    }
}
