/*
 * Builds a lookup from each OldAdType ordinal to a switch case number: OFFER 1, LET 2, APPLICATION
 * 3, RENT 4. Every other constant keeps 0.
 */
package app.coroutines2;

import fr.ixvator.core.references.OldAdType;

public abstract class AdTypeSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$core$references$OldAdType;

    static {
        int[] mapping = new int[OldAdType.values().length];
        // If a constant is absent at run time, the NoSuchFieldError is caught and its entry simply
        // stays 0.
        try {
            mapping[OldAdType.OFFER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[OldAdType.LET.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[OldAdType.APPLICATION.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[OldAdType.RENT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$fr$ixvator$core$references$OldAdType = mapping;
    }
}
