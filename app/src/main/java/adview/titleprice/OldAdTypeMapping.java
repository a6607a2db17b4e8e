/*
 * Builds a table once, at class initialization, mapping OldAdType ordinals to the switch labels 1
 * to 4 for OFFER, LET, APPLICATION and RENT. Any other constant keeps 0.
 */
package adview.titleprice;

import fr.ixvator.core.references.OldAdType;

/**
 * Ordinal lookup table used by switches over {@link OldAdType}.
 */
public abstract class OldAdTypeMapping {
    public static final int[] $SwitchMap$fr$ixvator$core$references$OldAdType;

    static {
        int[] ordinals = new int[OldAdType.values().length];
        // Each entry has its own try block, so a constant absent at runtime skips only that entry.
        try {
            ordinals[OldAdType.OFFER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OldAdType.LET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OldAdType.APPLICATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[OldAdType.RENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$core$references$OldAdType = ordinals;
    }
}
