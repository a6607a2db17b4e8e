/*
 * Maps each UserJourney ordinal to a case number: INSERTION 1, EDITION 2, PROLONG 3, AD_ACTION 4.
 */
package app.adoptions6;

import fr.ixvator.libraries.dalrotix.core.UserJourney;

public abstract class UserJourneySwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$libraries$dalrotix$core$UserJourney;

    static {
        int[] switchMap = new int[UserJourney.values().length];
        // Separate try blocks let one constant be absent at run time, caught as NoSuchFieldError,
        // without stopping the others; its slot stays 0.
        try {
            switchMap[UserJourney.INSERTION.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[UserJourney.EDITION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[UserJourney.PROLONG.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[UserJourney.AD_ACTION.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$fr$ixvator$libraries$dalrotix$core$UserJourney = switchMap;
    }
}
