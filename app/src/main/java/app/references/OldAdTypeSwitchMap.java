/*
 * Maps each OldAdType constant's ordinal to a fixed case number from 1 to 4 so that a switch can
 * dispatch on it.
 */
package app.references;

import fr.ixvator.core.references.OldAdType;

public abstract class OldAdTypeSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$core$references$OldAdType;

    static {
        int[] cases = new int[OldAdType.values().length];
        // Each assignment sits in its own try, so a constant missing at run time leaves only its
        // own slot at 0 instead of failing class initialization.
        try {
            cases[OldAdType.OFFER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[OldAdType.LET.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[OldAdType.APPLICATION.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[OldAdType.RENT.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$fr$ixvator$core$references$OldAdType = cases;
    }
}
