/*
 * Builds a table that turns an OldAdType constant's ordinal into a fixed case number from 1 to 4,
 * so a switch on OldAdType can look up table[type.ordinal()]. Any ordinal without a match stays 0,
 * the array's default, and so matches no listed case.
 */
package app.adtypes;

import fr.ixvator.core.references.OldAdType;

public abstract class OldAdTypeSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$core$references$OldAdType;

    // Maps each constant's ordinal to its case index; constants missing at runtime are skipped.
    static {
        // Sized from values(), so every constant present at runtime has a slot and indexing by any
        // ordinal stays in bounds.
        int[] ordinals = new int[OldAdType.values().length];
        try {
            ordinals[OldAdType.OFFER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[OldAdType.LET.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[OldAdType.APPLICATION.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[OldAdType.RENT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$fr$ixvator$core$references$OldAdType = ordinals;
    }
}
