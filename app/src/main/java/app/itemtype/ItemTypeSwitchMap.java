/*
 * Maps each ItemType constant's ordinal to a case number for switches: UNKNOWN 1, BUNDLE 2, AD 3.
 * Any other constant keeps 0.
 */
package app.itemtype;

import fr.ixvator.p2pcore.models.ItemType;

/**
 * Ordinal lookup table used by switches over {@link ItemType}.
 */
public abstract class ItemTypeSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$p2pcore$models$ItemType;

    static {
        int[] is = new int[ItemType.values().length];
        // Swallowing NoSuchFieldError leaves a constant that is absent at run time with slot 0,
        // and the other lookups still run.
        try {
            is[ItemType.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItemType.BUNDLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItemType.AD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$p2pcore$models$ItemType = is;
    }
}
