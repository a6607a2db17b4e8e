/*
 * Builds two lookup tables at class load that turn enum ordinals into small case numbers: 1 to 4
 * for UserJourney and 1 to 3 for DepositUserJourney. A switch over either enum can then branch on
 * a fixed int. Each table is filled once in the static block and then published through a public
 * final array.
 */
package app.lorbenix;

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney;
import fr.ixvator.libraries.dalrotix.core.UserJourney;

public abstract class UserJourneyMappings {
    public static final int[] $SwitchMap$fr$ixvator$libraries$dalrotix$core$UserJourney;
    public static final int[] $SwitchMap$fr$ixvator$domains$obvenex$models$navigation$DepositUserJourney;

    static {
        // The table is sized from values().length, so every ordinal is a valid index, and any slot
        // not assigned below keeps 0.
        int[] userJourneyCases = new int[UserJourney.values().length];
        try {
            // NoSuchFieldError is caught separately for each constant, so if the runtime enum
            // lacks one, only that slot stays 0 and the class still loads.
            userJourneyCases[UserJourney.INSERTION.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            userJourneyCases[UserJourney.EDITION.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            userJourneyCases[UserJourney.PROLONG.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            userJourneyCases[UserJourney.AD_ACTION.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$fr$ixvator$libraries$dalrotix$core$UserJourney = userJourneyCases;
        // Only three constants get numbers here, so any other DepositUserJourney ordinal keeps 0.
        int[] depositUserJourneyCases = new int[DepositUserJourney.values().length];
        try {
            depositUserJourneyCases[DepositUserJourney.INSERTION.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            depositUserJourneyCases[DepositUserJourney.EDITION.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            depositUserJourneyCases[DepositUserJourney.PROLONG.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$fr$ixvator$domains$obvenex$models$navigation$DepositUserJourney = depositUserJourneyCases;
    }
}
