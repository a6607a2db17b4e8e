package app.lorbenix;

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney;
import fr.ixvator.libraries.dalrotix.core.UserJourney;

/**
 * Two ordinal-to-label tables, one for each journey enum.
 */
public abstract class UserJourneyMappings {
    public static final int[] $SwitchMap$fr$ixvator$libraries$dalrotix$core$UserJourney;
    public static final int[] $SwitchMap$fr$ixvator$domains$obvenex$models$navigation$DepositUserJourney;

    static {
        // The array is sized from values() so that any ordinal is in range. Unmapped constants
        // stay 0 and hit a switch default.
        int[] iArr = new int[UserJourney.values().length];
        try {
            // Each lookup is wrapped so that a constant absent at runtime leaves its slot at 0
            // instead of breaking the class.
            iArr[UserJourney.INSERTION.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[UserJourney.EDITION.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[UserJourney.PROLONG.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[UserJourney.AD_ACTION.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$fr$ixvator$libraries$dalrotix$core$UserJourney = iArr;
        // DepositUserJourney has no AD_ACTION mapping, so the labels only go up to 3.
        int[] iArr2 = new int[DepositUserJourney.values().length];
        try {
            iArr2[DepositUserJourney.INSERTION.ordinal()] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[DepositUserJourney.EDITION.ordinal()] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[DepositUserJourney.PROLONG.ordinal()] = 3;
        } catch (NoSuchFieldError unused7) {
        }
        $SwitchMap$fr$ixvator$domains$obvenex$models$navigation$DepositUserJourney = iArr2;
    }
}
